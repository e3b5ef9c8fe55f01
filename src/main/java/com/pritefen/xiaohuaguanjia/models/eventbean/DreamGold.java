/*
 * Holds a user's account summary: certification state, order counts, credit limit and overdue
 * details. Every value except the overdue flag is text and is returned exactly as set, so callers
 * parse the counts and amounts themselves. The class is Serializable and has no logic linking its
 * fields.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class DreamGold implements Serializable {

    /**
     * 女神认证
     * 1:未认证，2，认证通过
     */
    private String goddessCertify;

    /**
     * 订单数量
     */
    private String orderCount;

    /**
     * 额度
     * 0.00
     */
    private String limit;

    /**
     * 逾期标志
     * 0：无逾期，1:有逾期
     */
    private int overdueFlag;

    /**
     * 逾期金额
     * 524.52
     */
    private String overdueMoney;

    /**
     * 7日还款金额
     * 200.00
     */
    private String sevendaysRepay;

    /**
     * 待付款订单数量
     */
    private String waitingPayOrderCount;

    /**
     * 待发货订单数量
     */
    private String waitingSendOrderCount;

    /**
     * 待收货订单数量
     */
    private String waitingReceiveOrderCount;

    /**
     * 待点评订单数量
     */
    private String waitingCommentOrderCount;

    /**
     * The four waiting counts are independent text values. Nothing here checks that they add up to
     * orderCount.
     */
    public String getWaitingPayOrderCount() {
        return waitingPayOrderCount;
    }

    public void setWaitingPayOrderCount(String waitingPayOrderCount) {
        this.waitingPayOrderCount = waitingPayOrderCount;
    }

    public String getWaitingSendOrderCount() {
        return waitingSendOrderCount;
    }

    public void setWaitingSendOrderCount(String waitingSendOrderCount) {
        this.waitingSendOrderCount = waitingSendOrderCount;
    }

    public String getWaitingReceiveOrderCount() {
        return waitingReceiveOrderCount;
    }

    public void setWaitingReceiveOrderCount(String waitingReceiveOrderCount) {
        this.waitingReceiveOrderCount = waitingReceiveOrderCount;
    }

    public String getWaitingCommentOrderCount() {
        return waitingCommentOrderCount;
    }

    public void setWaitingCommentOrderCount(String waitingCommentOrderCount) {
        this.waitingCommentOrderCount = waitingCommentOrderCount;
    }

    /**
     * The code is text, so test it with equals, for example "2".equals(getGoddessCertify()) for
     * the certified case. An unset value is null and matches neither code.
     */
    public String getGoddessCertify() {
        return goddessCertify;
    }

    public void setGoddessCertify(String goddessCertify) {
        this.goddessCertify = goddessCertify;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * Parse the limit before comparing amounts. As strings, "10.00" sorts before "9.00" because
     * only the first characters are compared.
     */
    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * Unlike the other fields, this is an int, so an unset flag reads as 0. That is the same value
     * as the no-overdue code, which means a bean whose flag was never filled looks the same as one
     * with no overdue.
     */
    public int getOverdueFlag() {
        return overdueFlag;
    }

    public void setOverdueFlag(int overdueFlag) {
        this.overdueFlag = overdueFlag;
    }

    /**
     * Text such as 524.52. It is not derived from the flag, so the flag and the amount are set
     * separately and can disagree.
     */
    public String getOverdueMoney() {
        return overdueMoney;
    }

    public void setOverdueMoney(String overdueMoney) {
        this.overdueMoney = overdueMoney;
    }

    public String getSevendaysRepay() {
        return sevendaysRepay;
    }

    public void setSevendaysRepay(String sevendaysRepay) {
        this.sevendaysRepay = sevendaysRepay;
    }
}
