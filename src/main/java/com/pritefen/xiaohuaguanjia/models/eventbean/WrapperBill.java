/*
 * Wraps either a loan bill or a credit card bill in one flattened record, so both kinds can be
 * read through the same getters. Each constructor copies what it needs from its source bill, sets
 * type to tell the two kinds apart and keeps a reference to the source, leaving the other bill
 * field null. Loan-only fields (currentPeriod, totalPeriod, loanType) and card-only fields (email,
 * mxId, updateStatus) stay at their defaults when built from the other kind, unless a setter fills
 * them later.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import java.io.Serializable;

public class WrapperBill implements Serializable {
    private LoanBill loanBill;
    private CreditCardBill creditCardBill;
    /**
     * Set to 2 by the loan constructor and to 1 by the credit card constructor. setType can
     * overwrite it, so afterwards it need not match which bill field is non-null.
     */
    private int type;
    private String id;
    private int status;
    private String email;
    private int updateStatus;
    private String mxId;
    private int currentPeriod;
    private int totalPeriod;
    private int loanType;

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String name;
    private String billingId;
    private int gapDays;
    private String icon;
    private String nextBillDate;
    private String repaymentDate;

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    private String totalMoney;

    public void setCreditCardBill(CreditCardBill creditCardBill) {
        this.creditCardBill = creditCardBill;
    }

    public void setGapDays(int gapDays) {
        this.gapDays = gapDays;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoanBill(LoanBill loanBill) {
        this.loanBill = loanBill;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public void setMxId(String mxId) {
        this.mxId = mxId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextBillDate(String nextBillDate) {
        this.nextBillDate = nextBillDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalPeriod(int totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getBillingId() {
        return billingId;
    }

    public String getName() {
        return name;
    }

    public int getGapDays() {
        return gapDays;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getNextBillDate() {
        return nextBillDate;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public LoanBill getLoanBill() {
        return loanBill;
    }

    public CreditCardBill getCreditCardBill() {
        return creditCardBill;
    }

    public String getMxId() {
        return mxId;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public String getEmail() {
        return email;
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public int getTotalPeriod() {
        return totalPeriod;
    }

    public int getLoanType() {
        return loanType;
    }

    /**
     * Reads the loan bill without a null check, so a null loanBill throws NullPointerException at
     * the first getter call. The id comes from the loan's billing loan id, not from billingId.
     */
    public WrapperBill(String billingId, LoanBill loanBill) {
        this.billingId = billingId;
        this.loanBill = loanBill;
        this.type = 2;
        this.id = loanBill.getBillingLoanId();
        this.status = loanBill.getLoanStatus();
        // status 0 stores the remaining days negated
        if (loanBill.getLoanStatus() == 0) {
            // For example, 5 remaining days with loan status 0 give a gapDays of -5, while any
            // other status keeps 5.
            this.gapDays = -loanBill.getDaysOfRemaining();
        } else {
            this.gapDays = loanBill.getDaysOfRemaining();
        }
        this.icon = loanBill.getImgUrl();
        this.name = loanBill.getLoanPlatform();
        // String concatenation turns the amount into text and prefixes it with ¥, so totalMoney is
        // display text rather than a number to compute with.
        this.totalMoney = "¥" + loanBill.getRepaidMoney();
        this.repaymentDate = loanBill.getDateOfRepayment();
        // The loan copy has no separate next bill date, so this field repeats the repayment date.
        this.nextBillDate = loanBill.getDateOfRepayment();
        this.currentPeriod = loanBill.getCurrentTerm();
        this.totalPeriod = loanBill.getLoanPeriod();
        this.loanType = loanBill.getLoanType();
    }

    /**
     * Follows the same null rule as the loan constructor. gapDays is copied as it is, with no sign
     * change, and the displayed name comes from the bank info.
     */
    public WrapperBill(String billingId, CreditCardBill creditCardBill) {
        this.billingId = billingId;
        this.creditCardBill = creditCardBill;
        this.type = 1;
        this.id = creditCardBill.getId();
        this.status = creditCardBill.getStatus();
        this.icon = creditCardBill.getIcon();
        this.name = creditCardBill.getBankInfo();
        this.gapDays = creditCardBill.getGapDays();
        this.totalMoney = "¥" + creditCardBill.getRepaymentMoney();
        this.repaymentDate = creditCardBill.getRepaymentDate();
        this.nextBillDate = creditCardBill.getNextBillDate();
        this.email = creditCardBill.getEmail();
        this.mxId = creditCardBill.getMxId();
        this.updateStatus = creditCardBill.getUpdateStatus();
    }
}
