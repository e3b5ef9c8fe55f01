package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

/**
 * Result of one loan calculation: the monthly payment, the total interest and, for equal
 * principal, the monthly decrease; a combined loan also sends the terms of its parts in years.
 */
public class EndCalculateEvent {
    private String perMonth;
    private String totalInterest;
    private String monthlyDecrease;
    private String yearFund;
    private String yearBusiness;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPerMonth() {
        return perMonth;
    }

    public void setPerMonth(String perMonth) {
        this.perMonth = perMonth;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public String getMonthlyDecrease() {
        return monthlyDecrease;
    }

    public void setMonthlyDecrease(String monthlyDecrease) {
        this.monthlyDecrease = monthlyDecrease;
    }

    /**
     * The array must hold at least three entries in the order per month, total interest, monthly
     * decrease; a shorter array throws ArrayIndexOutOfBoundsException and extra entries are ignored.
     */
    public void setResultsFromArray(String[] array) {
        perMonth = array[0];
        totalInterest = array[1];
        monthlyDecrease = array[2];
    }

    public String getYearFund() {
        return yearFund;
    }

    public void setYearFund(String yearFund) {
        this.yearFund = yearFund;
    }

    public String getYearBusiness() {
        return yearBusiness;
    }

    public void setYearBusiness(String yearBusiness) {
        this.yearBusiness = yearBusiness;
    }
}
