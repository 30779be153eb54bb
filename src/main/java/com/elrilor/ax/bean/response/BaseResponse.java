/*
 * Generic envelope: code, msg and data are read from the answer, and callers compare getCode()
 * with SUCCESS before they use getData(). The caller's declaration chooses the type T of data, so
 * one class wraps every endpoint. The nested ErrorResponse.RewardListBean is a Parcelable reward
 * item (picture, name, count and text) that can be put into an Intent.
 */
package com.elrilor.ax.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/** The envelope of every API answer: code 200 is success, anything else an error with its message. */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public static class ErrorResponse {

        public static class RewardListBean implements Parcelable {
            private String rewardPic;
            private String rewardName;
            private int rewardNum;
            private String rewardContent;

            /**
             * The only constructor, and protected, so instances outside the class come from
             * CREATOR. It reads String, String, int, String in the order writeToParcel writes
             * them, so the two must change together.
             */
            protected RewardListBean(Parcel in) {
                rewardPic = in.readString();
                rewardName = in.readString();
                rewardNum = in.readInt();
                rewardContent = in.readString();
            }

            public static final Creator<RewardListBean> CREATOR = new Creator<RewardListBean>() {
                @Override
                public RewardListBean createFromParcel(Parcel in) {
                    return new RewardListBean(in);
                }

                @Override
                public RewardListBean[] newArray(int size) {
                    return new RewardListBean[size];
                }
            };

            public String getRewardPic() {
                return rewardPic;
            }

            public String getRewardName() {
                return rewardName;
            }

            public int getRewardNum() {
                return rewardNum;
            }

            public String getRewardContent() {
                return rewardContent;
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(rewardPic);
                dest.writeString(rewardName);
                dest.writeInt(rewardNum);
                dest.writeString(rewardContent);
            }
        }
    }
}
