/*
 * Shows 视频 followed by the intent_id extra in the core-page text view. For example, id 42 shows
 * "视频 42", and a missing id shows "视频 0".
 */
package com.elrilor.ax.ui.activity;

import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** A video post (extra intent_id; from_h5 when an H5 page opened it). */
public class VideoDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText("视频 " + getIntent().getIntExtra("intent_id", 0));
    }
}
