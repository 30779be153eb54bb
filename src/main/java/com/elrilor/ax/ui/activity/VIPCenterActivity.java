/*
 * Sets the title and shows one of two state strings according to UserSession.isVip(). The check
 * runs once when the views are built, so a change of membership shows only when the screen is
 * opened again.
 */
package com.elrilor.ax.ui.activity;

import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

import app.config.UserSession;

/** The member (VIP) centre: whether the user is a member. The membership offers are not part of this build. */
public class VIPCenterActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    public void initViews() {
        setTitle(R.string.title_vip_center);
        ((TextView) findViewById(R.id.tv_vip_state)).setText(UserSession.isVip() ? R.string.vip_state_member : R.string.vip_state_none);
    }
}
