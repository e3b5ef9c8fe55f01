/*
 * Holds a loan message's name, image link and info text, plus an app name typed as Object, each
 * reached through a plain getter and setter.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class MessageMsg implements Serializable {
    private String loanName;
    private String imgUrl;
    private String loanInfo;
    /**
     * Typed as Object, so callers must check its runtime type before casting, and serializing the
     * message fails unless the stored value is itself Serializable.
     */
    private Object appname;

    public String getLoanName() {
        return loanName;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLoanInfo() {
        return loanInfo;
    }

    public void setLoanInfo(String loanInfo) {
        this.loanInfo = loanInfo;
    }

    public Object getAppname() {
        return appname;
    }

    public void setAppname(Object appname) {
        this.appname = appname;
    }
}
