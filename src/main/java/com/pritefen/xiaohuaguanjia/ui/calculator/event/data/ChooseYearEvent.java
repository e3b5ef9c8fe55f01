package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

/**
 * partIndex starts at -1 so a missing selection can be told apart from index 0.
 */
public class ChooseYearEvent {
    private int loanType;
    private int partIndex = -1;

    public int getPartIndex() {
        return partIndex;
    }

    public void setPartIndex(int partIndex) {
        this.partIndex = partIndex;
    }

    public int getLoanType() {
        return loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }
}
