/*
 * Extends BaseTowOutput with the fields of a response object: result and update codes, URLs, a
 * session token, user details and service contacts. Every member is a plain getter or setter, and
 * no field is validated or converted on the way in or out. The ints default to 0 and the strings
 * to null whenever nothing sets them.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import com.pritefen.xiaohuaguanjia.models.output.BaseTowOutput;

public class BasicGetUrl extends BaseTowOutput {

    /**
     * res and updateFlag are raw ints; this class gives their values no meaning and never checks
     * them.
     */
    private int res;
    private int updateFlag;
    private String baseUrl;
    /**
     * The session token is held as a plain String; this class neither copies nor clears it.
     */
    private String sessionToken;
    private int userID;
    private String mobile;
    private int runMode;
    private String newsUrl;
    private String headImg;
    private String agreementUrl;
    private String qqService;
    private String weixinService;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRunMode() {
        return runMode;
    }

    public void setRunMode(int runMode) {
        this.runMode = runMode;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getQqService() {
        return qqService;
    }

    public void setQqService(String qqService) {
        this.qqService = qqService;
    }

    public String getWeixinService() {
        return weixinService;
    }

    public void setWeixinService(String weixinService) {
        this.weixinService = weixinService;
    }
    /**
     * Declared after the other accessors and named with a capital U. Because of the case
     * difference, the setter can assign UserStatus without "this." and still not clash with the
     * parameter userStatus.
     */
    private int UserStatus;
    public int getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(int userStatus) {
        UserStatus = userStatus;
    }
}
