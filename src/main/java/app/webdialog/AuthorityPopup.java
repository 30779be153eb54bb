/*
 * A title-less Dialog at the bottom of the window, listing the three CHOICES as rows built in
 * code, with the one equal to current in a highlight colour. A tap hands the chosen label itself
 * to the listener and then closes the dialog. The value passed back is therefore always one of
 * CHOICES.
 */
package app.webdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Who may see a post: 公开, 粉丝可见 or 只给你看; the current choice is marked, a tap picks one and closes. */
public class AuthorityPopup extends Dialog {
    /**
     * Public so callers can compare or store the returned labels; the order here is the row order.
     */
    public static final String[] CHOICES = {"公开", "粉丝可见", "只给你看"};

    public interface AuthorityListener {
        void onSelected(String result);
    }

    public AuthorityPopup(Context context, String current, final AuthorityListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (final String choice : CHOICES) {
            TextView item = new TextView(context);
            item.setText(choice);
            item.setTag(choice);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 36, 0, 36);
            item.setTextSize(15);
            // Matched by exact string. A current that matches none of the choices, null included,
            // leaves every row in the normal colour.
            item.setTextColor(choice.equals(current) ? 0xFFFF3662 : 0xFF262626);
            item.setOnClickListener(v -> {
                // The listener runs before dismiss and must not be null.
                listener.onSelected(choice);
                dismiss();
            });
            list.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setContentView(list);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
