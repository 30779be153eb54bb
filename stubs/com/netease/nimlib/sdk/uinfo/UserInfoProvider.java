// Stand-in for the NetEase NIM SDK provider of user names and avatars (no member yet: the SDK shows accounts).
package com.netease.nimlib.sdk.uinfo;

public interface UserInfoProvider {
}
