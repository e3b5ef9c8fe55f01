/*
 * Carries a rate picked in the dialog: the loan type, the part index and the rate as text. The
 * ints start at 0 and the text at null until they are set.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

public class ChooseRateEndEventOfDialog {
    private int loanType;
    private int partIndex;
    private String rateText;

    public String getRateText() {
        return rateText;
    }

    public void setRateText(String rateText) {
        this.rateText = rateText;
    }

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
