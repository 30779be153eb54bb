/*
 * Keyboard control for one view or activity. showKeyboard focuses the view and then asks the input
 * method service to show the keyboard. hideKeyboard passes the focused view, or the window's decor
 * view, to KeyboardUtils. The listener registration measures the covered height after every layout
 * pass.
 */
package app.config3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard, and tells a listener the keyboard's height when it changes. */
public class KeyboardHelper {

    public interface SoftInputListener {
        void onSoftInputChanged(int height);
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus comes first because showSoftInput acts on the focused view.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without a focused view, the decor view still supplies the window token that the hide
            // call needs.
            view = activity.getWindow().getDecorView();
        }
        KeyboardUtils.hideSoftInput(view);
    }

    /** The height is the part of the window the keyboard covers, 0 when it is closed. */
    public static void setOnSoftInputChangedListener(Activity activity, final SoftInputListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        // The listener is never removed, so it keeps firing while the content view's tree lives.
        // Registering twice gives two callbacks per change.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // -1 can never equal a measured height, so the first layout always reports, even a
            // closed keyboard as 0.
            private int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                // Root height minus the visible frame's bottom: a 2000 px root with the frame
                // ending at 1200 gives 800. max keeps a negative difference at 0.
                int height = Math.max(0, content.getRootView().getHeight() - visible.bottom);
                if (height != lastHeight) {
                    lastHeight = height;
                    listener.onSoftInputChanged(height);
                }
            }
        });
    }
}
