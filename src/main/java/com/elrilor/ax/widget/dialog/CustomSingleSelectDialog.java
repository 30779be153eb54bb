/*
 * A bottom dialog with two caller-given choices and cancel. newInstance puts the labels and
 * warnFirst in the arguments, and initView reads them back into the text views and wires the
 * clicks. select closes the dialog and then reports 1 for the first choice or 2 for the second;
 * cancel only closes.
 */
package com.elrilor.ax.widget.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;

/** Two choices from the bottom and 取消; the listener hears 1 or 2. */
public class CustomSingleSelectDialog extends BaseDialogFragment {

    public interface OnSelectListener {
        void onSelect(int which);
    }

    private OnSelectListener listener;

    /** warnFirst: the first choice in the warning colour. */
    public static CustomSingleSelectDialog newInstance(String first, String second, boolean warnFirst) {
        CustomSingleSelectDialog dialog = new CustomSingleSelectDialog();
        // Kept in the arguments rather than fields so the labels are still there if the fragment
        // is recreated.
        Bundle args = new Bundle();
        args.putString("first", first);
        args.putString("second", second);
        args.putBoolean("warn_first", warnFirst);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean bottom() {
        return true;
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_custom_single_select;
    }

    @Override
    public void initView() {
        TextView first = getView().findViewById(R.id.tv_first);
        TextView second = getView().findViewById(R.id.tv_second);
        first.setText(getArguments().getString("first"));
        second.setText(getArguments().getString("second"));
        if (getArguments().getBoolean("warn_first")) {
            // Opaque ARGB colour, alpha 0xFF, used for the warning choice.
            first.setTextColor(0xFFFF3662);
        }
        first.setOnClickListener(v -> select(1));
        second.setOnClickListener(v -> select(2));
        getView().findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void select(int which) {
        // Closed before the callback, so the listener can open another dialog without this one
        // still showing.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onSelect(which);
        }
    }
}
