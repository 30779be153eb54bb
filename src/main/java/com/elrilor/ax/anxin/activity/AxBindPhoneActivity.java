package com.elrilor.ax.anxin.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/**
 * Binding a mobile number, which every account needs: after a login without one, or before a third-party login
 * (QQ / WeChat / Weibo) that the server refused without one (the account's details come along).
 */
public class AxBindPhoneActivity extends BaseActivity {

    public static void startForThirdLogin(Context context, String type, String uid, String nickname, String gender,
                                          String iconUrl, String pendingUid) {
        context.startActivity(new Intent(context, AxBindPhoneActivity.class)
                .putExtra("login_type", type)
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
    }
}
