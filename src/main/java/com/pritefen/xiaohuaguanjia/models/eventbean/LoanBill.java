/*
 * Carries one loan bill: repayment date and money strings, then the billing id, user and loan type
 * and status codes, platform, amounts due, dates, period, day counts, a status flag, the current
 * term and an image link. Every accessor reads or writes its field directly, and no value is
 * derived from another, so amounts and dates stay as text and any arithmetic or date math must
 * parse them first. It implements Serializable, so an instance can be passed whole through Java
 * serialization.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class LoanBill implements Serializable {
    /**
     * These three strings are not in the sample list below, and nothing links them to
     * toBeReturnedMoney or dateOfRepayment; each one changes only through its own setter.
     */
    private String repaidDateString;
    private String totalMoney;
    private String repaidMoney;
    /**
     * billingLoanId : 1
     * userId : 1
     * loanType : 4
     * loanStatus : 1
     * loanPlatform : 商贷平台1H
     * toBeReturnedMoney : 000.02
     * dateOfRepayment : 2018-04-16
     * createTime : 1523846400000
     * loanPeriod : 1
     * toBeReturnedMoneyPerMonth : 000.00
     * dateOfLending : null
     * dayOfRepayment : 8
     * daysOfRemaining : -27
     * flag : 已失效
     * currentTerm : 1
     * imgUrl : 图片
     */

    private String billingLoanId;
    /**
     * userId is an int while billingLoanId is a String, so the two ids are compared and passed in
     * different forms.
     */
    private int userId;
    private int loanType;
    private int loanStatus;
    private String loanPlatform;
    private String toBeReturnedMoney;
    private String dateOfRepayment;
    /**
     * Held as text even when it carries a millisecond count, so it must be parsed to a long before
     * any time arithmetic.
     */
    private String createTime;
    private int loanPeriod;
    private String toBeReturnedMoneyPerMonth;
    /**
     * Typed as Object, so callers must null-check it and test its runtime type before casting;
     * Java serialization of the bill fails with NotSerializableException if the value stored here
     * is not itself Serializable.
     */
    private Object dateOfLending;
    private int dayOfRepayment;
    /**
     * A signed int that is stored as given, so negative counts are kept, and code reading it must
     * handle values below zero.
     */
    private int daysOfRemaining;
    /**
     * Free text with no fixed set of values enforced here.
     */
    private String flag;
    private int currentTerm;
    private String imgUrl;

    public String getRepaidDateString() {
        return repaidDateString;
    }

    public void setRepaidDateString(String repaidDateString) {
        this.repaidDateString = repaidDateString;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getRepaidMoney() {
        return repaidMoney;
    }

    public void setRepaidMoney(String repaidMoney) {
        this.repaidMoney = repaidMoney;
    }

    public String getBillingLoanId() {
        return billingLoanId;
    }

    public void setBillingLoanId(String billingLoanId) {
        this.billingLoanId = billingLoanId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getLoanType() {
        return loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public int getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(int loanStatus) {
        this.loanStatus = loanStatus;
    }

    public String getLoanPlatform() {
        return loanPlatform;
    }

    public void setLoanPlatform(String loanPlatform) {
        this.loanPlatform = loanPlatform;
    }

    public String getToBeReturnedMoney() {
        return toBeReturnedMoney;
    }

    public void setToBeReturnedMoney(String toBeReturnedMoney) {
        this.toBeReturnedMoney = toBeReturnedMoney;
    }

    public String getDateOfRepayment() {
        return dateOfRepayment;
    }

    public void setDateOfRepayment(String dateOfRepayment) {
        this.dateOfRepayment = dateOfRepayment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLoanPeriod() {
        return loanPeriod;
    }

    public void setLoanPeriod(int loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public String getToBeReturnedMoneyPerMonth() {
        return toBeReturnedMoneyPerMonth;
    }

    public void setToBeReturnedMoneyPerMonth(String toBeReturnedMoneyPerMonth) {
        this.toBeReturnedMoneyPerMonth = toBeReturnedMoneyPerMonth;
    }

    public Object getDateOfLending() {
        return dateOfLending;
    }

    public void setDateOfLending(Object dateOfLending) {
        this.dateOfLending = dateOfLending;
    }

    public int getDayOfRepayment() {
        return dayOfRepayment;
    }

    public void setDayOfRepayment(int dayOfRepayment) {
        this.dayOfRepayment = dayOfRepayment;
    }

    public int getDaysOfRemaining() {
        return daysOfRemaining;
    }

    public void setDaysOfRemaining(int daysOfRemaining) {
        this.daysOfRemaining = daysOfRemaining;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getCurrentTerm() {
        return currentTerm;
    }

    public void setCurrentTerm(int currentTerm) {
        this.currentTerm = currentTerm;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
