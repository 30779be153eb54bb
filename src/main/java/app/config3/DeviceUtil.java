/*
 * Gives the device's identity and description: getDeviceId keeps a generated id in
 * PreferenceHelper's store, getImei always returns null, and getMobileInfo builds a label from
 * Build fields.
 */
package app.config3;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtil {
    private static final String DEVICE_ID_KEY = "device_id";

    /** A random id made on first use and kept in the settings, so it stays the same for this install. */
    public static String getDeviceId() {
        String id = PreferenceHelper.getInstance().getString(DEVICE_ID_KEY);
        // The store gives "" for a missing key, so this check covers both first use and a stored
        // empty value.
        if (TextUtils.isEmpty(id)) {
            // With the dashes removed, the id is 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            PreferenceHelper.getInstance().putString(DEVICE_ID_KEY, id);
        }
        return id;
    }

    /** The IMEI needs READ_PHONE_STATE, which the app doesn't ask for, and Android 10 gives it to no app. */
    public static String getImei(Context context) {
        return null;
    }

    public static String getMobileInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
