/*
 * Parcelable holder for an opened red packet's result, read through getters. The protected
 * constructor and writeToParcel must handle the five fields in the same order and with the same
 * types, or a parcel comes back with values in the wrong fields.
 */
package com.elrilor.ax.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/** What the user got from opening a red packet: beans (ydAmt > 0) or a gift. */
public class OpenRedBagBean implements Parcelable {
    private int redBagId;
    private int ydAmt;
    private String giftName;
    private int giftPrice;
    private String giftPic;

    /**
     * An empty constructor for building the object without a parcel; every field starts at 0 or
     * null.
     */
    public OpenRedBagBean() {
    }

    /**
     * Reads in write order: redBagId, ydAmt, giftName, giftPrice, giftPic; a new field must go in
     * at the same spot in writeToParcel.
     */
    protected OpenRedBagBean(Parcel in) {
        redBagId = in.readInt();
        ydAmt = in.readInt();
        giftName = in.readString();
        giftPrice = in.readInt();
        giftPic = in.readString();
    }

    public static final Creator<OpenRedBagBean> CREATOR = new Creator<OpenRedBagBean>() {
        @Override
        public OpenRedBagBean createFromParcel(Parcel in) {
            return new OpenRedBagBean(in);
        }

        @Override
        public OpenRedBagBean[] newArray(int size) {
            return new OpenRedBagBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirror of the constructor's reads; the strings may be null, which writeString accepts
        // and readString returns as null.
        dest.writeInt(redBagId);
        dest.writeInt(ydAmt);
        dest.writeString(giftName);
        dest.writeInt(giftPrice);
        dest.writeString(giftPic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRedBagId() {
        return redBagId;
    }

    public int getYdAmt() {
        return ydAmt;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public String getGiftPic() {
        return giftPic;
    }
}
