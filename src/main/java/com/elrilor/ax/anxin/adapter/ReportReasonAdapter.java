/*
 * Shows the report reasons given at construction and holds the picked index for the screen.
 * convert reads that index to place the tick and registers rl_reason, so taps arrive through the
 * child-click listener.
 */
package com.elrilor.ax.anxin.adapter;

import com.elrilor.ax.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The report reasons, one a row; a tap on a row's body is a child click, and the chosen row shows a tick. */
public class ReportReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedPosition = -1;

    public ReportReasonAdapter(List<String> reasons) {
        super(R.layout.item_report_reason, reasons);
    }

    /** -1 while no row is chosen. */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; the ticks change when the adapter is next notified, so a caller
        // redraws after setting it.
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // setGone shows iv_check only on the chosen row and removes it from the others; for
        // example, index 2 ticks the third reason.
        helper.setText(R.id.tv_reason, item)
                .setGone(R.id.iv_check, helper.getAdapterPosition() == selectedPosition)
                .addOnClickListener(R.id.rl_reason);
    }
}
