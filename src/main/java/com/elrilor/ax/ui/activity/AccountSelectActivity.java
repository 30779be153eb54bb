/*
 * Lets the user pick one of several accounts passed in by the caller. It then either hands the
 * chosen uid back or completes a third-party login with it. For a third-party login the steps run
 * strictly in order: loginThirdPlatform calls the server and fills UserSession from the reply,
 * then requestYxAccount fetches the NIM accid and token. loginYunxin then logs out of NIM and logs
 * back in with them, and onLoginSuccess finishes the activity. The loading and loggedIn flags keep
 * repeated taps and repeated callbacks from running these steps twice.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import toast.ToastHelper2;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.event.LeaveChatRoomEvent;
import com.elrilor.ax.bean.response.LoginMobileResponse;
import com.elrilor.ax.bean.response.LoginThridResponse;
import com.elrilor.ax.bean.response.YXAccidAndTokenResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.adapter.AccountSelectAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.config.UserSession;

import app.net.ApiClient;

import api.AccountApi;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;

import app.config3.Logger;
import app.config3.PreferenceHelper;
import app.config3.StringUtils;
import app.config3.ToastUtil;

import app.event.EventDispatcher;

import novice.NoviceConfig;

import xf.LoginSetup;

public class AccountSelectActivity extends BaseActivity {

    @BindView(R.id.rv_account)
    public RecyclerView mRvAccount;
    public AccountSelectAdapter adapter;
    /**
     * Replaced in initData by the "account_bean_list" extra before initViews hands it to the
     * adapter.
     */
    public List<LoginMobileResponse.AccountBean> accountList = new ArrayList<>();
    /**
     * The value 2 sends a tapped account through the third-party login; any other value returns
     * the uid to the caller.
     */
    public int loginType;
    /**
     * These third-party profile fields are passed unchanged to loginByThird and, on error code
     * 274, to BindPhoneLoginActivity; sidType is also parsed into the session login type.
     */
    public String sidType;
    public String openId;
    public String nick;
    public String sex;
    public String avatar;
    public boolean toRecharge;
    /**
     * True while a loginByThird request is in flight; it is cleared in both onCatchNext and
     * onError, so a tap after a failure can retry.
     */
    public boolean loading;
    /**
     * Set on the first NIM login success and never cleared, so any later success callback on this
     * instance is ignored.
     */
    public boolean loggedIn;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initData(Bundle bundle, Bundle bundlex) {

        accountList = bundle.getParcelableArrayList("account_bean_list");
        loginType = bundle.getInt("login_type", 0);
        sidType = bundle.getString("intent_sidtype");
        openId = bundle.getString("intent_openid");
        nick = bundle.getString("intent_nick");
        sex = bundle.getString("intent_sex");
        avatar = bundle.getString("intent_avatar");
        // Defaults to false, so without the extra onLoginSuccess only finishes the activity.
        toRecharge = bundle.getBoolean("is_to_recharge", false);

    }

    @Override
    public void initViews() {

        adapter = new AccountSelectAdapter(accountList);

        mRvAccount.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAccount.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The uid is read from the adapter's own data at the tapped position, not from
                // accountList.
                String uid = ((LoginMobileResponse.AccountBean) adapter.getData().get(position)).getUid();

                // third-party login: finish the login with the chosen account
                if (loginType == 2) {
                    loginThirdPlatform(uid);

                } else {

                    // Callers that did not start a third-party login receive the uid in the "uid"
                    // extra with RESULT_OK, and this activity closes without logging in itself.
                    Intent intent = new Intent();
                    intent.putExtra("uid", uid);
                    setResult(RESULT_OK, intent);

                    finish();

                }

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_select;
    }


    @OnClick({R.id.iv_back, 2131367551})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void loginThirdPlatform(String uid) {
        // A second tap while the request is still pending returns here without sending another
        // call.
        if (loading) return;
        loading = true;
        ApiClient.createApi(AccountApi.class).loginByThird(sidType, openId, nick, sex, avatar, uid)
                .compose(new RemoteTransformer<>(this)).subscribe(new ToastObserver<LoginThridResponse>(this) {
            @Override
            public void onCatchNext(LoginThridResponse loginThridResponse) throws Exception {

                // Cleared before any session writes, so a later failure in requestYxAccount or
                // loginYunxin never leaves taps blocked.
                loading = false;
                {
                    // Null strings from the response are stored as empty strings, and the same
                    // avatar URL is saved as both avatar and icon.
                    UserSession.setToken(StringUtils.nullToEmpty(loginThridResponse.getToken()));

                    UserSession.setLoggedIn(true);
                    UserSession.setUid(loginThridResponse.getUid());
                    MobclickAgent.onProfileSignIn(loginThridResponse.getUid() + "");
                    UserSession.setNickname(StringUtils.nullToEmpty(loginThridResponse.getNickname()));
                    UserSession.setSex(loginThridResponse.getSex());
                    UserSession.setAvatarUrl(StringUtils.nullToEmpty(loginThridResponse.getAvatarUrl()));
                    UserSession.setIconUrl(StringUtils.nullToEmpty(loginThridResponse.getAvatarUrl()));
                    UserSession.setMobileBind(StringUtils.nullToEmpty(loginThridResponse.getMobileBind()));
                    // Flags come from comparisons: an isMem of 2 marks VIP and an is_auth of 1
                    // marks authenticated, while any other value stores false.
                    UserSession.setVip(loginThridResponse.getIsMem() == 2);

                    UserSession.setMemDate(loginThridResponse.getMemDate());
                    UserSession.setYdLeftAmt(loginThridResponse.getYdAmount());

                    // A model id of 0 leaves the stored value untouched; for example, a reply with
                    // modelId 0 keeps 5 if 5 was saved before.
                    if (loginThridResponse.getModelId() != 0) {
                        UserSession.setModelId(loginThridResponse.getModelId());
                    }
                    UserSession.setAuthType(loginThridResponse.getAuthType());

                    UserSession.setBoss(loginThridResponse.isBoss());
                    UserSession.setFrozen(loginThridResponse.isFrozen());
                    UserSession.setAdmin(loginThridResponse.getAdmin());
                    // Integer.valueOf parses the sidType string, so "3" stores login type 3.
                    UserSession.setLoginType(Integer.valueOf(sidType));
                    UserSession.setAuth(loginThridResponse.getIs_auth() == 1);


                    UserSession.setCanPrivateChat(loginThridResponse.isCanPrivateChat());

                    UserSession.setCanVideoChat(loginThridResponse.isCanVideoChat());

                    UserSession.setVoiceAnchor(loginThridResponse.getVoiceAnckor());


                    // The session is fully written before the NIM credentials are requested, and
                    // the push alias is passed along.
                    requestYxAccount(loginThridResponse.getPushAlias());
                }


            }

            @Override
            public void onError(ErrorException e) {
                super.onError(e);
                loading = false;
                // Only error code 274 opens BindPhoneLoginActivity with the same third-party
                // fields; every other error gets only the handling in super.onError.
                if (274 == e.code) {
                    Intent intent = new Intent(AccountSelectActivity.this, BindPhoneLoginActivity.class);
                    intent.putExtra("intent_sidtype", sidType);
                    intent.putExtra("intent_openid", openId);
                    intent.putExtra("intent_nick", nick);
                    intent.putExtra("intent_sex", sex);
                    intent.putExtra("intent_avatar", avatar);

                    startActivity(intent);
                }

            }
        });
    }

    private void requestYxAccount(String pushAlias) {
        // Bound to DESTROY, so the reply is dropped once this activity is destroyed.
        ApiClient.createApi(AccountApi.class).getYxAccidAndToken().compose(new RemoteTransformer<>(this)).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ToastObserver<YXAccidAndTokenResponse>(this) {
            @Override
            public void onCatchNext(YXAccidAndTokenResponse yxAccidAndTokenResponse) throws Exception {
                // A null reply does nothing at all, with no toast and no reset; only a reply with
                // both accid and token non-empty goes on to loginYunxin.
                if (yxAccidAndTokenResponse != null) {
                    if (!TextUtils.isEmpty(yxAccidAndTokenResponse.getAccid()) &&
                            !TextUtils.isEmpty(yxAccidAndTokenResponse.getToken())) {
                        loginYunxin(yxAccidAndTokenResponse.getAccid(), yxAccidAndTokenResponse.getToken(), pushAlias);
                    } else {
                        ToastUtil.show(AccountSelectActivity.this, "登录失败，请重试 ");
                        // An empty accid or token calls AccountManager.resetLogin, as every later
                        // failure path also does.
                        AccountManager.resetLogin();
                    }
                }

            }

            @Override
            public void onError(ErrorException e) {
                super.onError(e);
                AccountManager.resetLogin();
                Log.e(AccountSelectActivity.this.TAG, "onError: 获取accid失败");
                ToastUtil.show(AccountSelectActivity.this, "登录失败，请重试 ");
            }
        });
    }

    private void loginYunxin(String accid, String token, String pushAlianx) {

        // Leaves any chat room and logs out the current NIM session before logging in with the new
        // credentials.
        EventDispatcher.getDefault().post(new LeaveChatRoomEvent());
        NIMClient.getService(AuthService.class).logout();

        // The login runs 100 ms later on a Handler bound to the calling thread's looper, after the
        // logout call has been issued.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NimUIKit.login(new LoginInfo(accid, token), new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {

                        // handle only the first successful callback
                        if (loggedIn) return;
                        loggedIn = true;

                        // The accid and token are saved under "nim_account" and "nim_password" in
                        // preferences.
                        PreferenceHelper.getInstance().putString("nim_account", accid);
                        PreferenceHelper.getInstance().putString("nim_password", token);
                        NoviceConfig.nimLoggedIn = true;
                        LoginSetup.onLoginSuccess(AccountSelectActivity.this.getActivity());

                        // Sets RESULT_OK without data, then onLoginSuccess shows the toast and
                        // finishes.
                        AccountSelectActivity.this.setResult(RESULT_OK);
                        AccountSelectActivity.this.onLoginSuccess();

                    }

                    @Override
                    public void onFailed(int i) {
                        // Both failure callbacks reset the login and show a toast; loggedIn stays
                        // false, so a later success would still be handled.
                        AccountManager.resetLogin();
                        Logger.log("TAG", "yunxin login fail-->" + i);
                        ToastUtil.show(AccountSelectActivity.this, "登录失败，请重试 ");

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        AccountManager.resetLogin();
                        ToastUtil.show(AccountSelectActivity.this, "登录失败，请重试 ");

                    }
                });
            }
        }, 100);


    }

    private void onLoginSuccess() {
        ToastHelper2.show(this, "登录成功", true);
        // When is_to_recharge was set, NewRechargeActivity opens before this activity finishes.
        if (toRecharge) {
            openActivity(NewRechargeActivity.class);
        }
        finish();
    }


}
