/*
 * Builds an AlertDialog with a title, an indeterminate spinner and one negative button that
 * forwards to the caller's cancel listener.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

/** Shown while a file downloads; its cancel button stops the download. */
public class DownloadProgressDialog extends AlertDialog {

    public DownloadProgressDialog(Activity activity, final View.OnClickListener onCancel) {
        super(activity);
        setTitle("正在下载");
        ProgressBar progress = new ProgressBar(activity);
        // The spinner is indeterminate because nothing feeds the dialog byte counts; it only shows
        // that work is going on.
        progress.setIndeterminate(true);
        setView(progress);
        // Back presses and outside taps cannot close it, so the cancel button is the user's only
        // way out.
        setCancelable(false);
        // The listener receives a null View, so onCancel must not use its argument.
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface d, int which) -> onCancel.onClick(null));
    }
}
