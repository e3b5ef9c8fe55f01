/*
 * Holds one credit-card bill as separate properties that are set and read one by one, with no
 * logic tying them together. Amounts, dates and day counts are kept as text exactly as given, so a
 * caller must parse them before doing any arithmetic or date comparison. Until they are set, the
 * text fields and the detail list read back as null, the status as 0 and the completion flag as
 * false.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;
import java.util.List;

public class CardBillInfo implements Serializable{
    private String creditName;
    private boolean complete;
    private String paymentDueDate;
    private String email;
    private String bankInfo;
    private String mxId;
    /**
     * Stored as given, with no range check on the code.
     */
    private int status;
    private String money;
    private String gapDays; // 还款剩余天数
    private String billDate;
    private String diffTime;
    private String nameAndNumber;
    private String creditLimit;
    /**
     * Serializing a bill also serializes this list, so the list and each CardBillDetail in it must
     * be serializable, or writing throws NotSerializableException.
     */
    private List<CardBillDetail> detailList;

    public String getMxId() {
        return mxId;
    }

    public void setMxId(String mxId) {
        this.mxId = mxId;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getCreditName() {
        return creditName;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public String getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(String diffTime) {
        this.diffTime = diffTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGapDays() {
        return gapDays;
    }

    public void setGapDays(String gapDays) {
        this.gapDays = gapDays;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNameAndNumber() {
        return nameAndNumber;
    }

    public void setNameAndNumber(String nameAndNumber) {
        this.nameAndNumber = nameAndNumber;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CardBillDetail> getDetailList() {
        return detailList;
    }

    /**
     * Keeps the caller's list itself rather than a copy. Later changes the caller makes to it show
     * up here, and the getter hands back that same list.
     */
    public void setDetailList(List<CardBillDetail> detailList) {
        this.detailList = detailList;
    }
}
