/*
 * Parcelable pair of an icon and a name, so a badge can travel in a Parcel and be rebuilt through
 * CREATOR.
 */
package com.netease.nim.uikit.common.bean.clazz;

import android.os.Parcel;
import android.os.Parcelable;

/** A badge of the interactions between two users (an icon and what it stands for). */
public class InteractiveIconBean implements Parcelable {
    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public InteractiveIconBean() {
    }

    InteractiveIconBean(Parcel in) {
        // Reads in the same order that writeToParcel writes, icon then name; changing one order
        // without the other swaps the two fields.
        icon = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // 0 means the object holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<InteractiveIconBean> CREATOR = new Creator<InteractiveIconBean>() {
        @Override
        public InteractiveIconBean createFromParcel(Parcel in) {
            return new InteractiveIconBean(in);
        }

        @Override
        public InteractiveIconBean[] newArray(int size) {
            return new InteractiveIconBean[size];
        }
    };
}
