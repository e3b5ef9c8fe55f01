/*
 * Row record with four string fields, each public and read directly. It extends BaseTowOutput and
 * implements Parcelable, so the rows can be passed through a Parcel, for example as
 * ExpandableGroup children. The Parcel constructor and writeToParcel must handle the fields in the
 * same order.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import android.os.Parcel;
import android.os.Parcelable;

public class SecurityInfoRes extends BaseTowOutput implements Parcelable {

    public String time;
    public String base;
    public String fee;
    public String companyFee;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would put values into the wrong fields.
     */
    protected SecurityInfoRes(Parcel in) {
        time = in.readString();
        base = in.readString();
        fee = in.readString();
        companyFee = in.readString();
    }

    public SecurityInfoRes() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(base);
        dest.writeString(fee);
        dest.writeString(companyFee);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SecurityInfoRes> CREATOR = new Creator<SecurityInfoRes>() {
        @Override
        public SecurityInfoRes createFromParcel(Parcel in) {
            return new SecurityInfoRes(in);
        }

        @Override
        public SecurityInfoRes[] newArray(int size) {
            return new SecurityInfoRes[size];
        }
    };
}
