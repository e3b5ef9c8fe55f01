/*
 * Plain holder of seven text fields for the app part of an event, each with a getter and setter
 * and no checks. The snake_case field names stay as they are because, when Gson serializes the
 * object, they become the uploaded keys.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * The app section of a tracked event.
 */
public class UADataApp {

    private String user_agent;
    /**
     * gap, like every field here including version, is text, so a number must be turned into a
     * string before it is set.
     */
    private String gap;
    private String big_app_id;
    private String app_id;
    private String plat;
    private String version;
    private String channel;

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public String getGap() {
        return gap;
    }

    public void setGap(String gap) {
        this.gap = gap;
    }

    public String getBig_app_id() {
        return big_app_id;
    }

    public void setBig_app_id(String big_app_id) {
        this.big_app_id = big_app_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
