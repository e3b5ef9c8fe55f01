/*
 * Describes one day cell as text plus an index and an availability flag, and adds these fields to
 * what MouthDetails already carries. Each value is stored and returned unchanged.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

public class DayItem extends MouthDetails {
    //day
    private  String value;

    //day的description
    private  String dayForWeek;

    //所属月
    private String mMonth;

    //day的position
    private  int position;

    //day是否可用
    private boolean isUse;

    //day的查询字段
    private  String queryDate;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDayForWeek() {
        return dayForWeek;
    }

    public void setDayForWeek(String dayForWeek) {
        this.dayForWeek = dayForWeek;
    }

    public String getmMonth() {
        return mMonth;
    }

    public void setmMonth(String mMonth) {
        this.mMonth = mMonth;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The flag is false until setUse(true) is called, so a fresh item counts as unusable.
     */
    public boolean isUse() {
        return isUse;
    }

    public void setUse(boolean use) {
        isUse = use;
    }

    /**
     * Kept apart from value, so the text used in a query can differ from the day text that is
     * shown.
     */
    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
