/*
 * Shows the notice that the account was signed in on another phone. On start it releases the video
 * chat engine if it is ready. When a uid was passed, it fetches the login time and device type for
 * that uid to fill the message. Without a uid, or if the request fails, the message uses the
 * current local time instead. Both buttons open LoginActivity, while back returns to MainActivity
 * and closes this screen.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.elrilor.ax.MainActivity;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.response.OfflineAlertResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;

import app.net.ApiClient;

import api.AccountApi;

import java.util.Calendar;

import app.videochat.VideoChatManager;

import app.config3.DateUtil;

public class OfflineAlertActivity extends BaseActivity {

    @BindView(R.id.root_fl)
    public FrameLayout rootFl;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    public int uid;
    public Intent intent;


    @Override
    public boolean isTitleBarShown() {
        return false;
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        // getInt yields 0 when uid is absent, and initViews treats 0 as no uid.
        uid = extras.getInt("uid");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_alert;
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public boolean canBeSlideBack() {
        return false;
    }

    @Override
    public void initViews() {

        overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
        // Release runs only when the engine reports ready.
        if (VideoChatManager.getInstance().isEngineReady()) {
            VideoChatManager.getInstance().releaseEngine();
        }
        if (uid != 0) {
            ApiClient.createApi(AccountApi.class)
                    .getOfflineAlert(uid).compose(new RemoteTransformer(this)).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ToastObserver<OfflineAlertResponse>(this) {
                        @Override
                        public void onCatchNext(OfflineAlertResponse response) throws Exception {
                            // A deviceType of 1 names Android; any other value names iPhone.
                            tvContent.setText("你的账号于" + DateUtil.formatTime(response.getLoginTime()) + "在另一台" +
                                    (response.getDeviceType() == 1 ? "Android" : "iPhone") + "手机登录了乐聊。如非本人操作，请务必与官方客服联系。");
                        }

                        @Override
                        public void onError(ErrorException e) {
                            super.onError(e);
                            Calendar calendar = Calendar.getInstance();
                            // The fallback prints hour and minute as plain integers, so 9:05 shows
                            // as 9:5.
                            tvContent.setText("你的账号于" + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE)
                                    + "在另一台手机登录了乐聊。如非本人操作，请务必与官方客服联系。");
                        }
                    });
        } else {
            Calendar calendar = Calendar.getInstance();
            tvContent.setText("你的账号于" + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE)
                    + "在另一台手机登录了乐聊。如非本人操作，请务必与官方客服联系。");
        }
    }

    @OnClick({R.id.tv_exit, R.id.tv_relogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
            case R.id.tv_relogin:
                // Neither button finishes this activity before LoginActivity opens.
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; it opens MainActivity and finishes, then applies the same pop
        // animations used on entry.
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
    }
}
