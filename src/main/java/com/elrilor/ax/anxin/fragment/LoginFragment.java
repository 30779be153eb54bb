/*
 * Supplies a plain grey text note as its view and removes itself from its fragment manager when
 * close is called.
 */
package com.elrilor.ax.anxin.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The note over the login screen while the carrier check for one-key login runs; closed once one-key login is
 * offered. It takes no touches, so the SMS login under it stays usable.
 */
public class LoginFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView note = new TextView(inflater.getContext());
        note.setText("正在检测本机号码…");
        note.setTextColor(0xFF999999);
        note.setClickable(false);
        return note;
    }

    public void close() {
        // isAdded guards against a second close and against a close before attachment, when
        // getFragmentManager has nothing to remove it from. commitAllowingStateLoss lets the
        // removal run after state has been saved.
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
