/*
 * Builder-made alert that lists noble offers, one row per offer. create() picks the title from the
 * permission code, turns each offer into a row label, and wires a click to report the chosen offer
 * and close the dialog. Dismissal, including the close after a pick, calls onDismiss. The offer
 * list must be set before create(), which reads its size.
 */
package com.netease.nim.uikit.common.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.netease.nim.uikit.common.bean.clazz.NobleChargeBean;

import java.util.List;

/** Private chat is limited: the noble (royal) offers that lift the limit; picking one opens its purchase. */
public class NoblePrivateChatDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void openNoble(NobleChargeBean nobleChargeBean);

        void onDismiss();
    }

    private NoblePrivateChatDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private List<NobleChargeBean> nobleChargeList;
        private OnDialogClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNobleChargeList(List<NobleChargeBean> list) {
            this.nobleChargeList = list;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public NoblePrivateChatDialog create() {
            NoblePrivateChatDialog dialog = new NoblePrivateChatDialog(context);
            // Permission 5, the default, gets the daily-limit title; any other code gets the
            // general one.
            dialog.setTitle(permission == 5 ? "今日私聊次数已用完，开通贵族可继续私聊" : "开通贵族即可享有该特权");
            String[] names = new String[nobleChargeList.size()];
            for (int i = 0; i < names.length; i++) {
                NobleChargeBean bean = nobleChargeList.get(i);
                // Example: name "X" and price 100 give the row "X  100金豆", with two spaces
                // between.
                names[i] = bean.getRoyalName() + "  " + bean.getPrice() + "金豆";
            }
            android.widget.ListView list = new android.widget.ListView(context);
            list.setAdapter(new android.widget.ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (listener != null) {
                    // Rows were built in list order, so position selects the same offer the row
                    // shows.
                    listener.openNoble(nobleChargeList.get(position));
                }
                // Dismissing here also triggers the dismiss listener, so openNoble is followed by
                // onDismiss.
                dialog.dismiss();
            });
            dialog.setView(list);
            dialog.setOnDismissListener(d -> {
                if (listener != null) {
                    listener.onDismiss();
                }
            });
            return dialog;
        }

        /** Which noble permission the offers are for (5: private chat). */
        private int permission = 5;

        public Builder setPermission(int permission) {
            this.permission = permission;
            return this;
        }
    }
}
