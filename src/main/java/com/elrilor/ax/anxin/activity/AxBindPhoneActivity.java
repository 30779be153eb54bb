/*
 * A pass-through screen that shows a prompt, immediately starts BindPhoneActivity for a result,
 * and picks the next screen from its own intent when that returns. startForThirdLogin packs the
 * third-party identity into extras. On success those same extras are copied into the intent sent
 * to LoginActivity, while a start without intent_sidtype goes to MainActivity. The screen finishes
 * itself whatever the result.
 */
package com.elrilor.ax.anxin.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.elrilor.ax.MainActivity;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.ui.activity.BindPhoneActivity;
import com.elrilor.ax.ui.activity.LoginActivity;

/**
 * Binding a mobile number, which every account needs: runs BindPhoneActivity in its bind mode, after a login without one,
 * or before a third-party login (QQ / WeChat / Weibo) that the server refused without one (its identity in the
 * extras intent_sidtype, intent_openid, intent_nick, intent_sex, intent_avatar, uid). Once bound, the login goes on:
 * to MainActivity, or LoginActivity tries the third-party login again with the same identity.
 */
public class AxBindPhoneActivity extends BaseActivity {

    public static void startForThirdLogin(Context context, String type, String uid, String nickname, String gender,
                                          String iconUrl, String pendingUid) {
        context.startActivity(new Intent(context, AxBindPhoneActivity.class)
                .putExtra("intent_sidtype", type)
                .putExtra("intent_openid", uid)
                .putExtra("intent_nick", nickname)
                .putExtra("intent_sex", gender)
                .putExtra("intent_avatar", iconUrl)
                .putExtra("uid", pendingUid));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_core_page;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_core_page)).setText("请绑定手机号");
        // Request code 1. The result handler does not check it, since this screen starts nothing
        // else for a result.
        startActivityForResult(new Intent(this, BindPhoneActivity.class), 1);
    }

    /** Bound (RESULT_OK): the login goes on; either way this screen closes. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Copying getIntent() carries every identity extra over unchanged, with only the
            // target class swapped.
            startActivity(getIntent().hasExtra("intent_sidtype")
                    ? new Intent(getIntent()).setClass(this, LoginActivity.class) : new Intent(this, MainActivity.class));
        }
        finish();
    }
}
