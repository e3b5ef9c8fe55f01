/*
 * Carries a term picked in the dialog back to its page, with the loan type and the years. Both
 * start at 0 until they are set.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

/**
 * Dialog picker result; partIndex starts at -1, meaning nothing has been picked yet.
 */
public class ChooseYearEndEventOfDialog {
    private int loanType;
    private int years;
    private int partIndex = -1;

    public int getLoanType() {
        return loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public int getPartIndex() {
        return partIndex;
    }

    public void setPartIndex(int partIndex) {
        this.partIndex = partIndex;
    }
}
