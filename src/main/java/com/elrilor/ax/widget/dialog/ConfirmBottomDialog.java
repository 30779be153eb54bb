/*
 * A title-less dialog anchored to the bottom at full width, with one message and two buttons. It
 * can only be made through Builder, which collects the message and an optional confirm listener
 * and passes them to the private constructor. Cancel always closes it; confirm closes it only when
 * no listener is set.
 */
package com.elrilor.ax.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.elrilor.ax.R;

/** A sheet at the bottom of the screen: a message, "确定" and "取消". The confirm listener closes it itself. */
public class ConfirmBottomDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Private, so every instance goes through Builder.
     */
    private ConfirmBottomDialog(Activity activity, String content, final OnConfirmListener listener) {
        super(activity);
        // Must come before setContentView; Android refuses window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_bottom);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener the dialog stays open, so the listener must dismiss it; without
                // one confirm just closes.
                if (listener != null) {
                    listener.onConfirm();
                } else {
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Set after the content so the window fills the width at the bottom with the content's
            // own height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private final Activity activity;
        /**
         * May stay null; the message then shows as empty.
         */
        private String content;
        private OnConfirmListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setOnConfirmListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmBottomDialog build() {
            // Only builds; the caller still has to call show.
            return new ConfirmBottomDialog(activity, content, listener);
        }
    }
}
