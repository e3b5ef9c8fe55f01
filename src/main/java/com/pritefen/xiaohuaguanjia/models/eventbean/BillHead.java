/*
 * Serializable holder for a bill header: four String fields and the int hasStagingBill, with
 * getters and setters only. Nothing is validated, so the strings are null and hasStagingBill is 0
 * until set.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class BillHead implements Serializable {

    private String buttonText;
    private String expiredDate;
    /**
     * hasStagingBill is an int rather than a boolean; this class gives no meaning to its values.
     */
    private int hasStagingBill;
    private String moneyValue;
    private String url;

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getHasStagingBill() {
        return hasStagingBill;
    }

    public void setHasStagingBill(int hasStagingBill) {
        this.hasStagingBill = hasStagingBill;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getMoneyValue() {
        return moneyValue;
    }

    public void setMoneyValue(String moneyValue) {
        this.moneyValue = moneyValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
