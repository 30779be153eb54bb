/*
 * Same shape as the other core-page screens: BaseActivity inflates activity_core_page, then
 * initViews writes 实名认证 into its single text view.
 */
package com.elrilor.ax.anxin.activity;

import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** The user's real-name authentication (opened from H5 pages). */
public class MyAuthActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText("实名认证");
    }
}
