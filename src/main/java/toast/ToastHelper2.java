/*
 * Shows short toasts. Every variant ends in the two show methods, which quietly skip a null
 * context or empty message.
 */
package toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrilor.ax.R;

import app.config3.AppContext;

/** Short toasts; the ones given a result show a success or failure mark beside the text. */
public class ToastHelper2 {

    public static void show(Context context, String msg) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            // The application context is used so the toast does not hold on to an activity.
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, String msg, boolean success) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Context app = context.getApplicationContext();
        Toast toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
        // Inflated with no parent, since the toast owns the view. The icon and text are then set
        // on it before setView.
        View view = LayoutInflater.from(app).inflate(R.layout.toast_success_or_failed, null);
        ((ImageView) view.findViewById(R.id.iv_success)).setImageResource(success ? R.drawable.ic_toast_success : R.drawable.ic_toast_failed);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        toast.setView(view);
        toast.show();
    }

    public static void show(String msg, boolean success) {
        // Uses the app-wide context from AppContext, for callers that have none at hand.
        show(AppContext.getContext(), msg, success);
    }

    public static void showToast(Context context, String msg) {
        // Same behaviour as show; the two names lead to the same code.
        show(context, msg);
    }

    public static void showToast(Context context, String msg, boolean success) {
        show(context, msg, success);
    }
}
