package toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastHelper2 {

    /** A short toast; a success message (success true) is shown centred on the screen. */
    public static void show(Context context, String msg, boolean success) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        if (success) {
            toast.setGravity(android.view.Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    public static void show(Context context, String msg) {
        show(context, msg, false);
    }
}
