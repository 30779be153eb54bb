/*
 * Builds a one-button help dialog from values that newInstance packs into the fragment's
 * arguments. onCreateDialog reads the recommendation, the tip and the duration back, and joins the
 * non-empty ones line by line into the message.
 */
package com.elrilor.ax.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

/** Explains how inviting recent contacts helps a user's popularity (助力): the page's recommendation and tip. */
public class RecentContactsSharePopularityHelpDialog extends DialogFragment {

    /**
     * The values are stored as arguments rather than fields, so the system hands them back when it
     * recreates the fragment.
     */
    public static RecentContactsSharePopularityHelpDialog newInstance(int targetUid, String toast, String recommend, int duration) {
        RecentContactsSharePopularityHelpDialog dialog = new RecentContactsSharePopularityHelpDialog();
        Bundle args = new Bundle();
        args.putInt("target_uid", targetUid);
        args.putString("toast", toast);
        args.putString("recommend", recommend);
        args.putInt("duration", duration);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String recommend = args.getString("recommend");
        String toast = args.getString("toast");
        int duration = args.getInt("duration");
        // A newline goes in only between parts that are present. With recommend "A", an empty
        // toast and duration 5, the message is "A\n助力时长5分钟". When all three are absent, the
        // message is empty.
        StringBuilder text = new StringBuilder(TextUtils.isEmpty(recommend) ? "" : recommend);
        if (!TextUtils.isEmpty(toast)) {
            text.append(text.length() > 0 ? "\n" : "").append(toast);
        }
        // A zero or negative duration leaves the duration line out, and so does a missing
        // argument, because getInt gives 0.
        if (duration > 0) {
            text.append(text.length() > 0 ? "\n" : "").append("助力时长").append(duration).append("分钟");
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle("邀请好友助力")
                .setMessage(text)
                .setPositiveButton("知道了", null)
                .create();
    }
}
