/*
 * Runs the sign-in screen, which offers SMS code, carrier one-key, QQ and WeChat login; each path
 * posts to an AccountApi endpoint together with the shared pendingUid. A successful response
 * either opens the ban or cancellation dialog or is copied into UserSession. After that,
 * fetchYunxinAccount gets NIM credentials, loginNimWithAccid signs into NIM, and
 * loadLbsThenNavigate reads the LBS switch before navigateAfterLogin picks the next screen. The
 * loadingSubject stream drives the loggingIn flag and the button label, and that flag blocks
 * repeat submissions. Results from the bind-phone screen return through onActivityResult or
 * through intent extras read in initExtras, and both replay the stored login with the returned
 * uid.
 */
package com.elrilor.ax.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bh.ClickSpan;
import toast.ToastHelper2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ymi.statisticlib.StatisticHelper;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.MainActivity;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.activity.AxBindPhoneActivity;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.anxin.fragment.LoginFragment;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.axresponse.LbsSwitchResponse;
import com.elrilor.ax.bean.event.LeaveChatRoomEvent;
import com.elrilor.ax.bean.response.InitResponse;
import com.elrilor.ax.bean.response.LoginMobileResponse;
import com.elrilor.ax.bean.response.LoginThridResponse;
import com.elrilor.ax.bean.response.MobileCodeResponse;
import com.elrilor.ax.bean.response.YXAccidAndTokenResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;

import app.config.AppConstants;
import app.config.UserSession;

import app.net.ApiClient;

import api.AccountApi;
import api.LbsApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import account.AccountManager;

import kg.ServiceBindListener;

import novice.NoviceConfig;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pf.Preloader;

import app.config3.AppConfig;
import app.config3.AppInfo;
import app.config3.ClickGuard;
import app.config3.KeyboardUtils;
import app.config3.Logger;
import app.config3.OneKeyLoginUi;
import app.config3.PreferenceHelper;
import app.config3.StartupTracker;
import app.config3.StringUtils;
import app.config3.ToastUtil;

import watcher.SimpleTextWatcher;

import xf.LoginSetup;

