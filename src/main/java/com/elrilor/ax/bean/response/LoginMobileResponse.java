/*
 * Read-only result of a login: session token and uid, profile and wallet fields, role and
 * permission flags, ban and cancellation status, and new-user data. LoginThridResponse extends it
 * without adding anything, so both login paths share these getters. AccountBean is the one nested
 * type and the one Parcelable here; it is built by its constructor and survives a parcel round
 * trip, while the outer class cannot be parcelled.
 */
package com.elrilor.ax.bean.response;

import com.elrilor.ax.bean.clazz.KefuInfo;

import java.util.List;

/** A login's answer: the session (token, uid), the profile and account flags, or why the account can't log in. */
public class LoginMobileResponse {
    private String token;
    private int uid;
    private String nickname;
    private int sex;
    private String avatarUrl;
    private String mobileBind;
    /** 2 = member (VIP). */
    private int isMem;
    private String memDate;
    /**
     * boss is a boolean while admin below is an int flag, so the two roles are tested differently.
     */
    private boolean boss;
    private int ydAmount;
    private boolean frozen;
    private int admin;
    /**
     * Two separate authentication fields, authType and is_auth; nothing here derives one from the
     * other.
     */
    private int authType;
    private int modelId;
    private int is_auth;
    private boolean canPrivateChat;
    private boolean canVideoChat;
    private int voiceAnckor;
    private String inviteCode;
    private int inviteCodeState;
    /** 1 = account forbidden (banned); forbidDesc is "永久" or the unban time. */
    private int forbidAccount;
    private String forbidDesc;
    /** 1 = the account was cancelled less than 7 days ago. */
    private int cancelAccountWithin7Days;
    /** 1 = registration complete. */
    private int regType;
    private String pushAlias;
    private boolean novice;
    /**
     * May be null rather than empty when the source has no prize records.
     */
    private List<String> novicePrizeRecords;
    /**
     * An int room value; 0 when absent.
     */
    private int novicePartyRoom;
    private KefuInfo kefuInfo;

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMobileBind() {
        return mobileBind;
    }

    public int getIsMem() {
        return isMem;
    }

    public String getMemDate() {
        return memDate;
    }

    public boolean isBoss() {
        return boss;
    }

    public int getYdAmount() {
        return ydAmount;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public int getAdmin() {
        return admin;
    }

    public int getAuthType() {
        return authType;
    }

    public int getModelId() {
        return modelId;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public boolean isCanPrivateChat() {
        return canPrivateChat;
    }

    public boolean isCanVideoChat() {
        return canVideoChat;
    }

    public int getVoiceAnckor() {
        return voiceAnckor;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteCodeState() {
        return inviteCodeState;
    }

    public int getForbidAccount() {
        return forbidAccount;
    }

    public String getForbidDesc() {
        return forbidDesc;
    }

    public int getCancelAccountWithin7Days() {
        return cancelAccountWithin7Days;
    }

    public int getRegType() {
        return regType;
    }

    public String getPushAlias() {
        return pushAlias;
    }

    public boolean isNovice() {
        return novice;
    }

    public List<String> getNovicePrizeRecords() {
        return novicePrizeRecords;
    }

    public int getNovicePartyRoom() {
        return novicePartyRoom;
    }

    public KefuInfo getKefuInfo() {
        return kefuInfo;
    }

    /** One of the accounts a login can go on with (a mobile or a third-party identity may have several). */
    public static class AccountBean implements android.os.Parcelable {
        /**
         * A String here, unlike the outer class's int uid, so moving a value between them needs
         * parsing or formatting.
         */
        private String uid;
        private String nickname;

        /**
         * The only constructor, used by CREATOR; it checks nothing, so null values pass through to
         * the parcel.
         */
        public AccountBean(String uid, String nickname) {
            this.uid = uid;
            this.nickname = nickname;
        }

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        @Override
        public int describeContents() {
            // Nothing here holds a file descriptor, so the flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            // Write order uid then nickname must match the read order in createFromParcel;
            // swapping one side swaps the values.
            dest.writeString(uid);
            dest.writeString(nickname);
        }

        public static final Creator<AccountBean> CREATOR = new Creator<AccountBean>() {
            @Override
            public AccountBean createFromParcel(android.os.Parcel in) {
                // Java evaluates arguments left to right, so the first readString() gives uid and
                // the second nickname, matching writeToParcel.
                return new AccountBean(in.readString(), in.readString());
            }

            @Override
            public AccountBean[] newArray(int size) {
                // A plain typed array for the framework; its slots start null.
                return new AccountBean[size];
            }
        };
    }
}
