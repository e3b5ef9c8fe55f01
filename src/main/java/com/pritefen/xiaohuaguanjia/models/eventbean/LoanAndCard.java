/*
 * Holds one loan or card listing as plain state: scalar fields for name, icon, links, ordering,
 * flags, success and day rates, money and day ranges, labels, times and counts, plus a list of
 * nested requirement entries. Each getter returns its field as stored, and each setter overwrites
 * it with no check or conversion, so an instance carries exactly what was last assigned. It
 * implements Serializable, and so does the nested RequireBean, so the entries themselves can be
 * serialized along with the outer object.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;
import java.util.List;

public class LoanAndCard implements Serializable {

    /**
     * An int, so it reads 0 until its setter runs; a record that was never given an id cannot be
     * told apart from one whose id really is 0.
     */
    private int loanDiversionID;
    private String ldName;
    private String ldIco;
    private String ldUrl;
    /**
     * Plain int with no range check; no sorting by it happens in this class.
     */
    private int ldOrder;
    private int ldType;
    /**
     * ldType, ldState and ldHot are raw ints that are neither validated nor named here, so every
     * caller must agree on what each value means.
     */
    private int ldState;
    private int ldHot;
    private String ldRemarks;
    private String ldApplyCondition;
    private String ldNeed;
    /**
     * ldSuccessRate and showSuccessRate are separate fields, and setting one never changes the
     * other, so a numeric rate and its display text can drift apart.
     */
    private int ldSuccessRate;
    private String showSuccessRate;
    /**
     * The same split applies here: ldDayRste and showDayRste are stored independently and are
     * never derived from each other.
     */
    private int ldDayRste;
    private String showDayRste;
    /**
     * There is no check that the minimum stays at or below the maximum, so a max of 100 with a min
     * of 500 is stored without complaint; the same holds for the day range below.
     */
    private int ldMinMoney;
    private int ldMaxMoney;
    private int ldMinDays;
    private int ldMaxDays;
    /**
     * A single string; any splitting into separate labels is done by the reader, not here.
     */
    private String ldLabels;
    /**
     * ldIsShow and ldVisible are two independent ints, and neither setter touches the other.
     */
    private int ldIsShow;
    private int ldVisible;
    /**
     * All three times are kept as raw strings with no parsing, so their format is whatever was
     * assigned.
     */
    private String ldAddTime;
    private String ldStartTime;
    private String ldEndTime;
    /**
     * A string rather than a number, so any arithmetic needs parsing first, and it stays null if
     * never set.
     */
    private String applyNum;
    private String title;
    /**
     * An int flag, not a boolean, so any non-zero value is accepted.
     */
    private int isFavorite;
    private String feature;
    private String paymentTime;
    private String detailUrl;
    private String loanHelpOrder;
    /**
     * Null until setRequire runs, so readers must handle a missing list as well as an empty one.
     */
    private List<RequireBean> require;

    public int getLoanDiversionID() {
        return loanDiversionID;
    }

    public void setLoanDiversionID(int loanDiversionID) {
        this.loanDiversionID = loanDiversionID;
    }

    public String getLdName() {
        return ldName;
    }

    public void setLdName(String ldName) {
        this.ldName = ldName;
    }

    public String getLdIco() {
        return ldIco;
    }

    public void setLdIco(String ldIco) {
        this.ldIco = ldIco;
    }

    public String getLdUrl() {
        return ldUrl;
    }

    public void setLdUrl(String ldUrl) {
        this.ldUrl = ldUrl;
    }

    public int getLdOrder() {
        return ldOrder;
    }

    public void setLdOrder(int ldOrder) {
        this.ldOrder = ldOrder;
    }

    public int getLdType() {
        return ldType;
    }

    public void setLdType(int ldType) {
        this.ldType = ldType;
    }

    public int getLdState() {
        return ldState;
    }

    public void setLdState(int ldState) {
        this.ldState = ldState;
    }

    public int getLdHot() {
        return ldHot;
    }

    public void setLdHot(int ldHot) {
        this.ldHot = ldHot;
    }

    public String getLdRemarks() {
        return ldRemarks;
    }

    public void setLdRemarks(String ldRemarks) {
        this.ldRemarks = ldRemarks;
    }

    public String getLdApplyCondition() {
        return ldApplyCondition;
    }

    public void setLdApplyCondition(String ldApplyCondition) {
        this.ldApplyCondition = ldApplyCondition;
    }

    public String getLdNeed() {
        return ldNeed;
    }

    public void setLdNeed(String ldNeed) {
        this.ldNeed = ldNeed;
    }

    public int getLdSuccessRate() {
        return ldSuccessRate;
    }

    public void setLdSuccessRate(int ldSuccessRate) {
        this.ldSuccessRate = ldSuccessRate;
    }

    public String getShowSuccessRate() {
        return showSuccessRate;
    }

    public void setShowSuccessRate(String showSuccessRate) {
        this.showSuccessRate = showSuccessRate;
    }

    public int getLdDayRste() {
        return ldDayRste;
    }

    public void setLdDayRste(int ldDayRste) {
        this.ldDayRste = ldDayRste;
    }

    public String getShowDayRste() {
        return showDayRste;
    }

    public void setShowDayRste(String showDayRste) {
        this.showDayRste = showDayRste;
    }

    public int getLdMinMoney() {
        return ldMinMoney;
    }

    public void setLdMinMoney(int ldMinMoney) {
        this.ldMinMoney = ldMinMoney;
    }

    public int getLdMaxMoney() {
        return ldMaxMoney;
    }

    public void setLdMaxMoney(int ldMaxMoney) {
        this.ldMaxMoney = ldMaxMoney;
    }

    public int getLdMinDays() {
        return ldMinDays;
    }

    public void setLdMinDays(int ldMinDays) {
        this.ldMinDays = ldMinDays;
    }

    public int getLdMaxDays() {
        return ldMaxDays;
    }

    public void setLdMaxDays(int ldMaxDays) {
        this.ldMaxDays = ldMaxDays;
    }

    public String getLdLabels() {
        return ldLabels;
    }

    public void setLdLabels(String ldLabels) {
        this.ldLabels = ldLabels;
    }

    public int getLdIsShow() {
        return ldIsShow;
    }

    public void setLdIsShow(int ldIsShow) {
        this.ldIsShow = ldIsShow;
    }

    public int getLdVisible() {
        return ldVisible;
    }

    public void setLdVisible(int ldVisible) {
        this.ldVisible = ldVisible;
    }

    public String getLdAddTime() {
        return ldAddTime;
    }

    public void setLdAddTime(String ldAddTime) {
        this.ldAddTime = ldAddTime;
    }

    public String getLdStartTime() {
        return ldStartTime;
    }

    public void setLdStartTime(String ldStartTime) {
        this.ldStartTime = ldStartTime;
    }

    public String getLdEndTime() {
        return ldEndTime;
    }

    public void setLdEndTime(String ldEndTime) {
        this.ldEndTime = ldEndTime;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getLoanHelpOrder() {
        return loanHelpOrder;
    }

    public void setLoanHelpOrder(String loanHelpOrder) {
        this.loanHelpOrder = loanHelpOrder;
    }

    public List<RequireBean> getRequire() {
        return require;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up through
     * getRequire, and the reverse is also true.
     */
    public void setRequire(List<RequireBean> require) {
        this.require = require;
    }

    /**
     * One requirement entry with an id, a name and an image link; it implements Serializable so it
     * can be written out inside the outer object.
     */
    public static class RequireBean implements Serializable {
        /**
         * id : 1
         * name : 身份证
         */

        private int id;
        private String name;
        /**
         * Not part of the sample above; it stays null unless it is set.
         */
        private String imgUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
