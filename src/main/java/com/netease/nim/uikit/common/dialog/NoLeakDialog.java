/*
 * Wraps the key, cancel and dismiss listeners in weak references before handing them to the base
 * dialog. As a result, the dialog never keeps those objects alive on its own. A listener whose
 * only other holder is gone is skipped silently, so callers must keep their listener reachable
 * while the dialog is in use.
 */
package com.netease.nim.uikit.common.dialog;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatDialog;

import java.lang.ref.WeakReference;

/**
 * A DialogFragment's dialog that holds the fragment and its listeners only weakly, so a message still queued
 * for a closed dialog does not keep the fragment.
 */
public class NoLeakDialog extends AppCompatDialog {
    public NoLeakDialog(Context context, int theme, DialogFragment fragment) {
        super(context, theme);
        // a fragment that listens for keys (back) gets the dialog's key events
        if (fragment instanceof OnKeyListener) {
            final WeakReference<DialogFragment> ref = new WeakReference<>(fragment);
            setOnKeyListener((dialog, keyCode, event) -> {
                Object f = ref.get();
                // Once the fragment has been collected, this returns false and the key falls
                // through to default handling.
                return f instanceof OnKeyListener && ((OnKeyListener) f).onKey(dialog, keyCode, event);
            });
        }
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        final WeakReference<OnCancelListener> ref = new WeakReference<>(listener);
        // Passing null still clears the listener, instead of installing an empty wrapper.
        super.setOnCancelListener(listener == null ? null : (OnCancelListener) dialog -> {
            OnCancelListener l = ref.get();
            if (l != null) {
                l.onCancel(dialog);
            }
        });
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        final WeakReference<OnDismissListener> ref = new WeakReference<>(listener);
        super.setOnDismissListener(listener == null ? null : (OnDismissListener) dialog -> {
            OnDismissListener l = ref.get();
            if (l != null) {
                l.onDismiss(dialog);
            }
        });
    }
}
