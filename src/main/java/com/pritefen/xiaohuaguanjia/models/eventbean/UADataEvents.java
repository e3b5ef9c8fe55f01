/*
 * Describes one event step: the current event and page, the previous step's uuid, event and page,
 * start and end times as longs, a numeric value, a remark and a message. Names and accessors use
 * snake_case, and nothing here computes, checks or links any field to another.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

public class UADataEvents {

    private String current_event;
    private String current_page;
    /**
     * The previous_ fields are independent of the current_ ones; setting a current value never
     * moves the old value into them, so callers must fill both sides.
     */
    private String previous_uuid;
    private String previous_event;
    private String previous_page;
    /**
     * Both times default to 0, and there is no check that end_time is not before start_time; a
     * duration is end_time minus start_time worked out by the caller, for example 1500 minus 1000
     * gives 500 in whatever unit both use.
     */
    private long start_time;
    private long end_time;
    /**
     * A double defaulting to 0.0, so an unset value and a real zero look the same.
     */
    private double event_value;
    private String event_remark;
    private String msg;

    public String getCurrent_event() {
        return current_event;
    }

    public void setCurrent_event(String current_event) {
        this.current_event = current_event;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public String getPrevious_uuid() {
        return previous_uuid;
    }

    public void setPrevious_uuid(String previous_uuid) {
        this.previous_uuid = previous_uuid;
    }

    public String getPrevious_event() {
        return previous_event;
    }

    public void setPrevious_event(String previous_event) {
        this.previous_event = previous_event;
    }

    public String getPrevious_page() {
        return previous_page;
    }

    public void setPrevious_page(String previous_page) {
        this.previous_page = previous_page;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public double getEvent_value() {
        return event_value;
    }

    public void setEvent_value(double event_value) {
        this.event_value = event_value;
    }

    public String getEvent_remark() {
        return event_remark;
    }

    public void setEvent_remark(String event_remark) {
        this.event_remark = event_remark;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
