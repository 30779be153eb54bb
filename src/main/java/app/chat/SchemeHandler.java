/*
 * Parses an app link's query into numbers and strings, then either posts a pay result on the
 * default EventBus or starts the main screen with those values as extras. The two handleScheme
 * overloads do the same from values already parsed.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrilor.ax.MainActivity;
import com.elrilor.ax.bean.event.SubPayResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's links (anxin://com.velvivik.lianxin?type=..&id=..): type 45 is a sibling app's pay return (id 1 paid),
 * any other is handed to the main screen, which opens what it names.
 */
public class SchemeHandler {
    public static final int TYPE_SUB_PACKAGE_PAY = 45;

    public static void handle(Context context, String url) {
        Uri uri = Uri.parse(url);
        // A missing or non-numeric parameter becomes 0 through toInt, so a link without type opens
        // the main screen with type 0.
        int type = toInt(uri.getQueryParameter("type"));
        int id = toInt(uri.getQueryParameter("id"));
        if (type == TYPE_SUB_PACKAGE_PAY) {
            EventBus.getDefault().post(new SubPayResultEvent(id));
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application,
        // start the screen.
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("intent_scheme_type", type)
                .putExtra("intent_id", id)
                .putExtra("intent_sub_id", toInt(uri.getQueryParameter("subId")))
                .putExtra("extras", uri.getQueryParameter("extras"))
                .putExtra("relate_content", uri.getQueryParameter("relateContent"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static int toInt(String value) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for text like
            // "abc", so both give 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A sibling app's pay return (type 45): status in id (1 paid); extras are the order's, which the pay screens don't need. */
    public static void handleScheme(Context context, int id, String extras) {
        // context and extras are not read; only the status in id reaches the subscribers.
        EventBus.getDefault().post(new SubPayResultEvent(id));
    }

    /** Any other link: the main screen opens what it names. */
    public static void handleScheme(Context context, int type, int id, int subId, String relateContent) {
        context.startActivity(new Intent(context, MainActivity.class)
                .putExtra("intent_scheme_type", type)
                .putExtra("intent_id", id)
                .putExtra("intent_sub_id", subId)
                .putExtra("relate_content", relateContent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
