/*
 * Plain holder with a getter and setter for each of its seven fields. It checks nothing, so empty
 * or missing values pass through as they arrive.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * A social security account imported for the user: its number, holder, company and when it was last paid and fetched.
 */
public class MxUser {

    /**
     * id is a number while mxId is text; they are separate keys, and nothing here derives one from
     * the other.
     */
    private int id;
    private String mxId;
    private String realName;
    private String account;
    /**
     * Both dates here are plain text in whatever format the source sends; nothing parses or
     * validates them.
     */
    private String lastPayDate;
    private String company;
    private String fetchTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMxId() {
        return mxId;
    }

    public void setMxId(String mxId) {
        this.mxId = mxId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getLastPayDate() {
        return lastPayDate;
    }

    public void setLastPayDate(String lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getFetchTime() {
        return fetchTime;
    }

    public void setFetchTime(String fetchTime) {
        this.fetchTime = fetchTime;
    }
}
