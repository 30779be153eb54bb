package com.netease.nim.uikit.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/** One modal spinner at a time, shown over a screen while a request runs. */
public class LloadingDialog {
    private static Dialog dialog;

    public static void showLoadingDialog(Context context) {
        cancelLoadingDialog(context);
        dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER);
        box.addView(new ProgressBar(context));
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void cancelLoadingDialog(Context context) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
