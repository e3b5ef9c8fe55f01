package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

/**
 * Result of one loan calculation; type, money and result strings are copied from and to
 * LoanCalculate in matching fields.
 */
public class EndCalculateEvent {
    private String perMonth;
    private String decent;
    private String interest;
    private String moneyFund;
    private String moneyBusiness;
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

    public String getDecent() {
        return decent;
    }

    public void setDecent(String decent) {
        this.decent = decent;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    /**
     * The array must hold at least three entries in the order per month, decent, interest; a
     * shorter array throws ArrayIndexOutOfBoundsException and extra entries are ignored.
     */
    public void setResultsFromArray(String[] array) {
        perMonth = array[0];
        decent = array[1];
        interest = array[2];
    }

    public String getMoneyFund() {
        return moneyFund;
    }

    public void setMoneyFund(String moneyFund) {
        this.moneyFund = moneyFund;
    }

    public String getMoneyBusiness() {
        return moneyBusiness;
    }

    public void setMoneyBusiness(String moneyBusiness) {
        this.moneyBusiness = moneyBusiness;
    }
}
