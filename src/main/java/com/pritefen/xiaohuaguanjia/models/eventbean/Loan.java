/*
 * Holds one loan entry's name, image URL and description as three independent strings. It is
 * Serializable, so an entry can travel whole through Java serialization, and each field reads null
 * until set.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class Loan implements Serializable {
    private String loanName;
    private String imgUrl;
    private String loanInfo;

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
}