import app.chat.ChatLauncher;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    /**
     * Keys into the third-party platform profile map; UID_KEY is also the intent extra that
     * carries a returned uid back into this screen, so thirdPartyAuth, initExtras and
     * onActivityResult must agree on these names.
     */
    public static final String UID_KEY = "uid";
    public static final String NAME_KEY = "name";
    public static final String GENDER_KEY = "gender";
    public static final String ICON_URL_KEY = "iconurl";
    @BindView(R.id.et_mobile)
    public EditText mEtMobile;
    @BindView(R.id.et_code)
    public EditText mEtCode;
    @BindView(R.id.tv_send_code)
    public TextView mTvSendCode;
    @BindView(R.id.iv_agree)
    public ImageView mIvAgree;
    @BindView(R.id.iv_recommend)
    public ImageView mIvRecommend;
    @BindView(R.id.iv_bg_top)
    public View mIvBgTop;
    @BindView(R.id.tv_agreement)
    public TextView mTvAgree;
    @BindView(R.id.ll_one_key_login)
    public TextView mLlOneKeyLogin;
    @BindView(R.id.fragment_container)
    public FrameLayout fragmentContainer;
    @BindView(R.id.phone_clear_iv)
    public ImageView phoneClearIv;
    @BindView(R.id.login_by_wechat)
    public ImageView mLoginByWechat;
    @BindView(R.id.login_by_qq)
    public ImageView mLoginByQq;
    @BindView(R.id.login_tv)
    public TextView tvLogin;
    @BindView(R.id.login_ll)
    public LinearLayout loginLl;
    /**
     * Resend countdown for the code button. startCountdown cancels any earlier timer before
     * creating a new one, and onDestroy cancels it so ticks stop reaching the views.
     */
    public CountDownTimer countDownTimer;
    /**
     * Platform and profile map from the last completed third-party auth or from initExtras;
     * loginWithThirdParty returns early unless both are set.
     */
    public SHARE_MEDIA shareMedia;
    public Map<String, String> userInfo;
    /**
     * Compared with the banned uid in showForbiddenDialog to open the service chat without first
     * fetching a service account; it starts at 0.
     */
    public int currentUid;
    /**
     * Set by the first NIM success in loginNimWithAccid so that a repeated success callback
     * neither stores credentials nor navigates a second time; it is not reset anywhere in this
     * class.
     */
    public boolean loggedIn;
    /**
     * Kept as fields so onDestroy can clear their click actions, which capture this activity.
     */
    public ClickSpan spanUserAgreement, spanPrivacyPolicy, spanCollectionList;
    public Disposable loginDisposable;
    /**
     * Phone value returned by the one-key SDK in its result content, sent as the mobile argument
     * of loginByOneKey.
     */
    public String mobileNumber;
    /**
     * Mirror of the latest loadingSubject value; loginWithMobileCode and loginWithThirdParty
     * return early while it is true.
     */
    public boolean loggingIn = false;
    /**
     * Uid sent with every login request, empty when there is none. It is filled from bind-phone
     * results and from initExtras, and cleared when a fresh third-party auth completes and after a
     * one-key success.
     */
    public String pendingUid = "";
    /**
     * Receives true when a request starts and false on failure and stop paths; the consumer set up
     * in initViews turns each value into loggingIn and the button label.
     */
    public PublishSubject<Boolean> loadingSubject = PublishSubject.create();
    /**
     * Registration type from the last login response. navigateAfterLogin sends 1 to MainActivity
     * and any other value to RegisterInformationActivity; the default of 1 applies if no response
     * has set it.
     */
    public int regType = 1;

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Reports whether the device is on mobile data. Below Android M it reads the system property
     * sys.radio.mobile.data by reflection and treats only "1" as true; from M on it checks whether
     * the active network has a cellular transport. A reflection failure and missing capabilities
     * both yield false.
     */
    public boolean hasMobileData() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // SystemProperties is not public API, so it is reached through Class.forName and a
                // looked-up get(String); invoke passes the Class object as receiver, which a
                // static method ignores.
                Class<?> cmClass = Class.forName("android.os.SystemProperties");
                Method method = cmClass.getMethod("get", String.class);
                String data_state = (String) method.invoke(cmClass, "sys.radio.mobile.data");
                if ("1".equals(data_state)) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            //获取网络
            Network netowrk = cm.getActiveNetwork();

            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(netowrk);
            // A null capabilities object means nothing could be read about the network and is
            // reported as false.
            if (networkCapabilities != null) {
                //当前网络是否是数据
                boolean shi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);

                return shi;
            }
            return false;
        }

    }

    /**
     * 手机号+验证码登录
     */
    public void loginWithMobileCode() {
        // Skipped while a request is in flight or when the tap falls within ClickGuard's
        // fast-click window. The order of the checks below decides which single toast the user
        // sees.
        if (loggingIn || ClickGuard.isFastClick()) return;

        // Spaces anywhere in the number are removed, so "138 0000 0000" becomes "13800000000",
        // which passes the rule below: it starts with 1 and is exactly 11 characters long.
        String phone = mEtMobile.getText().toString().trim().replace(" ", "");
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper2.show(this, getString(R.string.please_input_mobile));
            return;
        } else if (!phone.startsWith("1") || phone.length() != 11) {
            ToastHelper2.show(this, getString(R.string.mobile_format_erro));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastHelper2.show(this, getString(R.string.please_input_code));
            return;
        } else if (code.length() != 4) {
            ToastHelper2.show(this, getString(R.string.code_format_erro));
            return;
        }
        // The agreement is checked last, so the toast about the unticked box appears only when the
        // phone and code are already valid.
        if (!mIvAgree.isSelected()) {
            ToastHelper2.show(this, getString(R.string.user_agreement));
            return;
        }
        // Loading is switched on before the request. Success paths keep it on until the NIM chain
        // ends or the ban dialog opens, while failures switch it off.
        loadingSubject.onNext(true);
        // pendingUid is sent unchanged, empty when there is none; the subscription is dropped when
        // the activity is destroyed.
        ApiClient.createApi(AccountApi.class)
                .loginByMobile(phone, code, pendingUid)
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<LoginMobileResponse>(this) {
                    @Override
                    public void onCatchNext(LoginMobileResponse loginResponse) throws Exception {
                        if (null != loginResponse) {
                            // The logout of a still-active session runs before any of the
                            // UserSession writes below, so its effects come before the new
                            // account's values rather than after them.
                            if (UserSession.isLoggedIn()) {
                                AccountManager.logout(true);
                            }
                            // A cancellation within 7 days or a ban stops the login here, and no
                            // session fields are written. isForbidden is true only in the ban
                            // case, which selects the dialog text.
                            if (loginResponse.getCancelAccountWithin7Days() == 1 ||
                                    loginResponse.getForbidAccount() == 1) {
                                showForbiddenDialog(loginResponse.getUid(),
                                        loginResponse.getForbidAccount() == 1,
                                        loginResponse.getForbidDesc());
                            } else {
                                NoviceConfig.novice = loginResponse.isNovice();
                                NoviceConfig.novicePrizeRecords = loginResponse.getNovicePrizeRecords();
                                NoviceConfig.novicePartyRoom = loginResponse.getNovicePartyRoom();
                                // The invite code is stored only when inviteCodeState is 0.
                                if (loginResponse.getInviteCodeState() == 0) {
                                    UserSession.setInviteCode(loginResponse.getInviteCode());//邀请码
                                }
                                UserSession.setToken(StringUtils.nullToEmpty(loginResponse.getToken()));// token
                                UserSession.setLoggedIn(true);
                                UserSession.setUid(loginResponse.getUid());
                                MobclickAgent.onProfileSignIn("" + loginResponse.getUid());
                                UserSession.setNickname(StringUtils.nullToEmpty(loginResponse.getNickname()));//昵称
                                UserSession.setSex(loginResponse.getSex());// 性别
                                UserSession.setAvatarUrl(StringUtils.nullToEmpty(loginResponse.getAvatarUrl()));//头像
                                UserSession.setIconUrl(StringUtils.nullToEmpty(loginResponse.getAvatarUrl()));
                                UserSession.setMobileBind(StringUtils.nullToEmpty(loginResponse.getMobileBind()));//绑定
                                UserSession.setLoginMobile(StringUtils.nullToEmpty(loginResponse.getMobileBind()));
                                // getIsMem() equal to 2 stores VIP as true; any other value stores
                                // false.
                                UserSession.setVip(loginResponse.getIsMem() == 2);//是会员
                                UserSession.setMemDate(loginResponse.getMemDate());
                                UserSession.setBoss(loginResponse.isBoss());
                                UserSession.setYdLeftAmt(loginResponse.getYdAmount());
                                UserSession.setFrozen(loginResponse.isFrozen());
                                UserSession.setAdmin(loginResponse.getAdmin());
                                UserSession.setAuthType(loginResponse.getAuthType());
                                // A model id of 0 leaves the previously stored model id untouched.
                                if (loginResponse.getModelId() != 0) {
                                    UserSession.setModelId(loginResponse.getModelId());
                                }
                                // SMS and one-key both store login type 0, while third-party login
                                // stores 3, 4 or 5.
                                UserSession.setLoginType(0);// 登录类型 短信
                                UserSession.setAuth(loginResponse.getIs_auth() == 1);// 是否认证
                                UserSession.setCanPrivateChat(loginResponse.isCanPrivateChat());// 是否能私聊
                                UserSession.setCanVideoChat(loginResponse.isCanVideoChat());// 是否可以视聊
                                UserSession.setVoiceAnchor(loginResponse.getVoiceAnckor());
                                // regType must be set before the chain continues, because
                                // navigateAfterLogin reads it at the end of that chain.
                                regType = loginResponse.getRegType();
                                // This is the next step of the chain (NIM credentials, NIM login,
                                // LBS switch, then navigation); loading stays on until that chain
                                // ends or fails.
                                fetchYunxinAccount(loginResponse.getPushAlias());
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        loadingSubject.onNext(false);
                        // On this path a 274 error shows the server message as a toast, whereas
                        // the same code on the third-party path opens the bind-phone screen
                        // instead.
                        if (274 == e.code) {
                            ToastUtil.show(LoginActivity.this, e.msg);
                        }
                    }
                });
    }

    public void loginWithQq() {
        // 判断QQ是否安装
        boolean qqInstalled = AppInfo.isQQInstalled(this) || AppInfo.isPackageInstalled(this, "com.tencent.mobileqq");
        if (!qqInstalled) {
            ToastUtil.show(this, "还未安装QQ");
            return;
        }
        thirdPartyAuth(SHARE_MEDIA.QQ);
    }

    public void loginWithWechat() {
        // 判断微信是否安装
        boolean weixinInstalled = AppInfo.isAppInstalled("com.tencent.mm");
        if (!weixinInstalled) {
            ToastUtil.show(this, "还未安装微信");
            return;
        }

        // Registers the app id with WeChat and sets the share SDK's WeChat keys before
        // thirdPartyAuth, so the platform is configured by the time the auth starts.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(MApplication.getInstance()
                .getApplicationContext(), null);
        // 将应用的appId注册到微信
        msgApi.registerApp(AppConstants.WX_REGISTER_APP_ID);
        PlatformConfig.setWeixin(AppConstants.WX_APP_ID, AppConstants.WX_APP_SECRET);
        thirdPartyAuth(SHARE_MEDIA.WEIXIN);
    }

    /**
     * Shows a loading dialog and asks the share SDK for the user's platform profile. Completion,
     * error and cancel each close the dialog, and only a completed result whose map contains the
     * uid key moves on to loginWithThirdParty.
     */
    public void thirdPartyAuth(final SHARE_MEDIA platform) {
        LloadingDialog.showLoadingDialog(LoginActivity.this, false);
        UMAuthListener authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> map) {

                LloadingDialog.cancelLoadingDialog(LoginActivity.this);
                // A null platform or map closes the dialog without any toast or login attempt.
                if (null != media && null != map) {
                    if (map.containsKey(UID_KEY)) {
                        // Stored in fields so that loginWithThirdParty, and a later retry from
                        // onActivityResult, can reuse the same profile; pendingUid is cleared
                        // because this is a fresh auth.
                        userInfo = map;
                        shareMedia = platform;
                        pendingUid = "";
                        loginWithThirdParty();
                    } else {
                        ToastUtil.show(LoginActivity.this, "第三方登入获取到数据异常，请稍后再试");
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                t.printStackTrace();
                LloadingDialog.cancelLoadingDialog(LoginActivity.this);
                ToastUtil.show(LoginActivity.this, "授权登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                LloadingDialog.cancelLoadingDialog(LoginActivity.this);
                ToastUtil.show(LoginActivity.this, "授权已取消");
            }
        };


        MApplication.getInstance().getShareApi().getPlatformInfo(LoginActivity.this,
                platform, authListener);
    }

    /**
     * Maps the stored profile to server codes and posts loginByThird. It returns early while
     * loading or when no profile or platform is held.
     */
    private void loginWithThirdParty() {
        if (loggingIn || null == userInfo || null == shareMedia) return;
        loadingSubject.onNext(true);
        String uid = userInfo.get(UID_KEY);
        String nickName = userInfo.get(NAME_KEY);
        // The nickname is width-limited before sending; for example, a 20-letter ASCII name is
        // sent as its first 12 letters.
        nickName = truncateNickname(nickName);
        String gender = userInfo.get(GENDER_KEY);
        String iconUrl = userInfo.get(ICON_URL_KEY);
        // The platform's gender text becomes "1" for 男, "2" for 女 and "0" for anything else.
        // initExtras turns "1" and "2" back into the same words, so a replayed login sends the
        // same code.
        if ("男".equals(gender)) {
            gender = "1";
        } else if ("女".equals(gender)) {
            gender = "2";
        } else {
            gender = "0";
        }
        String type;
        // Platform codes are QQ 4, WeChat 3 and Sina 5, and any other platform falls back to 3.
        // The same string is later stored as the numeric login type.
        switch (shareMedia) {
            case QQ:
                type = "4";
                break;

            case WEIXIN:
                type = "3";
                break;

            case SINA:
                type = "5";
                break;

            default:
                type = "3";
                break;
        }
        // Effectively-final copies so the anonymous observer can pass the original values to the
        // bind-phone screen on error 274.
        String finalType = type;// 记录第三方登录类型
        String finalGender = gender;
        String finalNickName = nickName;
        String finalUid = uid;
        ApiClient.createApi(AccountApi.class)
                .loginByThird(type, uid, nickName,
                        gender, iconUrl, pendingUid)
                .compose(getRemoteTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<LoginThridResponse>(this) {
                    @Override
                    public void onCatchNext(LoginThridResponse loginResponse) throws Exception {
                        // Loading is switched off as soon as any response arrives, whereas the SMS
                        // and one-key paths keep it on until the NIM login ends.
                        loadingSubject.onNext(false);
                        if (UserSession.isLoggedIn()) {
                            AccountManager.logout(true);
                        }
                        if (loginResponse.getCancelAccountWithin7Days() == 1 ||
                                loginResponse.getForbidAccount() == 1) {
                            showForbiddenDialog(loginResponse.getUid(),
                                    loginResponse.getForbidAccount() == 1,
                                    loginResponse.getForbidDesc());
                        } else {
                            if (loginResponse.getInviteCodeState() == 0) {
                                UserSession.setInviteCode(loginResponse.getInviteCode());//邀请码
                            }
                            UserSession.setToken(StringUtils.nullToEmpty(loginResponse.getToken()));// token
                            UserSession.setLoggedIn(true);
                            UserSession.setUid(loginResponse.getUid());
                            MobclickAgent.onProfileSignIn("" + loginResponse.getUid());
                            UserSession.setNickname(StringUtils.nullToEmpty(loginResponse.getNickname()));//昵称
                            UserSession.setSex(loginResponse.getSex());// 性别
                            UserSession.setAvatarUrl(StringUtils.nullToEmpty(loginResponse.getAvatarUrl()));//头像
                            UserSession.setIconUrl(StringUtils.nullToEmpty(loginResponse.getAvatarUrl()));
                            UserSession.setMobileBind(StringUtils.nullToEmpty(loginResponse.getMobileBind()));//绑定

                            UserSession.setVip(loginResponse.getIsMem() == 2);//是会员
                            UserSession.setMemDate(loginResponse.getMemDate());
                            UserSession.setBoss(loginResponse.isBoss());
                            UserSession.setYdLeftAmt(loginResponse.getYdAmount());
                            UserSession.setFrozen(loginResponse.isFrozen());
                            UserSession.setAdmin(loginResponse.getAdmin());
                            if (loginResponse.getModelId() != 0) {
                                UserSession.setModelId(loginResponse.getModelId());
                            }
                            // Parsed to the numeric login type, so "4" is stored as 4 for QQ.
                            UserSession.setLoginType(Integer.valueOf(finalType));// 登录类型
                            UserSession.setAuth(loginResponse.getIs_auth() == 1);// 是否认证
                            UserSession.setCanPrivateChat(loginResponse.isCanPrivateChat());// 是否能私聊
                            UserSession.setCanVideoChat(loginResponse.isCanVideoChat());// 是否可以视聊
                            // 客服信息
                            UserSession.setKefuInfo(loginResponse.getKefuInfo());

                            regType = loginResponse.getRegType();
                            fetchYunxinAccount(loginResponse.getPushAlias());
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        loadingSubject.onNext(false);
                        // A 274 error opens the bind-phone screen with the platform identity and
                        // pendingUid, then closes this screen.
                        if (e.code == 274) {
                            AxBindPhoneActivity.startForThirdLogin(getContext(), finalType, finalUid, finalNickName,
                                    finalGender, iconUrl, pendingUid);
                            finish();
                        }
                    }
                });
    }

    /**
     * 按宽度截取昵称，中文等宽字符计为2
     */
    public String truncateNickname(String s) {
        StringBuffer buffer = new StringBuffer();
        char[] chars = s.toCharArray();
        int width = 0;
        for (int i = 0; i < chars.length; i++) {
            if (width < 12) {
                if (chars[i] >= '\u2e80' && chars[i] <= '\ufe4f' || chars[i] >= '\ua13f' && chars[i] <= '\uaa40'
                        || chars[i] >= '\u0080') {
                    width += 2;
                    if (width < 12) {
                        buffer.append(chars[i]);
                    }
                } else {
                    width++;
                    buffer.append(chars[i]);
                }
            }
        }
        return buffer.toString();
    }

    /**
     * True only when the keyboard is shown and the touch falls outside both input boxes. Each
     * box's rectangle is its getLocationInWindow point plus its width and height, and the bounds
     * are strict. For example, a box at (40, 300) measuring 600×100 contains (100, 350) but not
     * (40, 350), which lies on its edge.
     */
    private boolean isTouchOutsideInputs(MotionEvent ev) {

        // If either view is unbound, the keyboard is left alone.
        if (null == mEtMobile || null == mEtCode) return false;

        int[] top = {0, 0};
        int[] bottom = {0, 0};

        mEtMobile.getLocationInWindow(top);
        mEtCode.getLocationInWindow(bottom);
        int mobileL = top[0],
                mobileT = top[1],
                mobileB = mobileT + mEtMobile.getHeight(),
                mobileR = mobileL + mEtMobile.getWidth();
        int codeL = bottom[0],
                codeT = bottom[1],
                codeB = codeT + mEtCode.getHeight(),
                codeR = codeL + mEtCode.getWidth();

        return KeyboardUtils.isKeyboardShown(this)
                && !(ev.getX() > mobileL && ev.getX() < mobileR && ev.getY() > mobileT && ev.getY() < mobileB)
                && !(ev.getX() > codeL && ev.getX() < codeR && ev.getY() > codeT && ev.getY() < codeB);
    }

    /**
     * Rebuilds a NIM LoginInfo from the account and password saved by loginNimWithAccid. It
     * returns null unless the session is logged in and both stored strings are non-empty.
     */
    public LoginInfo buildNimLoginInfo() {
        String account = "", password = "";
        if (UserSession.isLoggedIn()) {
            account = PreferenceHelper.getInstance().getString("nim_account");
            password = PreferenceHelper.getInstance().getString("nim_password");
        }
        LoginInfo info = null;
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            info = new LoginInfo(account, password);
        }
        return info;
    }

    /**
     * Opens the carrier one-key auth page with auto-finish on and a 15-second timeout. Every page
     * event clears loading dialogs, and event 2 also records a page-view statistic. A result code
     * of 6000 takes content as the phone value and continues to loginWithPendingPhone; any other
     * code shows content and then a fallback toast.
     */
    public void oneKeyLogin() {
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        //设置超时时间，单位毫秒
        settings.setTimeout(15 * 1000);
        //授权页面事件监听
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                if (2 == cmd) {
                    StatisticHelper.getInstance().stay(UserSession.getUid(), "MineFragment", "一键登录界面|一键登录界面展示", "");
                }
                LloadingDialog.cancelAllLoadingDialog();
                Logger.info("jiguang", "LoginSettings cmd-->" + cmd + " msg-->" + msg);
            }
        });
        // The SDK page's "other login" action starts a fresh LoginActivity and removes the login
        // fragment from this one.
        OneKeyLoginUi.OtherLoginListener listener = new OneKeyLoginUi.OtherLoginListener() {
            @Override
            public void onOtherLogin() {
                StatisticHelper.getInstance().click(UserSession.getUid(), "MineFragment", "一键登录界面|（登录界面）其他方式登录按钮", "");
                startActivity(new Intent(getActivity(), LoginActivity.class));
                removeLoginFragment();
            }
        };
        //设置页面
        JVerificationInterface.setCustomUIWithConfig(OneKeyLoginUi.createConfig(this, listener));

        JVerificationInterface.loginAuth(getActivity(), settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject jsonObject) {
                if (code == 6000) {
                    StatisticHelper.getInstance().click(UserSession.getUid(), "MineFragment", "一键登录界面|（登录界面）一键登录按钮", "");
                    mobileNumber = content;
                    loginWithPendingPhone();
                } else {
                    StatisticHelper.getInstance().click(UserSession.getUid(), "MineFragment", "一键登录界面|（登录界面）关闭按钮", "");
                    ToastUtil.showLong(LoginActivity.this, content);
                    Logger.info("jiguang", "code=" + code + ", message=" + content);
                    ToastUtil.show("登录失败,请切换其它登录方式");
                }
            }
        });
    }

    /**
     * 一键登录
     */
    private void loginWithPendingPhone() {
        // pendingUid can be null after onActivityResult reads a missing extra, so it is reset to
        // empty before the request.
        if (null == pendingUid) pendingUid = "";
        ApiClient.createApi(AccountApi.class)
                .loginByOneKey(pendingUid, mobileNumber)
                .compose(new RemoteTransformer(getActivity()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<LoginMobileResponse>(getActivity()) {
                    @Override
                    public void onCatchNext(LoginMobileResponse loginResponse) throws Exception {
                        if (null != loginResponse) {
                            if (UserSession.isLoggedIn()) {
                                AccountManager.logout(true);
                            }
                            // This is the same ban and cancellation branch as SMS login. The
                            // return skips all session writes, and showForbiddenDialog has already
                            // switched loading off.
                            if (loginResponse.getCancelAccountWithin7Days() == 1 ||
                                    loginResponse.getForbidAccount() == 1) {
                                showForbiddenDialog(loginResponse.getUid(),
                                        loginResponse.getForbidAccount() == 1,
                                        loginResponse.getForbidDesc());
                                return;
                            }

                            //是否新用户
                            NoviceConfig.novice = loginResponse.isNovice();
                            NoviceConfig.novicePrizeRecords = loginResponse.getNovicePrizeRecords();
                            //新人派对房
                            NoviceConfig.novicePartyRoom = loginResponse.getNovicePartyRoom();
                            // Cleared once a successful login has used it, so a later attempt does
                            // not resend it.
                            pendingUid = "";
                            if (loginResponse.getInviteCodeState() == 0) {
                                UserSession.setInviteCode(loginResponse.getInviteCode());//邀请码
                            }
                            UserSession.setToken(StringUtils.nullToEmpty(loginResponse.getToken()));// token
                            UserSession.setLoggedIn(true);
                            // 账号
                            UserSession.setUid(loginResponse.getUid());

                            MobclickAgent.onProfileSignIn("" + loginResponse.getUid());
                            UserSession.setNickname(StringUtils.nullToEmpty(loginResponse.getNickname()));//昵称
                            UserSession.setSex(loginResponse.getSex());// 性别
                            UserSession.setAvatarUrl(StringUtils.nullToEmpty(loginResponse.getAvatarUrl()));//头像
                            UserSession.setIconUrl(StringUtils.nullToEmpty(loginResponse.getAvatarUrl()));
                            UserSession.setMobileBind(StringUtils.nullToEmpty(loginResponse.getMobileBind()));//绑定
                            UserSession.setLoginMobile(StringUtils.nullToEmpty(loginResponse.getMobileBind()));
                            UserSession.setVip(loginResponse.getIsMem() == 2);//是会员
                            UserSession.setMemDate(loginResponse.getMemDate());
                            UserSession.setBoss(loginResponse.isBoss());
                            UserSession.setYdLeftAmt(loginResponse.getYdAmount());
                            UserSession.setFrozen(loginResponse.isFrozen());
                            UserSession.setAdmin(loginResponse.getAdmin());
                            UserSession.setAuthType(loginResponse.getAuthType());
                            if (loginResponse.getModelId() != 0) {
                                UserSession.setModelId(loginResponse.getModelId());
                            }
                            UserSession.setLoginType(0);// 登录类型
                            UserSession.setAuth(loginResponse.getIs_auth() == 1);// 是否认证
                            UserSession.setCanPrivateChat(loginResponse.isCanPrivateChat());// 是否能私聊
                            UserSession.setCanVideoChat(loginResponse.isCanVideoChat());// 是否可以视聊
                            // 客服信息
                            UserSession.setKefuInfo(loginResponse.getKefuInfo());

                            regType = loginResponse.getRegType();
                            fetchYunxinAccount(loginResponse.getPushAlias());
                        }
                    }
                });
    }

    /**
     * Fetches the NIM accid and token for the new session, and both must be non-empty to continue.
     * If either is empty, or the request fails, loading is switched off, AccountManager.resetLogin
     * runs and a retry toast is shown.
     */
    private void fetchYunxinAccount(String pushAlias) {
        ApiClient.createApi(AccountApi.class)
                .getYxAccidAndToken()
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<YXAccidAndTokenResponse>(this) {
                    @Override
                    public void onCatchNext(YXAccidAndTokenResponse homeResponse) throws Exception {
                        if (null != homeResponse) {

                            if (!TextUtils.isEmpty(homeResponse.getAccid()) &&
                                    !TextUtils.isEmpty(homeResponse.getToken())) {
                                loginNimWithAccid(homeResponse.getAccid(), homeResponse.getToken(), pushAlias);
                            } else {
                                ToastUtil.show(LoginActivity.this, "登录失败，请重试 ");
                                loadingSubject.onNext(false);
                                AccountManager.resetLogin();
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        loadingSubject.onNext(false);
                        AccountManager.resetLogin();
                        Logger.debug(TAG, "onError: 获取accid失败");
                        ToastUtil.show(LoginActivity.this, "登录失败，请重试 ");
                    }
                });
    }

    /**
     * Signs into NIM with the fetched credentials. It first posts LeaveChatRoomEvent and logs out
     * of NIM, then waits 100 ms through a Handler before calling NimUIKit.login. On success it
     * saves the credentials for buildNimLoginInfo and runs the LBS step; a failure or exception
     * resets the login and switches loading off.
     */
    private void loginNimWithAccid(final String account, final String password, final String pushAlias) {
        EventBus.getDefault().post(new LeaveChatRoomEvent());
        NIMClient.getService(AuthService.class).logout();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NimUIKit.login(new LoginInfo(account, password), new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // Ignores any success after the first one, so the preferences are written
                        // and navigation starts just once.
                        if (loggedIn) return;
                        loggedIn = true;
                        PreferenceHelper.getInstance().putString("nim_account", account);
                        PreferenceHelper.getInstance().putString("nim_password", password);
                        NoviceConfig.nimLoggedIn = true;
                        LoginSetup.onLoginSuccess(getActivity());
                        //跳转
                        loadLbsThenNavigate();
                    }

                    @Override
                    public void onFailed(int code) {
                        AccountManager.resetLogin();
                        Logger.debug(TAG, "yunxin login fail-->" + code);
                        ToastUtil.show(LoginActivity.this, "登录失败，请重试");
                        loadingSubject.onNext(false);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        loadingSubject.onNext(false);
                        AccountManager.resetLogin();
                        ToastUtil.show(LoginActivity.this, "登录失败，请重试 ");
                    }
                });
            }
        }, 100L);
    }

    /**
     * 用客服账号登录云信并打开客服会话
     */
    private void loginNimForService(final String account, final String password) {
        NIMClient.getService(AuthService.class).logout();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NimUIKit.login(new LoginInfo(account, password), new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        int uid = Integer.parseInt(account);
                        if (currentUid == uid) return;
                        currentUid = uid;
                        ChatLauncher.getInstance().openServiceChat(getActivity());
                    }

                    @Override
                    public void onFailed(int code) {
                        AccountManager.resetLogin();
                        Logger.debug(TAG, "yunxin login fail-->" + code);
                        ToastUtil.show(LoginActivity.this, "请求失败，请重试");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        AccountManager.resetLogin();
                        ToastUtil.show(LoginActivity.this, "请求失败，请重试");
                    }
                });
            }
        }, 100L);
    }

    /**
     * Removes whatever fragment occupies the container and hides the container; nothing happens
     * when the container is empty. commitAllowingStateLoss lets this run from SDK callbacks even
     * after instance state has been saved.
     */
    public void removeLoginFragment() {
        android.support.v4.app.Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (null != fragment) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            fragmentContainer.setVisibility(View.GONE);
            StatisticHelper.getInstance().stay(UserSession.getUid(), LoginActivity.class.getSimpleName(), "108", "");
        }
    }

    /**
     * Inspects only the first fragment in the manager; if it is a LoginFragment, that fragment's
     * own close() is called instead of removing it here.
     */
    private void dismissLoginFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof LoginFragment) {
                ((LoginFragment) fragment).close();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            if (isTouchOutsideInputs(ev)) {
                KeyboardUtils.hideKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initViews() {
        Preloader.getInstance().preload();
        // A LoginFragment is added into the container on each creation; removeLoginFragment and
        // dismissLoginFragment take it down later.
        LoginFragment loginFragment = new LoginFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, loginFragment)
                .show(loginFragment).commit();

        // Checks one-key availability with a 5000 ms timeout. Code 7000 shows the one-key button
        // and closes the LoginFragment, while any other code hides the button. The null check
        // covers a callback that arrives after the views are unbound.
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content, JSONObject jsonObject) {
                if (null != mLlOneKeyLogin) {
                    if (7000 == code) {
                        mLlOneKeyLogin.setVisibility(View.VISIBLE);
                        dismissLoginFragment();
                    } else {
                        mLlOneKeyLogin.setVisibility(View.GONE);
                    }
                }
                Logger.debug("TAG", "preLogin code=" + code + " result=" + content);
            }
        });
        // The recommendation toggle starts from the stored preference, or true if it was never
        // set; onClick writes it back.
        mIvRecommend.setSelected(PreferenceHelper.getInstance().getBoolean("personal_recommend", true));
        // The span offsets match this exact string: 6 to 10 is 用户协议, 11 to 15 is 隐私政策, and 16 to
        // the end is 个人信息采集清单. Changing the text means changing all three ranges. Each span opens
        // AgreementAcitvity with PAY_TYPE set to 1, 17 or 20.
        SpannableString spanUserAgree = new SpannableString("已阅读并同意用户协议、隐私政策和个人信息采集清单");
        spanUserAgree.setSpan(spanUserAgreement = new ClickSpan(getResources().getColor(R.color.color_007aff), false, () -> {
            // 用户协议
            Intent intent = new Intent(LoginActivity.this, AgreementAcitvity.class);
            //点击用户协议  带入参数
            intent.putExtra("PAY_TYPE", 1);
            startActivity(intent);
        }), 6, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanUserAgree.setSpan(spanPrivacyPolicy = new ClickSpan(getResources().getColor(R.color.color_007aff), false, () -> {
            // 隐私政策
            Intent intent = new Intent(LoginActivity.this, AgreementAcitvity.class);
            //点击隐私政策  带入参数
            intent.putExtra("PAY_TYPE", 17);
            startActivity(intent);

        }), 11, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanUserAgree.setSpan(spanCollectionList = new ClickSpan(getResources().getColor(R.color.color_007aff), false, () -> {
            // 个人信息采集清单
            Intent intent = new Intent(LoginActivity.this, AgreementAcitvity.class);
            intent.putExtra("PAY_TYPE", 20);
            startActivity(intent);

        }), 16, spanUserAgree.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvAgree.setText(spanUserAgree);
        // Without LinkMovementMethod, taps on the TextView would not reach the spans' click
        // actions.
        mTvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // Keeps the clear icon visible exactly while the phone field has text.
        mEtMobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    phoneClearIv.setVisibility(View.VISIBLE);
                } else {
                    phoneClearIv.setVisibility(View.GONE);
                }
            }
        });
        // Starts a third-party login straight away when the intent carries a returned identity.
        initExtras();

        //第三方登录 微信 QQ 登录按钮显示
        if (null != MApplication.getInstance().getInitResponse()) {
            if (null != MApplication.getInstance().getInitResponse().getLoginTypeSwichOn()) {
                InitResponse.LoginTypeSwichOnBean loginTypeSwichOnBean = MApplication.getInstance().getInitResponse().getLoginTypeSwichOn();
                if (!loginTypeSwichOnBean.isQq()) {
                    mLoginByQq.setVisibility(View.GONE);
                }
                if (!loginTypeSwichOnBean.isWx()) {
                    mLoginByWechat.setVisibility(View.GONE);
                }
            }
        }

        TextUtils.isEmpty(UserSession.getLogoutInfo());

        loadingSubject.onNext(false);
        // The consumer copies each loading value into loggingIn and sets the button text to
        // "正在登录..." while loading; while tvLogin is null, the flag is not updated either.
        loginDisposable = loadingSubject.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isLoggingIn) throws Exception {
                if (null != tvLogin) {
                    loggingIn = isLoggingIn;
                    tvLogin.setText(loggingIn ? "正在登录..." : "登录");
                }
            }
        });
        StartupTracker.record(StartupTracker.STAGE_LOGIN);
        hideBgTopIfNeeded();
    }

    private void hideBgTopIfNeeded() {
        if (AppConfig.hideLoginBg) {
            mIvBgTop.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds userInfo from intent extras in the same shape thirdPartyAuth stores, then logs in
     * with the uid extra as pendingUid. Type "4" maps to QQ, "5" to Sina and anything else to
     * WeChat. Sex "1" and "2" become 男 and 女, and any other value an empty gender, which
     * loginWithThirdParty sends as "0". Nothing happens when intent_sidtype is absent.
     */
    private void initExtras() {
        // Back from binding a mobile for a third-party login: the same identity logs in again.
        String type = getIntent().getStringExtra("intent_sidtype");
        if (type != null) {
            String sex = getIntent().getStringExtra("intent_sex");
            shareMedia = "4".equals(type) ? SHARE_MEDIA.QQ : "5".equals(type) ? SHARE_MEDIA.SINA : SHARE_MEDIA.WEIXIN;
            userInfo = new HashMap<>();
            userInfo.put(UID_KEY, getIntent().getStringExtra("intent_openid"));
            userInfo.put(NAME_KEY, StringUtils.nullToEmpty(getIntent().getStringExtra("intent_nick")));
            userInfo.put(GENDER_KEY, "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "");
            userInfo.put(ICON_URL_KEY, getIntent().getStringExtra("intent_avatar"));
            pendingUid = StringUtils.nullToEmpty(getIntent().getStringExtra(UID_KEY));
            loginWithThirdParty();
        }
    }

    /**
     * The share SDK receives the result first, so platform auth flows that report through activity
     * results can complete. Then request codes 36, 38 and 41 with RESULT_OK (-1) read the returned
     * uid into pendingUid and retry SMS, one-key or third-party login respectively; all other
     * results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MApplication.getInstance().getShareApi().onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 36:
                if (-1 == resultCode) {

                    pendingUid = data.getStringExtra(UID_KEY);
                    loginWithMobileCode();
                }
                break;
            case 38:
                if (-1 == resultCode) {
                    pendingUid = data.getStringExtra(UID_KEY);
                    loginWithPendingPhone();
                }
                break;
            case 41:
                if (-1 == resultCode) {
                    pendingUid = data.getStringExtra(UID_KEY);
                    loginWithThirdParty();
                }
                break;
            default:
        }
    }

    @OnClick({R.id.iv_agree, R.id.iv_recommend, R.id
            .ll_one_key_login,
            R.id.tv_send_code, R.id.login_by_qq, R.id.login_by_wechat, R.id.login_tv, R.id.phone_clear_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_agree:
                // The login button is drawn at full opacity while the agreement is ticked and at
                // half opacity otherwise.
                mIvAgree.setSelected(!mIvAgree.isSelected());
                tvLogin.setAlpha(mIvAgree.isSelected() ? 1.0f : 0.5f);
                break;
            case R.id.iv_recommend:
                mIvRecommend.setSelected(!mIvRecommend.isSelected());
                PreferenceHelper.getInstance().putBoolean("personal_recommend", mIvRecommend.isSelected());
                break;
            case R.id.ll_one_key_login:
                // One-key, QQ and WeChat taps and sending a code all use isFastClick.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if (!mIvAgree.isSelected()) {
                    ToastUtil.show("阅读并同意用户协议");
                    return;
                }
                //一键登录
                KeyboardUtils.hideKeyboard(this);
                oneKeyLogin();
                break;
            case R.id.tv_send_code:
                // Focus moves to the code field as soon as the request is sent, before any reply.
                if (!ClickGuard.isFastClick()) {
                    sendVerificationCode();
                    mEtCode.requestFocus();
                }
                break;
            case R.id.phone_clear_iv:
                // Clearing the text fires the phone watcher, which hides this clear icon.
                mEtMobile.setText("");
                mEtMobile.requestFocus();
                KeyboardUtils.showKeyboard(mEtMobile);
                break;
            case R.id.login_by_qq:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if (!mIvAgree.isSelected()) {
                    ToastUtil.show("阅读并同意用户协议");
                    return;
                }
                // QQ登录
                loginWithQq();
                break;
            case R.id.login_by_wechat:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if (!mIvAgree.isSelected()) {
                    ToastUtil.show("阅读并同意用户协议");
                    return;
                }
                // 微信登录
                loginWithWechat();
                break;
            case R.id.login_tv:
                // There is no fast-click check here because loginWithMobileCode does its own.
                KeyboardUtils.hideKeyboard(this);
                loginWithMobileCode();
                break;
            default:
                break;
        }

    }

    /**
     * 开启倒计时
     */
    private void startCountdown(long millis) {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can fire after the views are unbound, hence the null checks.
                if (null != mTvSendCode) {
                    mTvSendCode.setEnabled(false);
                    mTvSendCode.setTextColor(Color.parseColor("#FF3B30"));
                    mTvSendCode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                }
            }

            @Override
            public void onFinish() {
                if (null != mTvSendCode) {
                    mTvSendCode.setEnabled(true);
                    mTvSendCode.setTextColor(Color.parseColor("#8965FE"));
                    mTvSendCode.setText(getString(R.string.resend_code));
                    countDownTimer = null;
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        if (mEtMobile != null){
            KeyboardUtils.hideKeyboard(this);}

        NoviceConfig.running = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (null != spanUserAgreement) spanUserAgreement.setClickAction(null);
        if (null != spanPrivacyPolicy) spanPrivacyPolicy.setClickAction(null);
        if (null != spanCollectionList) spanCollectionList.setClickAction(null);
        if (null != loginDisposable && loginDisposable.isDisposed()) loginDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    /**
     * Disable hardware back key
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the BACK key's down event is consumed; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 登录完成后跳转
     */
    private void navigateAfterLogin() {
        if (TextUtils.isEmpty(UserSession.getBoundMobile())) {
            startActivity(new Intent(this, AxBindPhoneActivity.class));
        } else {
            if (regType == 1) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, RegisterInformationActivity.class));
            }
        }
        finish();
    }

    /**
     * 请求获取lbs开关后跳转
     */
    private void loadLbsThenNavigate() {
        ApiClient.createApi(LbsApi.class)
                .getLbsSwitch()
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .timeout(1500L, TimeUnit.MILLISECONDS)
                .subscribe(new ToastObserver<LbsSwitchResponse>(getActivity()) {
                    @Override
                    public void onCatchNext(LbsSwitchResponse lbsSwitchResponse) throws Exception {
                        if (null != lbsSwitchResponse) {
                            YmCache.showLBS = lbsSwitchResponse.getSwitchOn() == 1;
                            YmCache.hideOnlineStatus = lbsSwitchResponse.isHideOnlineStatus();
                        } else {
                            YmCache.showLBS = false;
                            YmCache.hideOnlineStatus = false;
                        }
                        navigateAfterLogin();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        YmCache.showLBS = false;
                        YmCache.hideOnlineStatus = false;
                        navigateAfterLogin();
                    }
                });
    }

    /**
     * 显示封禁弹窗
     */
    private void showForbiddenDialog(int uid, boolean isForbidden, String forbidDesc) {
        loadingSubject.onNext(false);
        String content = "";
        if (isForbidden) {
            content = "您的账号（连心id：" + uid + "）";
            if ("永久".equals(forbidDesc)) {
                content += "因违反平台规定，已被永久封禁";
            } else {
                content += "因违反平台规定被封禁，解封时间为：" + forbidDesc;
            }
        } else {
            content = "该手机号已注销，暂不能重新注册";
        }
        new AxSampleDialog2()
                .setContent(content)
                .setCancelText("取消")
                .setConfirmText("联系客服")
                .showIn(getSupportFragmentManager())
                .setCallback(yes -> {
                    if ((Boolean) yes) {
                        if (MApplication.getInstance().getInitResponse().getQiYuKefuSwitch() == 1) {
                            // The banned uid is stored in the session before the chat opens, even
                            // though this login did not complete.
                            UserSession.setUid(uid);
                            ChatLauncher.getInstance().openServiceChat(getActivity());
                        } else {
                            if (uid == currentUid) {
                                ChatLauncher.getInstance().openServiceChat(getActivity());
                            } else {
                                ApiClient.createApi(AccountApi.class)
                                        .getKefuAccount(uid)
                                        .compose(new RemoteTransformer(this))
                                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                        .subscribe(new ServiceBindListener(this, this));
                            }
                        }
                    }

                });
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        String phone = mEtMobile.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(phone)) {
            ToastHelper2.show(this, getString(R.string.please_input_mobile));
        } else if (phone.startsWith("1") && phone.length() == 11) {
            ApiClient.createApi(AccountApi.class)
                    .sendMobileCode(phone, "2161")
                    .compose(new RemoteTransformer(this))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ToastObserver<MobileCodeResponse>(this) {
                        @Override
                        public void onCatchNext(MobileCodeResponse mobileCodeResponse) throws Exception {
                            PreferenceHelper.getInstance().putLong("send_code_time", System.currentTimeMillis());
                            ToastHelper2.show(LoginActivity.this, getString(R.string.has_send_code));
                            mEtCode.requestFocus();
                            startCountdown(120000L);
                        }
                    });
        } else {
            ToastHelper2.show(this, getString(R.string.mobile_format_erro));
        }
    }

}
