/*
 * Holds a chosen loan term as a value, an index and display text, usually assembled through the
 * nested Builder.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.event.data;

public class ChooseYearEndEvent {
    private int yearValue;
    private int yearIndex;
    private String yearText;

    public int getYearValue() {
        return yearValue;
    }

    public void setYearValue(int yearValue) {
        this.yearValue = yearValue;
    }

    public int getYearIndex() {
        return yearIndex;
    }

    public void setYearIndex(int yearIndex) {
        this.yearIndex = yearIndex;
    }

    public String getYearText() {
        return yearText;
    }

    public void setYearText(String yearText) {
        this.yearText = yearText;
    }

    /**
     * The constructor creates one event, and each with method sets a field on it and returns the
     * builder for chaining. build returns that same instance, so a later with call changes an
     * event that has already been built.
     */
    public static class Builder {
        private ChooseYearEndEvent event = null;

        public Builder() {
            event = new ChooseYearEndEvent();

        }
        public Builder withYearIndex(int yearIndex){
            event.setYearIndex(yearIndex);
            return this;
        }
        public Builder withYearValue(int yearValue){
            event.setYearValue(yearValue);
            return this;
        }
        public Builder withYearText(String yearText){
            event.setYearText(yearText);
            return this;
        }
        public ChooseYearEndEvent build(){
            return event;
        }
    }
}
