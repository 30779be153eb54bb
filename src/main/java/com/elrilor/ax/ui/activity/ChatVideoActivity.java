package com.elrilor.ax.ui.activity;

import android.support.v4.app.FragmentActivity;

/**
 * The video call screen, which this build does not have; the H5 dialog's
 * showChatGiftDialog names it only to open its gift panel when it is the host.
 */
public class ChatVideoActivity extends FragmentActivity {

    /** Opens the gift panel on tab, at the gift position; the panel is part of the missing call screen. */
    public void showGiftsDialog(int tab, int position) {
    }
}
