/*
 * Shows short toasts, and skips a null context or empty text.
 */
package com.netease.nim.uikit.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts for the IM module. */
public class ToastHelper {

    public static void showToast(Context context, String text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            // Using the application context keeps the toast from holding the calling screen.
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
