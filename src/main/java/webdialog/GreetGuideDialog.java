/*
 * Builds its view entirely in code: a full-screen FrameLayout on a translucent, title-less theme,
 * holding one white TextView centered horizontally with the caller's y as its top margin. The
 * constructor is private, so the static show is the only way to open it. A click anywhere on the
 * root dismisses it.
 */
package webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The one-time guide over the user list: a dimmed screen with a tip just below the given y; a tap closes it. */
public class GreetGuideDialog extends Dialog {

    public static void show(Activity activity, int top) {
        new GreetGuideDialog(activity, top).show();
    }

    private GreetGuideDialog(Activity activity, int top) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(activity);
        // ARGB black at alpha 0x99 (about 60%), which dims what lies below.
        root.setBackgroundColor(0x99000000);
        TextView tip = new TextView(activity);
        tip.setText("在这里设置打招呼语，一键问候列表里的用户");
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(15);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        // top is used as pixels, with no dp conversion.
        params.topMargin = top;
        root.addView(tip, params);
        root.setOnClickListener(v -> dismiss());
        setContentView(root);
    }
}
