/*
 * Shows an invitation message with a share button; setInviteData must be called before the dialog
 * is shown, because onCreateDialog and the button read those fields. Tapping 去分享 opens ShareDialog
 * with type SHARE_TYPE, the numeric share id and the message, link and image.
 */
package com.elrilor.ax.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import app.share.ShareDialog;

/** An invitation an H5 page wants shared: its text, and the share sheet for its link. */
public class ShareInviteDialogFragment extends DialogFragment {
    /** The share sheet's type for invitations (a page's link). */
    public static final int SHARE_TYPE = 8;

    /**
     * These fields are set only through setInviteData and are not part of the fragment's
     * arguments.
     */
    private String shareId;
    private String shareMessage;
    private String url;
    private String imgUrl;

    public void setInviteData(String shareId, String shareMessage, String url, String imgUrl) {
        this.shareId = shareId;
        this.shareMessage = shareMessage;
        this.url = url;
        this.imgUrl = imgUrl;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("邀请好友")
                .setMessage(shareMessage)
                .setNegativeButton("取消", null)
                .setPositiveButton("去分享", (d, which) -> {
                    // The share id is parsed by toInt, so a non-numeric id still opens the sheet,
                    // with -1.
                    ShareDialog share = new ShareDialog(getActivity(), toInt(shareId), SHARE_TYPE);
                    // The invitation message is passed twice, as both the second and the third
                    // value.
                    share.setShareData("", shareMessage, shareMessage, url, imgUrl);
                    share.show();
                })
                .create();
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well, so "12" gives 12, while
     * "abc" or null gives -1.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
