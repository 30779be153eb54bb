/*
 * Immutable id–name pair that can be put into Intents and Bundles through Parcelable.
 */
package com.elrilor.ax.bean.clazz;

import android.os.Parcel;
import android.os.Parcelable;

/** A topic (话题) a post is filed under. */
public class TopicBean implements Parcelable {
    private int topicId;
    private String topicName;

    public TopicBean(int topicId, String topicName) {
        this.topicId = topicId;
        this.topicName = topicName;
    }

    /**
     * Reads in the exact order that writeToParcel writes, an int and then a String; changing
     * either side alone garbles the object.
     */
    protected TopicBean(Parcel in) {
        topicId = in.readInt();
        topicName = in.readString();
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(topicId);
        dest.writeString(topicName);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild objects; newArray only allocates
     * the array.
     */
    public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel in) {
            return new TopicBean(in);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };
}
