/*
 * Keeps at most one spinner dialog per context in a static map. Showing reuses or creates the
 * dialog, cancelling removes and dismisses it, and cancelAllLoadingDialog empties the map. Each
 * entry holds its context strongly until it is cancelled.
 */
package com.netease.nim.uikit.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

/** One loading spinner per screen: shown until that screen cancels it. */
public class LloadingDialog {
    private static final Map<Context, Dialog> dialogs = new HashMap<>();

    public static void showLoadingDialog(Context context) {
        Dialog dialog = dialogs.get(context);
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCanceledOnTouchOutside(false);
            dialogs.put(context, dialog);
        }
        // Repeated shows for the same context leave only one dialog on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void cancelLoadingDialog(Context context) {
        // Removed, not just hidden, so the next show builds a fresh dialog.
        Dialog dialog = dialogs.remove(context);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Closes the spinners of every screen. */
    /** cancelable: whether back closes it. */
    public static void showLoadingDialog(Context context, boolean cancelable) {
        // The call above always leaves an entry for context, so this get does not return null.
        showLoadingDialog(context);
        dialogs.get(context).setCancelable(cancelable);
    }

    /** Cancels the spinners of every screen. */
    public static void cancelAllLoadingDialog() {
        for (Dialog dialog : dialogs.values()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // Cleared after the loop, because removing entries while iterating over the values would
        // throw.
        dialogs.clear();
    }
}
