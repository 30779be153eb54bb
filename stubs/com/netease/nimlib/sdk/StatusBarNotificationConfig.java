// Stand-in for the NetEase NIM SDK status-bar notification settings (the SDK's defaults; no field is set yet).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
