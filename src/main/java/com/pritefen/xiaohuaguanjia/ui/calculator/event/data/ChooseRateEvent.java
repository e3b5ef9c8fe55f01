package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

/**
 * Carries a chosen rate as a value plus its list index; both default to 0.
 */
public class ChooseRateEvent {
    private int rateValue;
    private int rateIndex ;

    public int getRateValue() {
        return rateValue;
    }

    public void setRateValue(int rateValue) {
        this.rateValue = rateValue;
    }

    public int getRateIndex() {
        return rateIndex;
    }

    public void setRateIndex(int rateIndex) {
        this.rateIndex = rateIndex;
    }
}
