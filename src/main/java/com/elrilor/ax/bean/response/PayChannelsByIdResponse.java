/*
 * Groups the channel list for a recharge scene with three QR or contact configurations and a
 * recommendation switch. The outer class is not Parcelable, but each nested type is, so a single
 * channel or config can be put in a Bundle or Intent on its own. Every nested type keeps a public
 * no-arg constructor for building without a parcel and a package-private Parcel constructor
 * reached through its CREATOR. In each, writeToParcel and the Parcel constructor list the same
 * fields in the same order, and that order is the parcel layout.
 */
package com.elrilor.ax.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** The pay channels open for a recharge scene, with the contact and QR pay configurations. */
public class PayChannelsByIdResponse {
    /**
     * Its channels have setters, so code that edits a channel changes the same object this list
     * holds.
     */
    private List<PayChannels> payChannels;
    private AliPayConfig aliPayConfig;
    private KefuPayConfig kefuPayConfig;
    private WxPublicConfig wxPublicConfig;
    /**
     * An int switch; no shown code gives its values a meaning.
     */
    private int recommendPaySwitch;

    public List<PayChannels> getPayChannels() {
        return payChannels;
    }

    public AliPayConfig getAliPayConfig() {
        return aliPayConfig;
    }

    public KefuPayConfig getKefuPayConfig() {
        return kefuPayConfig;
    }

    public WxPublicConfig getWxPublicConfig() {
        return wxPublicConfig;
    }

    public int getRecommendPaySwitch() {
        return recommendPaySwitch;
    }

    /** One channel; payCode and subPayCode select the route (PayUtil.getPaymentType). */
    public static class PayChannels implements Parcelable {
        private int id;
        private String title;
        private String payCode;
        private String subPayCode;
        /**
         * Comes with the channel and has no setter, unlike select below, which code can flip at
         * run time.
         */
        private boolean defaultPay;
        private boolean h5Pay;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPayCode() {
            return payCode;
        }

        public String getSubPayCode() {
            return subPayCode;
        }

        public boolean isDefaultPay() {
            return defaultPay;
        }

        public boolean isH5Pay() {
            return h5Pay;
        }

        /**
         * Title and payCode can be overwritten after parsing; id and subPayCode cannot.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        /** Whether this channel is the one picked on the checkout screen. */
        public boolean isSelect() {
            return select;
        }

        /**
         * Writes straight to the field; nothing here clears the flag on other channels, so keeping
         * one pick at a time is up to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * A no-arg constructor for building a channel without a parcel; all fields start at 0,
         * null or false.
         */
        public PayChannels() {
        }

        /**
         * Reads the seven fields in the order writeToParcel writes them; the three booleans come
         * back as bytes, and any non-zero byte means true.
         */
        PayChannels(Parcel in) {
            id = in.readInt();
            title = in.readString();
            payCode = in.readString();
            subPayCode = in.readString();
            defaultPay = in.readByte() != 0;
            h5Pay = in.readByte() != 0;
            select = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(payCode);
            dest.writeString(subPayCode);
            // Booleans go out as one byte each, 1 or 0, to match the byte reads in the
            // constructor; select is included, so a pick survives the round trip.
            dest.writeByte((byte) (defaultPay ? 1 : 0));
            dest.writeByte((byte) (h5Pay ? 1 : 0));
            dest.writeByte((byte) (select ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets the framework rebuild channels and typed arrays, going through the Parcel
         * constructor.
         */
        public static final Creator<PayChannels> CREATOR = new Creator<PayChannels>() {
            @Override
            public PayChannels createFromParcel(Parcel in) {
                return new PayChannels(in);
            }

            @Override
            public PayChannels[] newArray(int size) {
                return new PayChannels[size];
            }
        };
    }

    /** Alipay by QR code. */
    public static class AliPayConfig implements Parcelable {
        private int id;
        private String twoBarCode;

        public int getId() {
            return id;
        }

        public String getTwoBarCode() {
            return twoBarCode;
        }

        /**
         * An empty constructor; fields start at 0 and null.
         */
        public AliPayConfig() {
        }

        /**
         * Reads id then twoBarCode, the order writeToParcel writes them.
         */
        AliPayConfig(Parcel in) {
            id = in.readInt();
            twoBarCode = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int goes before the string; reversing either side alone would read the string's
            // bytes as the id.
            dest.writeInt(id);
            dest.writeString(twoBarCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AliPayConfig> CREATOR = new Creator<AliPayConfig>() {
            @Override
            public AliPayConfig createFromParcel(Parcel in) {
                return new AliPayConfig(in);
            }

            @Override
            public AliPayConfig[] newArray(int size) {
                return new AliPayConfig[size];
            }
        };
    }

    /** Paying through a service contact on WeChat. */
    public static class KefuPayConfig implements Parcelable {
        private int id;
        private String weixin;
        private String twoBarCode;

        public int getId() {
            return id;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getTwoBarCode() {
            return twoBarCode;
        }

        public KefuPayConfig() {
        }

        /**
         * Reads the three fields as id, weixin, twoBarCode; writeToParcel must write the same
         * sequence.
         */
        KefuPayConfig(Parcel in) {
            id = in.readInt();
            weixin = in.readString();
            twoBarCode = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same sequence as the constructor; weixin and twoBarCode may be null, which
            // writeString accepts.
            dest.writeInt(id);
            dest.writeString(weixin);
            dest.writeString(twoBarCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<KefuPayConfig> CREATOR = new Creator<KefuPayConfig>() {
            @Override
            public KefuPayConfig createFromParcel(Parcel in) {
                return new KefuPayConfig(in);
            }

            @Override
            public KefuPayConfig[] newArray(int size) {
                return new KefuPayConfig[size];
            }
        };
    }

    /** Paying through a WeChat public account. */
    public static class WxPublicConfig implements Parcelable {
        private int id;
        private String wxPublic;
        private String twoBarCode;

        public int getId() {
            return id;
        }

        public String getWxPublic() {
            return wxPublic;
        }

        public String getTwoBarCode() {
            return twoBarCode;
        }

        public WxPublicConfig() {
        }

        /**
         * Same id, text, twoBarCode layout as KefuPayConfig, with wxPublic in the middle slot; the
         * order must match writeToParcel.
         */
        WxPublicConfig(Parcel in) {
            id = in.readInt();
            wxPublic = in.readString();
            twoBarCode = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mirror of the constructor's reads; a field added here must be read at the same spot
            // there.
            dest.writeInt(id);
            dest.writeString(wxPublic);
            dest.writeString(twoBarCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the framework; it builds through the package-private Parcel constructor.
         */
        public static final Creator<WxPublicConfig> CREATOR = new Creator<WxPublicConfig>() {
            @Override
            public WxPublicConfig createFromParcel(Parcel in) {
                return new WxPublicConfig(in);
            }

            @Override
            public WxPublicConfig[] newArray(int size) {
                return new WxPublicConfig[size];
            }
        };
    }
}
