/*
 * Offers a list of text choices in a bottom sheet. The strings go in through arguments and are
 * read in onCreate. initView adds one centered TextView per string to ll_items, and each one
 * closes the sheet and reports its own index through the listener set by thenAccept.
 */
package com.elrilor.ax.anxin.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;

import java.util.ArrayList;

/** A sheet of choices from the bottom; the listener hears the index of the one tapped (nothing on 取消). */
public class AxListDialog extends BaseDialogFragment {
    private ArrayList<String> items;
    private OnCloseListener listener;

    public static AxListDialog newInstance(ArrayList<String> items) {
        AxListDialog dialog = new AxListDialog();
        Bundle args = new Bundle();
        args.putStringArrayList("items", items);
        dialog.setArguments(args);
        return dialog;
    }

    public AxListDialog showIn(FragmentManager manager) {
        show(manager, "AxListDialog");
        return this;
    }

    /** Told the index (an Integer) of the choice tapped. */
    public AxListDialog thenAccept(OnCloseListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void getParams() {
        items = getArguments().getStringArrayList("items");
    }

    @Override
    public boolean bottom() {
        return true;
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_ax_list;
    }

    @Override
    public void initView() {
        LinearLayout list = getView().findViewById(R.id.ll_items);
        for (int i = 0; i < items.size(); i++) {
            // Copied to a final local so each click lambda keeps its own row's index rather than
            // the loop counter.
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(16);
            item.setTextColor(0xFF262626);
            item.setPadding(0, 40, 0, 40);
            item.setOnClickListener(v -> {
                // The sheet is dismissed before the listener runs, so anything the listener opens
                // appears while this sheet is already closing.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onClose(index);
                }
            });
            // Inserting at i keeps the choices in list order and ahead of any views the layout
            // already puts in ll_items.
            list.addView(item, i);
        }
        getView().findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
