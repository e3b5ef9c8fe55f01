package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

/**
 * Carries the indices and label of a rate chosen in a dialog. The indices start at 0, so 0 is a
 * valid choice, not an unset marker.
 */
public class ChooseRateEndEventOfDialog {
    private int yearIndex;
    private int rateIndex;
    private String rateText;

    public String getRateText() {
        return rateText;
    }

    public void setRateText(String rateText) {
        this.rateText = rateText;
    }

    public int getRateIndex() {
        return rateIndex;
    }

    public void setRateIndex(int rateIndex) {
        this.rateIndex = rateIndex;
    }

    public int getYearIndex() {
        return yearIndex;
    }

    public void setYearIndex(int yearIndex) {
        this.yearIndex = yearIndex;
    }
}
