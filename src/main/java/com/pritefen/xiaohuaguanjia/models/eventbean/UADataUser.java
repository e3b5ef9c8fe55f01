/*
 * Plain holder of four text fields for the user part of an event, each with a getter and setter. A
 * field that is never set stays null, and the snake_case names are kept so that they become the
 * keys when Gson serializes the object.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * The user section of a tracked event.
 */
public class UADataUser {

    private String mobile;
    private String user_name;
    private String user_id;
    private String original_channel;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOriginal_channel() {
        return original_channel;
    }

    public void setOriginal_channel(String original_channel) {
        this.original_channel = original_channel;
    }
}
