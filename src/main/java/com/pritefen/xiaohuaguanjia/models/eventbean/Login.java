/*
 * Plain holder of the logged-in user's five text fields, each with a getter and setter. When Gson
 * fills it from the login reply, a key missing from the reply leaves its field null.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * The user that a login returns.
 */
public class Login {

    private String id;
    private String avatar;
    private String phone;
    /**
     * Holds whatever password text the reply or a caller sets, unchanged.
     */
    private String password;
    private String nickName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
