/*
 * Supplies the NIM SDK's notification config and user-info provider; each build call returns a new
 * object, the config with default settings and the provider overriding nothing.
 */
package common;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/**
 * NIM notification settings and user-info provider.
 */
public class NimConfigHelper {
    // None yet: the SDK's default notification texts apply.
    public static MessageNotifierCustomization messageNotifierCustomization;

    public static StatusBarNotificationConfig buildNotificationConfig() {
        return new StatusBarNotificationConfig();
    }

    public static UserInfoProvider buildUserInfoProvider() {
        return new UserInfoProvider() {
        };
    }
}
