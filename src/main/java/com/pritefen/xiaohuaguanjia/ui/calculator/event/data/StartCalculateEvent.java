/*
 * Asks for a calculation to start; its only data is the calculation type, which is 0 until set.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

public class StartCalculateEvent {
    private int calculateType;

    public int getCalculateType() {
        return calculateType;
    }

    public void setCalculateType(int calculateType) {
        this.calculateType = calculateType;
    }
}
