package app.videochat;

import android.app.Activity;
import android.content.Intent;

/** The ongoing video call, if any: when the app comes back to the foreground, its screen comes back too. */
public class VideoChatManager {
    private static final VideoChatManager INSTANCE = new VideoChatManager();
    private Activity chatActivity;

    public static VideoChatManager getInstance() {
        return INSTANCE;
    }

    public void checkReturnToChat() {
        if (chatActivity != null && !chatActivity.isFinishing()) {
            Intent intent = new Intent(chatActivity, chatActivity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            chatActivity.startActivity(intent);
        }
    }
}
