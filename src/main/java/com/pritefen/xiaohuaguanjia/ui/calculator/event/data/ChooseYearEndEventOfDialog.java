package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

/**
 * Dialog picker result; pickedIndex starts at -1, meaning nothing has been picked yet.
 */
public class ChooseYearEndEventOfDialog {
    private int yearIndex;
    private int monthIndex;
    private int pickedIndex = -1;

    public int getYearIndex() {
        return yearIndex;
    }

    public void setYearIndex(int yearIndex) {
        this.yearIndex = yearIndex;
    }

    public int getMonthIndex() {
        return monthIndex;
    }

    public void setMonthIndex(int monthIndex) {
        this.monthIndex = monthIndex;
    }

    public int getPickedIndex() {
        return pickedIndex;
    }

    public void setPickedIndex(int pickedIndex) {
        this.pickedIndex = pickedIndex;
    }
}
