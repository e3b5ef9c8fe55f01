package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

/**
 * Asks for the rate dialog for a loan type (the page) and, on the combined page, a part (0 fund,
 * 1 business); both default to 0.
 */
public class ChooseRateEvent {
    private int loanType;
    private int partIndex ;

    public int getLoanType() {
        return loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public int getPartIndex() {
        return partIndex;
    }

    public void setPartIndex(int partIndex) {
        this.partIndex = partIndex;
    }
}
