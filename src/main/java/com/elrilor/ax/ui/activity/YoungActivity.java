/*
 * Shows the young_mode_on string in the core-page text view. It is the same string
 * YoungModeOpenActivity shows when its time lock is off.
 */
package com.elrilor.ax.ui.activity;

import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** The home screen of young mode (青少年模式), which replaces the main screen while the mode is on. */
public class YoungActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText(R.string.young_mode_on);
    }
}
