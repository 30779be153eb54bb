/*
 * Builds an AlertDialog with one positive button from a Builder; create() copies title, text and
 * button label in and wires both the button and the dismissal to the listener.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** A title, a text and one button. */
public class YmCommonOneButtonDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void onBtnClick();

        /**
         * Called on every dismissal, including the one that follows a button tap and any dismiss()
         * from code.
         */
        void onDialogDismiss();
    }

    private YmCommonOneButtonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String desc;
        private String btnText;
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

        public Builder setBtnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public YmCommonOneButtonDialog create() {
            YmCommonOneButtonDialog dialog = new YmCommonOneButtonDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(desc);
            // Back press and taps outside can't close it, so the button, or code, is the only way
            // out.
            dialog.setCancelable(false);
            // AlertDialog dismisses itself after this handler, so one tap gives onBtnClick first,
            // then onDialogDismiss.
            dialog.setButton(BUTTON_POSITIVE, btnText, (d, which) -> {
                // listener is the builder's field read at click time, so changing it on the
                // builder after create() still takes effect.
                if (listener != null) {
                    listener.onBtnClick();
                }
            });
            dialog.setOnDismissListener(d -> {
                if (listener != null) {
                    listener.onDialogDismiss();
                }
            });
            return dialog;
        }
    }
}
