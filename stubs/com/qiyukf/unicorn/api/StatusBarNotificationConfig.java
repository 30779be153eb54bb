// Stand-in for QiYu customer service's notification settings (the app uses the defaults).
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}
