/*
 * Builder-made two-button alert. The builder collects a title, text, button labels and a listener,
 * and create() wires them into a new dialog. The left label goes on the negative button and the
 * right label on the positive one. Each click calls its listener method, after which the dialog
 * closes and onDismiss also fires; closing without a button fires only onDismiss.
 */
package com.netease.nim.uikit.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A title, a text and two buttons (left / right). */
public class NimCommonDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void onLeftClick();

        void onRightClick();

        void onDismiss();
    }

    private NimCommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String desc;
        private String leftText;
        private String rightText;
        /**
         * Optional; with no listener set, clicks and dismissal just close the dialog.
         */
        private OnDialogClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Reads the builder's values once, so setters called after create() do not affect that
         * dialog.
         */
        public NimCommonDialog create() {
            NimCommonDialog dialog = new NimCommonDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(desc);
            dialog.setButton(BUTTON_NEGATIVE, leftText, (d, which) -> {
                if (listener != null) {
                    listener.onLeftClick();
                }
            });
            dialog.setButton(BUTTON_POSITIVE, rightText, (d, which) -> {
                if (listener != null) {
                    listener.onRightClick();
                }
            });
            dialog.setOnDismissListener((DialogInterface d) -> {
                if (listener != null) {
                    listener.onDismiss();
                }
            });
            return dialog;
        }
    }
}
