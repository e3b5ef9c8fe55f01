/*
 * Carries one fund payment record as six strings and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order. The Parcel constructor, which
 * CREATOR invokes when unparceling, reads them back in that same order. The two orders must stay
 * identical, or values land in the wrong fields without any error.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import android.os.Parcel;
import android.os.Parcelable;

public class FundPaymentInfoRes extends BaseTowOutput implements Parcelable {

    private String year;
    private String descriptionField;
    private String dealTime;
    private String corporationNum;
    private String personalNum;
    private String totalNum;

    public FundPaymentInfoRes() {
    }



    /**
     * Reads the six strings in exactly the order writeToParcel wrote them. A new field must be
     * added at the same position in both places.
     */
    public FundPaymentInfoRes(Parcel in) {
        year = in.readString();
        descriptionField = in.readString();
        dealTime = in.readString();
        corporationNum = in.readString();
        personalNum = in.readString();
        totalNum = in.readString();
    }

    /**
     * Android finds this field by name when rebuilding the object, so it must stay public, static,
     * final and named CREATOR. newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<FundPaymentInfoRes> CREATOR = new Creator<FundPaymentInfoRes>() {
        @Override
        public FundPaymentInfoRes createFromParcel(Parcel in) {
            return new FundPaymentInfoRes(in);
        }

        @Override
        public FundPaymentInfoRes[] newArray(int size) {
            return new FundPaymentInfoRes[size];
        }
    };


    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. Parcel.writeString accepts null, so a null field comes back as null on
     * the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(year);
        dest.writeString(descriptionField);
        dest.writeString(dealTime);
        dest.writeString(corporationNum);
        dest.writeString(personalNum);
        dest.writeString(totalNum);
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDescriptionField() {
        return descriptionField;
    }

    public void setDescriptionField(String descriptionField) {
        this.descriptionField = descriptionField;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getCorporationNum() {
        return corporationNum;
    }

    public void setCorporationNum(String corporationNum) {
        this.corporationNum = corporationNum;
    }

    public String getPersonalNum() {
        return personalNum;
    }

    public void setPersonalNum(String personalNum) {
        this.personalNum = personalNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
