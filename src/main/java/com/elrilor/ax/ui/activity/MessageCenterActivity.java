/*
 * Fills the shared core-page layout's single text view with the label 互动消息 and sets nothing else
 * on it.
 */
package com.elrilor.ax.ui.activity;

import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** The interaction notices (互动消息), in place of a chat with the interaction account. */
public class MessageCenterActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText("互动消息");
    }
}
