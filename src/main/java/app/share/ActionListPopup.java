/*
 * Builds a bottom sheet of text rows in code, one per item plus a final cancel row, inside a new
 * Dialog each time showAtBottom runs. An item tap first closes the dialog and then reports the
 * row's index and title to the listener. The listener is read at tap time, so it may be set or
 * replaced up to that moment. isPopupShowing and dismissPopup act on the last dialog shown.
 */
package app.share;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A sheet of actions from the bottom of the screen, with 取消 under them; a tap tells the listener and closes it. */
public class ActionListPopup {

    public interface ActionItemListener {
        /**
         * position is the index into the items list; the cancel row never calls this.
         */
        void setOnItemClick(int position, String title);
    }

    private final Activity activity;
    private final List<String> items;
    private ActionItemListener listener;
    private Dialog dialog;

    public ActionListPopup(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setActionItemListener(ActionItemListener listener) {
        this.listener = listener;
    }

    /** anchor: the screen's root the sheet rises over. */
    public void showAtBottom(View anchor) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.size(); i++) {
            // Copied into finals so the click lambda can capture them.
            final int position = i;
            final String title = items.get(i);
            sheet.addView(row(title, v -> {
                // The dialog closes before the callback runs, so a listener that opens another
                // screen or popup does so with this sheet already gone.
                dismissPopup();
                if (listener != null) {
                    listener.setOnItemClick(position, title);
                }
            }));
        }
        sheet.addView(row("取消", v -> dismissPopup()));
        dialog.setContentView(sheet);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity with full width and wrapped height makes the dialog sit as a sheet
            // along the screen's bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView row(String text, View.OnClickListener click) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(0xFF262626);
        // Padding is given in pixels, not dp.
        row.setPadding(0, 40, 0, 40);
        row.setOnClickListener(click);
        return row;
    }

    public boolean isPopupShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissPopup() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
