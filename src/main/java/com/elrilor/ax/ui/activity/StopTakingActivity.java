/*
 * start() packs the times into extras, and initData reads them back. initViews then writes the
 * title and the time range into the core-page text view. The title bar is hidden and back is
 * refused, so the screen stays until something else replaces it.
 */
package com.elrilor.ax.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** The service is stopped (停服) for maintenance: the screen says from when to when, and can't be left by back. */
public class StopTakingActivity extends BaseActivity {
    private String startTime;
    private String endTime;

    public static void start(Context context, String startTime, String endTime, String background) {
        context.startActivity(new Intent(context, StopTakingActivity.class)
                .putExtra("start_time", startTime)
                .putExtra("end_time", endTime)
                .putExtra("background", background));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public boolean isTitleBarHidden() {
        return true;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        // Missing times fall back to empty strings, so the formatted text never contains "null".
        startTime = extras.getString("start_time", "");
        endTime = extras.getString("end_time", "");
    }

    /**
     * The title comes first, then a blank line, then the stop_taking_time string with startTime
     * and endTime filled into its two placeholders in that order.
     */
    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText(getString(R.string.stop_taking_title) + "\n\n"
                + getString(R.string.stop_taking_time, startTime, endTime));
    }
}
