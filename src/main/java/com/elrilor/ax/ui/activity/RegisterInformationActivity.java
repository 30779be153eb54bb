/*
 * Fills the shared core-page layout's single text view with the label 完善资料 and sets nothing else
 * on it.
 */
package com.elrilor.ax.ui.activity;

import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** The profile a new user fills in after the first login (nickname, sex, birthday). */
public class RegisterInformationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText("完善资料");
    }
}
