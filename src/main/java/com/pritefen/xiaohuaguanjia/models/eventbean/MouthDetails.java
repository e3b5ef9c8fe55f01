/*
 * Records one day's overtime and leave entries as five strings: the day, the overtime type and
 * hours, and the leave type and hours. Any field that is never set stays null, and nothing here
 * checks that a type and its hours are set together.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class MouthDetails implements Serializable {

    private String day; //日
    private String overworkType; //加班类型
    /**
     * Hours are text, not numbers, so totalling them across days means parsing each value and
     * handling null or non-numeric strings at the caller.
     */
    private String overworkHours; //加班时长
    private String leavesType; //请假类型
    private String leavesHours; //请假时长

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getOverworkType() {
        return overworkType;
    }

    public void setOverworkType(String overworkType) {
        this.overworkType = overworkType;
    }

    public String getOverworkHours() {
        return overworkHours;
    }

    public void setOverworkHours(String overworkHours) {
        this.overworkHours = overworkHours;
    }

    public String getLeavesType() {
        return leavesType;
    }

    public void setLeavesType(String leavesType) {
        this.leavesType = leavesType;
    }

    public String getLeavesHours() {
        return leavesHours;
    }

    public void setLeavesHours(String leavesHours) {
        this.leavesHours = leavesHours;
    }
}
