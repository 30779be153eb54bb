/*
 * A DialogFragment with a numeric field that reports a positive whole amount to OnAmountListener
 * when the user confirms. Set goodsCount and the listener before the dialog is shown. goodsCount
 * is read only when the dialog is built, to fill the title, and a missing listener makes
 * confirming do nothing.
 */
package com.elrilor.ax.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.elrilor.ax.R;

/** Asks for a recharge amount in whole yuan; goodsCount is the beans a yuan buys. */
public class CustomRechargeDialog extends DialogFragment {

    public interface OnAmountListener {
        void onAmount(int amount);
    }

    private int goodsCount;
    private OnAmountListener onAmountListener;

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setOnAmountListener(OnAmountListener listener) {
        this.onAmountListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(getContext());
        // TYPE_CLASS_NUMBER without extra flags accepts digits only, so no sign or decimal point
        // can be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint(R.string.recharge_custom_hint);
        return new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.recharge_custom_rate, goodsCount))
                .setView(input)
                .setNegativeButton(R.string.recharge_cancel, null)
                .setPositiveButton(R.string.recharge_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int amount;
                        try {
                            // Empty text, or a number beyond int range such as 9999999999, throws
                            // NumberFormatException and becomes 0.
                            amount = Integer.parseInt(input.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            amount = 0;
                        }
                        // Zero is dropped here, so the listener only ever gets amounts of 1 or
                        // more; the dialog closes either way.
                        if (amount > 0 && onAmountListener != null) {
                            onAmountListener.onAmount(amount);
                        }
                    }
                })
                .create();
    }
}
