/*
 * Read-only holder of one bill's fields. It declares no setters and no constructor, so its values
 * come only from reflective filling such as Gson's, and any key the reply lacks leaves its field
 * at null or 0.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

/**
 * A credit card's bill, as WrapperBill reads it.
 */
public class CreditCardBill implements Serializable {

    private String id;
    private int status;
    private String icon;
    private String bankInfo;
    private int gapDays;
    /**
     * The money is kept as text, as received, so any sum or comparison must parse it first.
     */
    private String repaymentMoney;
    private String repaymentDate;
    private String nextBillDate;
    private String email;
    private String mxId;
    private int updateStatus;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getIcon() {
        return icon;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public int getGapDays() {
        return gapDays;
    }

    public String getRepaymentMoney() {
        return repaymentMoney;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public String getNextBillDate() {
        return nextBillDate;
    }

    public String getEmail() {
        return email;
    }

    public String getMxId() {
        return mxId;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }
}
