package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

/**
 * yearIndex starts at -1 so a missing selection can be told apart from index 0.
 */
public class ChooseYearEvent {
    private int yearValue;
    private int yearIndex = -1;

    public int getYearIndex() {
        return yearIndex;
    }

    public void setYearIndex(int yearIndex) {
        this.yearIndex = yearIndex;
    }

    public int getYearValue() {
        return yearValue;
    }

    public void setYearValue(int yearValue) {
        this.yearValue = yearValue;
    }
}
