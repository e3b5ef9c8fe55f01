/*
 * Parcelable line item for a bill detail: five public String fields that are parceled in a fixed
 * order. Only these five fields are written, so any state inherited from BaseTowOutput does not
 * survive a trip through a Parcel.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritefen.xiaohuaguanjia.models.output.BaseTowOutput;

//账单详情明细
public class BillDetailChild extends BaseTowOutput implements Parcelable{

    /**
     * The fields are public, so callers may read and write them directly, bypassing any accessor.
     */
    public String descriptionFiled;
    public String money;
    public String outcomeDate;
    public String minPayment ;
    public String repaymentDate ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
// The write order (descriptionFiled, money, outcomeDate, minPayment, repaymentDate) must match the
// read order in the Parcel constructor; swapping two lines would silently swap their values.
dest .writeString(descriptionFiled);
        dest .writeString(money);
        dest .writeString(outcomeDate);
        dest .writeString(minPayment);
        dest .writeString(repaymentDate);
    }

    public BillDetailChild(Parcel in) {
// Reads back in exactly the order writeToParcel wrote.
descriptionFiled = in.readString();
        money = in.readString();
        outcomeDate = in.readString();
        minPayment = in.readString();
        repaymentDate = in.readString();
    }
    /**
     * The no-argument constructor leaves all five fields null.
     */
    public BillDetailChild(){

    }
    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator<BillDetailChild> CREATOR = new Creator<BillDetailChild>() {
        @Override
        public BillDetailChild createFromParcel(Parcel in) {
            return new BillDetailChild(in);
        }

        @Override
        public BillDetailChild[] newArray(int size) {
            return new BillDetailChild[size];
        }
    };
}
