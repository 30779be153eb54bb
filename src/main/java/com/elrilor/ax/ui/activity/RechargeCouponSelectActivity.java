/*
 * Shows the coupon-selection layout. The only click handled, tv_no_coupon, finishes with
 * RESULT_OK.
 */
package com.elrilor.ax.ui.activity;

import android.app.Activity;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

import butterknife.OnClick;

/** Picks the coupon for a recharge; with no coupon chosen the result carries none, which clears it. */
public class RechargeCouponSelectActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_coupon_select;
    }

    @Override
    public void initViews() {
        setTitle(R.string.recharge_coupon_title);
    }

    @OnClick(R.id.tv_no_coupon)
    public void onNoCoupon() {
        // No Intent is attached, so the caller receives null data with the OK code.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
