/*
 * Plain holder of the two contacts, with getters and setters. DyApplication keeps copies of them
 * in its static weixinContact and qqContact, which are set from this reply.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

/**
 * What /mobile/user/query returns: the customer service's WeChat and QQ contacts.
 */
public class UserInfo {

    private String weixinService;
    private String qqService;

    public String getWeixinService() {
        return weixinService;
    }

    public void setWeixinService(String weixinService) {
        this.weixinService = weixinService;
    }

    public String getQqService() {
        return qqService;
    }

    public void setQqService(String qqService) {
        this.qqService = qqService;
    }
}
