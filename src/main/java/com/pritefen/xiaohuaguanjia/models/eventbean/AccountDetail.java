package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * One bookkeeping entry. time is "yyyy/MM/dd HH:mm:SS"; its year and month (zero-padded, as the
 * month queries compare them as text) come from it. week holds the date as it is shown.
 */
public class AccountDetail {

    /**
     * Zero until setId; the constructor leaves it unset.
     */
    private int id;
    private String time;
    private String week;
    /** 0 income, 1 expense. */
    private int type;
    private String description;
    private double count;

    public AccountDetail(String time, String week, int type, String description, double count) {
        this.time = time;
        this.week = week;
        this.type = type;
        this.description = description;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    /**
     * Needs time of at least 4 characters; a shorter one throws StringIndexOutOfBoundsException.
     */
    public String getYear() {
        return time.substring(0, 4);
    }

    /**
     * Characters 5 and 6, after the first separator: the two-digit month, kept as text with its
     * leading zero.
     */
    public String getMonth() {
        return time.substring(5, 7);
    }

    public String getWeek() {
        return week;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public double getCount() {
        return count;
    }
}
