/*
 * Fills the shared core-page layout's single text view with the label 蜜豆兑换 and sets nothing else
 * on it.
 */
package com.elrilor.ax.ui.activity;

import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** Exchanging the user's earnings (蜜豆) for beans, opened from H5 pages. */
public class HoneyExchangeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText("蜜豆兑换");
    }
}
