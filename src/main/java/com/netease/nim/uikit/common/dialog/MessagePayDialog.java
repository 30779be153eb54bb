/*
 * Builder-made alert that asks before paying for a private message, with a never-remind checkbox
 * as its body. Each button marks the dialog as closed by a button and then calls its listener
 * method. The dismiss listener then reports the checkbox state and that mark. Closing the dialog
 * any other way leaves the mark false.
 */
package com.netease.nim.uikit.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.CheckBox;

/**
 * Asks before a paid private message: pay the price in beans, or open VIP instead; "不再提醒" stops the asking for
 * this price. onDismiss tells whether never-remind was ticked and whether a button (pay / VIP) closed it.
 */
public class MessagePayDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void onOpenVip();

        void onPay();

        void onDismiss(boolean isNeverRemind, boolean isCancel);
    }

    /**
     * Stays false unless a button was pressed; it is read only when the dialog is dismissed.
     */
    private boolean byButton;

    private MessagePayDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String nickname;
        private int price;
        private OnDialogClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(String avatar, String nickname, int price) {
            this.nickname = nickname;
            this.price = price;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public MessagePayDialog create() {
            final MessagePayDialog dialog = new MessagePayDialog(context);
            final CheckBox neverRemind = new CheckBox(context);
            neverRemind.setText("不再提醒");
            dialog.setTitle("私信收费");
            // Example: nickname "A" and price 10 give a message naming A and 10 per message. A
            // null nickname prints as "null".
            dialog.setMessage("给" + nickname + "发私信需要" + price + "金豆/条");
            dialog.setView(neverRemind);
            dialog.setButton(BUTTON_NEGATIVE, "开通贵族", (d, which) -> {
                // Set before the listener runs and before AlertDialog dismisses after the click,
                // so onDismiss sees true.
                dialog.byButton = true;
                if (listener != null) {
                    listener.onOpenVip();
                }
            });
            dialog.setButton(BUTTON_POSITIVE, "确认支付", (d, which) -> {
                dialog.byButton = true;
                if (listener != null) {
                    listener.onPay();
                }
            });
            dialog.setOnDismissListener(d -> {
                if (listener != null) {
                    // The second argument is true when either button closed the dialog, and false
                    // otherwise.
                    listener.onDismiss(neverRemind.isChecked(), dialog.byButton);
                }
            });
            return dialog;
        }
    }
}
