/*
 * Carries a multiplier and an amount for each of three kinds of day, namely workday, week and
 * holiday, all as strings that are set and read independently. None of the six values is parsed or
 * combined here, so a caller working with them must convert each string and handle null or
 * non-numeric text.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class WorkTypeSetEvent implements Serializable {

    private String workMultiple; //工作日倍数
    private String workMoney; //工作日金额
    /**
     * This pair mirrors the workday pair, but nothing links the three pairs, so setting one leaves
     * the others unchanged.
     */
    private String weekMultiple;
    private String weekMoney;
    /**
     * Holiday values follow the same pattern; each stays null until its own setter runs.
     */
    private String holidayMultiple;
    private String holidayMoney;

    public String getWorkMultiple() {
        return workMultiple;
    }

    public void setWorkMultiple(String workMultiple) {
        this.workMultiple = workMultiple;
    }

    public String getWorkMoney() {
        return workMoney;
    }

    public void setWorkMoney(String workMoney) {
        this.workMoney = workMoney;
    }

    public String getWeekMultiple() {
        return weekMultiple;
    }

    public void setWeekMultiple(String weekMultiple) {
        this.weekMultiple = weekMultiple;
    }

    public String getWeekMoney() {
        return weekMoney;
    }

    public void setWeekMoney(String weekMoney) {
        this.weekMoney = weekMoney;
    }

    public String getHolidayMultiple() {
        return holidayMultiple;
    }

    public void setHolidayMultiple(String holidayMultiple) {
        this.holidayMultiple = holidayMultiple;
    }

    public String getHolidayMoney() {
        return holidayMoney;
    }

    public void setHolidayMoney(String holidayMoney) {
        this.holidayMoney = holidayMoney;
    }
}
