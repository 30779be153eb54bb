/*
 * Fills the shared core-page layout's single text view with the label 积分明细 and sets nothing else
 * on it.
 */
package com.elrilor.ax.ui.activity;

import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** The record of the user's points (积分明细), opened from the points mall. */
public class ScoreRecordActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText("积分明细");
    }
}
