// Stand-in for QiYu's user info: the app's user id and the details as a JSON array.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
