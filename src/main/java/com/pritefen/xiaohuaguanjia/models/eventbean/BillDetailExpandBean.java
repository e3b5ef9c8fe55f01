/*
 * Builds one group for a thoughtbot expandable RecyclerView. The header values are copied from a
 * CardBillDetail, and the child rows are BillDetailChild items passed in separately. The copy
 * happens once, in the constructor, so later changes to the source CardBillDetail are not
 * reflected here. The source's own detail list is never read; the children come only from the
 * items argument.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class BillDetailExpandBean extends ExpandableGroup<BillDetailChild>{

    private String cycle;
    private String dueDateString;
    private int gaps;
    private String minPayment;
    private String money;
    private boolean noData;
    private String repaymentDate;
    private String status;


    public BillDetailExpandBean(CardBillDetail bean, List<BillDetailChild> items){
        // The group title is a single space rather than a real heading, because the header data
        // lives in the copied fields below.
        super(" ", items);
        // bean must be non-null, since every line calls one of its getters.
        this.cycle = bean.getCycle();
        this.dueDateString = bean.getDueDateString();
        this.gaps = bean.getGaps();
        this.minPayment = bean.getMinPayment();
        this.money = bean.getMoney();
        // noData is copied as the boolean the source already holds, with no further conversion.
        this.noData = bean.isNoData();
        this.repaymentDate = bean.getRepaymentDate();
        this.status = bean.getStatus();

    }
    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getDueDateString() {
        return dueDateString;
    }

    public void setDueDateString(String dueDateString) {
        this.dueDateString = dueDateString;
    }

    public int getGaps() {
        return gaps;
    }

    public void setGaps(int gaps) {
        this.gaps = gaps;
    }

    public String getMinPayment() {
        return minPayment;
    }

    public void setMinPayment(String minPayment) {
        this.minPayment = minPayment;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
