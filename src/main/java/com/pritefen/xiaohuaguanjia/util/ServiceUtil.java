/*
 * Holds one list item's display data: an int code, title, subtitle, summary, url, count and rank,
 * each with a getter and setter. Each constructor fills a different subset. Fields it skips keep
 * Java defaults, null for strings and 0 for ints, so callers should read only the fields their
 * constructor or a later setter filled.
 */
package com.pritefen.xiaohuaguanjia.util;

public class ServiceUtil {
    private int code;
    private String title;
    private String subtitle;
    private String summary;
    private String url;
    private int count;

    public ServiceUtil(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }

    public ServiceUtil(String title, String url, int count) {
        this.title = title;
        this.url = url;
        this.count = count;
    }

    public ServiceUtil(int code, String title, int count) {
        this.code = code;
        this.title = title;
        this.count = count;
    }

    /**
     * This is the only constructor that sets subtitle and rank; rank is declared further down but
     * is an ordinary instance field like the rest.
     */
    public ServiceUtil(int code, String title, String subtitle, int count, int rank) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.rank = rank;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    private int rank;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
