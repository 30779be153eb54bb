package com.elrilor.ax.ui.activity;

import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/**
 * Binding a mobile number before a third-party login that the server refused without one; the identity comes in
 * the extras intent_sidtype, intent_openid, intent_nick, intent_sex, intent_avatar.
 */
public class BindPhoneLoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText("请绑定手机号");
    }
}
