/*
 * Takes a red packet id through the arguments, reads it back in getParams into redBagId, and shows
 * a fixed-width layout whose close image dismisses the dialog.
 */
package com.elrilor.ax.widget.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;

import app.config3.DensityUtil;

/** The detail of one red packet (redBagId). */
public class GrabRedBagDetailDialog extends BaseDialogFragment {

    public int redBagId;

    public static GrabRedBagDetailDialog newInstance(int redBagId) {
        Bundle args = new Bundle();
        args.putInt("red_bag_id", redBagId);
        GrabRedBagDetailDialog fragment = new GrabRedBagDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getParams() {
        // Read from the arguments that newInstance set, so the id survives recreation.
        redBagId = getArguments().getInt("red_bag_id");
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_grab_red_bag_detail;
    }

    @Override
    public void initView() {
    }

    @Override
    public int width() {
        // 264 dp turned into pixels for the current screen density.
        return DensityUtil.dp2px(264);
    }

    /**
     * ButterKnife ties this method to clicks on iv_close once the view is bound.
     */
    @OnClick(R.id.iv_close)
    public void onClose(View v) {
        dismissAllowingStateLoss();
    }
}
