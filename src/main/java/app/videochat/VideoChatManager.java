package app.videochat;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elrilor.ax.widget.VideoContainerView;
import com.netease.nim.uikit.business.session.swipeback.ActivityLifecycleHelper;

/** The ongoing video call, if any: when the app comes back to the foreground, its screen comes back too. */
public class VideoChatManager {
    private static final VideoChatManager INSTANCE = new VideoChatManager();
    /** How long a warning stays on the call screen. */
    private static final long WARNING_MILLIS = 5000L;
    private Activity chatActivity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideBigWarning = () -> hideWarning(true);
    private final Runnable hideSmallWarning = () -> hideWarning(false);

    /** The warnings now shown on the call screen's big and small windows, or null. */
    public String bigWarningText;
    public String smallWarningText;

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

    /** Hides the warning on the big (or small) window after a while; a newer warning there starts the wait again. */
    public void scheduleWarningHide(boolean big) {
        Runnable hide = big ? hideBigWarning : hideSmallWarning;
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, WARNING_MILLIS);
    }

    private void hideWarning(boolean big) {
        if (big) {
            bigWarningText = null;
        } else {
            smallWarningText = null;
        }
        Activity top = ActivityLifecycleHelper.getLatestActivity();
        VideoContainerView view = top == null ? null : findContainer(top.getWindow().getDecorView());
        if (view != null) {
            view.hideOverlay(big);
        }
    }

    private static VideoContainerView findContainer(View view) {
        if (view instanceof VideoContainerView) {
            return (VideoContainerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                VideoContainerView found = findContainer(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a video call is going on (its screen is open), so the camera is taken. */
    public boolean isEngineReady() {
        return chatActivity != null && !chatActivity.isFinishing();
    }
}
