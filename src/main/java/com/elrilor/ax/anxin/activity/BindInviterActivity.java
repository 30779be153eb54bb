/*
 * A BaseActivity screen on the shared core-page layout; after BaseActivity sets the content,
 * initViews only puts the 绑定邀请人 label into its text view.
 */
package com.elrilor.ax.anxin.activity;

import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** Binding the user who invited this user (opened from H5 pages). */
public class BindInviterActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText("绑定邀请人");
    }
}
