/*
 * Shows a text given to newInstance and stored in the arguments; initView puts it on screen and
 * its one button closes the dialog and then tells the listener.
 */
package com.elrilor.ax.widget.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;

/** The rules of publishing posts; 我知道了 accepts them. */
public class DynamicRuleDialog extends BaseDialogFragment {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener listener;

    public static DynamicRuleDialog newInstance(String text) {
        DynamicRuleDialog dialog = new DynamicRuleDialog();
        Bundle args = new Bundle();
        // Stored in the arguments so the text survives recreation of the fragment.
        args.putString("text", text);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_dynamic_rule;
    }

    @Override
    public void initView() {
        ((TextView) getView().findViewById(R.id.tv_content)).setText(getArguments().getString("text"));
        getView().findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismissed first, then the listener runs, so a listener that moves on finds the
            // dialog already closing.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }
}
