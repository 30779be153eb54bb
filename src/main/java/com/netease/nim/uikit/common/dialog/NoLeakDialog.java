package com.netease.nim.uikit.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

import java.lang.ref.WeakReference;

/**
 * A DialogFragment's dialog that holds its fragment and the fragment's cancel/dismiss listeners only
 * weakly, so a dialog message left in a looper queue can't keep a closed fragment alive. A fragment
 * that is a DialogInterface.OnKeyListener gets the dialog's key events.
 */
public class NoLeakDialog extends Dialog {

    public NoLeakDialog(Context context, int theme, DialogFragment fragment) {
        super(context, theme);
        if (fragment instanceof OnKeyListener) {
            final WeakReference<DialogFragment> ref = new WeakReference<>(fragment);
            setOnKeyListener((dialog, keyCode, event) -> {
                Object f = ref.get();
                return f instanceof OnKeyListener && ((OnKeyListener) f).onKey(dialog, keyCode, event);
            });
        }
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        if (listener == null) {
            super.setOnCancelListener(null);
            return;
        }
        final WeakReference<OnCancelListener> ref = new WeakReference<>(listener);
        super.setOnCancelListener(dialog -> {
            OnCancelListener l = ref.get();
            if (l != null) {
                l.onCancel(dialog);
            }
        });
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        if (listener == null) {
            super.setOnDismissListener(null);
            return;
        }
        final WeakReference<OnDismissListener> ref = new WeakReference<>(listener);
        super.setOnDismissListener(dialog -> {
            OnDismissListener l = ref.get();
            if (l != null) {
                l.onDismiss(dialog);
            }
        });
    }
}
