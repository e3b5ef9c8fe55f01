/*
 * Carries one fund pickup record as four public strings, which callers read and write directly,
 * and parcels them for passing between Android components.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import android.os.Parcel;
import android.os.Parcelable;

public class FundPickupInfoRes extends BaseTowOutput implements Parcelable {

    public String year;
    public String descriptionField;
    public String dealTime;
    public String amount;

    public FundPickupInfoRes() {
    }

    /**
     * Must read the four strings in the order writeToParcel writes them: year, descriptionField,
     * dealTime, amount.
     */
    public FundPickupInfoRes(Parcel in) {
        year = in.readString();
        descriptionField = in.readString();
        dealTime = in.readString();
        amount = in.readString();

    }

    public static final Creator<FundPickupInfoRes> CREATOR = new Creator<FundPickupInfoRes>() {
        @Override
        public FundPickupInfoRes createFromParcel(Parcel in) {
            return new FundPickupInfoRes(in);
        }

        @Override
        public FundPickupInfoRes[] newArray(int size) {
            return new FundPickupInfoRes[size];
        }
    };

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(year);
        dest.writeString(descriptionField);
        dest.writeString(dealTime);
        dest.writeString(amount);
    }
}
