/*
 * initData reads the lock flag, which then decides two things: whether back may leave the screen
 * and which string the core-page view shows.
 */
package com.elrilor.ax.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** Young mode's time lock (extra intent_tag true): the app can't be used at night, and back does not leave it. */
public class YoungModeOpenActivity extends BaseActivity {
    private boolean timeLock;

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        // An absent extra means false, so back works and the young_mode_on text is shown.
        timeLock = extras.getBoolean("intent_tag", false);
    }

    @Override
    public boolean isBackAllowed() {
        return !timeLock;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText(timeLock ? R.string.young_mode_locked : R.string.young_mode_on);
    }
}
