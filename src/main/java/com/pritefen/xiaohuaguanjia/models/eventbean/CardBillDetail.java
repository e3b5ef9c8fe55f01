/*
 * Parcelable credit card bill detail: summary strings, the int gaps, the noData flag and a list of
 * nested Detail rows. writeToParcel and the Parcel constructor must stay in the same field order.
 * noData uses an inverted int encoding, and the list goes through writeList and readArrayList. The
 * only constructor takes a Parcel, so outside of parceling, instances come from CREATOR.
 * BillDetailExpandBean copies the summary fields from this class but not the detail list.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardBillDetail implements Parcelable{

    private String cycle;
    private String dueDateString;
    private int gaps;
    private String minPayment;
    private String money;
    private boolean noData;
    private String repaymentDate;
    private String status;
    /**
     * The detail list holds nested Detail objects, each Parcelable on its own.
     */
    private List<Detail> detail;


    public CardBillDetail(Parcel in) {
        cycle = in.readString();
        dueDateString = in.readString();
        gaps = in.readInt();
        minPayment = in.readString();
        money = in.readString();
        // noData is stored inverted: 0 means true. For example, true is written as 0 and read back
        // as 0==0, which gives true; false is written as 1 and reads back as false.
        noData = in.readInt()==0;
        repaymentDate = in.readString();
        status = in.readString();
        // The Detail class loader is passed so the list elements can be rebuilt through
        // Detail.CREATOR.
        detail = in.readArrayList(Detail.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the constructor's reads: cycle, dueDateString, gaps,
        // minPayment, money, noData, repaymentDate, status, detail.
        dest.writeString(cycle);
        dest.writeString(dueDateString);
        dest.writeInt(gaps);
        dest.writeString(minPayment);
        dest.writeString(money);
        // Writes 0 for true and 1 for false, the inverse of the usual encoding; the constructor
        // decodes it the same way.
        dest.writeInt(noData?0:1);
        dest.writeString(repaymentDate);
        dest.writeString(status);
        // writeList writes each Detail with its class name, which is why the reader needs a class
        // loader.
        dest.writeList(detail);
    }
    public static final Creator<CardBillDetail> CREATOR = new Creator<CardBillDetail>() {
        @Override
        public CardBillDetail createFromParcel(Parcel in) {
            return new CardBillDetail(in);
        }

        @Override
        public CardBillDetail[] newArray(int size) {
            return new CardBillDetail[size];
        }
    };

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

    public List<Detail> getDetail() {
        return detail;
    }

    /**
     * Stores the given list reference itself, so later changes made through that list show up
     * here.
     */
    public void setDetail(List<Detail> consums) {
        this.detail = consums;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * One row of a bill: three public String fields, parceled in the order descriptionFiled,
     * money, outcomeDate. Unlike BillDetailChild, a Detail has no minPayment or repaymentDate.
     */
    public static class Detail implements Parcelable{
        public String descriptionFiled;
        public String money;
        public String outcomeDate;



        /**
         * Reads in the same order that writeToParcel writes.
         */
        public Detail(Parcel in) {
            descriptionFiled = in.readString();
            money = in.readString();
            outcomeDate = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest .writeString(descriptionFiled);
            dest .writeString(money);
            dest .writeString(outcomeDate);
        }

        /**
         * Used by readArrayList, through the class loader passed in the outer constructor, to
         * rebuild each row.
         */
        public static final Creator<Detail> CREATOR = new Creator<Detail>() {
            @Override
            public Detail createFromParcel(Parcel in) {
                return new Detail(in);
            }

            @Override
            public Detail[] newArray(int size) {
                return new Detail[size];
            }
        };
    }
}
