/*
 * Runs the startup sequence. It reads deep-link parameters from the starting intent, asks for
 * privacy consent on the first run, probes the API and control hosts and swaps in fallback
 * domains, reads the device OAID with a two-second timeout, resolves the install channel, logs in
 * as a visitor when needed, and loads the init configuration. It then routes to phone binding,
 * login or the main screen. Most steps are asynchronous requests whose callbacks start the next
 * one, in this order: reportVisit, checkRemoteStatus, checkDomainConfig, initOaid, resolveChannel,
 * navigateByLoginState, fetchFilterUidList, fetchInitData, navigateNext. Steps pass state through
 * instance fields such as visitOk, statusOk, timedOut, initReady and tokenInvalid, and pass
 * results outward through static holders like UserSession, YmCache, UrlConstants and AppConstants.
 */
package com.elrilor.ax.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import timer.CountDownHelper;

import butterknife.BindView;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.fm.openinstall.model.AppData;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.common.util.update.Md5Util;
import com.opensource.svgaplayer.SVGAImageView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.ymi.statisticlib.StatisticHelper;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.MainActivity;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.activity.AxBindPhoneActivity;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.axresponse.LbsSwitchResponse;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.bean.response.FilterUidListResponse;
import com.elrilor.ax.bean.response.GetAliasListResponse;
import com.elrilor.ax.bean.response.GetDoMainResponse;
import com.elrilor.ax.bean.response.InitResponse;
import com.elrilor.ax.bean.response.LoginVisitorResponse;
import com.elrilor.ax.bean.response.SensitiveResponse;
import com.elrilor.ax.bean.response.YXAccidAndTokenResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.widget.dialog.PrivacyDialog;

import app.config.AppConstants;
import app.config.UserSession;

import app.config3.AppConfig;
import app.config3.AppInfo;
import app.config3.ChannelUtil;
import app.config3.DateUtil;
import app.config3.DeviceUtil;
import com.netease.nim.uikit.common.util.update.FileUtils;
import util.LogUtil;
import app.config3.PreferenceHelper;
import app.config3.StringUtils;
import app.config3.ToastUtil;
import util.UrlConstants;

import app.net.ApiClient;

import app.chat.SchemeHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.AccountApi;
import api.ApiService;
import api.LbsApi;
import api.ModelApi;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import appstack.ActivityStack;

import manager.FilterUidManager;
import manager.RemarkManager;
import manager.SensitiveWordManager;

import wakeup.WakeUpHelper;

import session.SessionState;

import wakeuplistener.AppDataCallback;
import wakeuplistener.WakeUpListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Screen that drives startup. onKeyDown consumes BACK, isBackAllowed refuses back while the
 * privacy choice is pending, and slide-back is off. The user therefore leaves through a navigation
 * step or the privacy dialog's exit choice.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Launch backgrounds bound from the layout; showSplashContent makes only mClXd visible.
     */
    @BindView(R.id.cl_xd)
    public ConstraintLayout mClXd;
    @BindView(R.id.cl_ax)
    public ConstraintLayout mClAx;
    @BindView(R.id.cl_yt)
    public ConstraintLayout mClYt;
    @BindView(R.id.cl_yh)
    public ConstraintLayout mClYh;
    @BindView(R.id.cl_yb)
    public ConstraintLayout mClYb;

    /**
     * Minimum time the splash stays up, and also the OAID timeout. navigateNext delays goMain by
     * whatever part of these 2000 ms has not passed since launchTime, and initOaid posts
     * timeoutRunnable after the same span.
     */
    public static final long SPLASH_DURATION = 2 * 1000;
    /**
     * Copy of firstIn taken when startup begins. It is sent to the init endpoint as the text
     * "true" or "false" and is included in the URL that handleInitError reports.
     */
    public boolean firstInstall;

    /**
     * Set in initViews when startup begins; navigateNext measures the elapsed splash time from it.
     */
    public long launchTime;

    @BindView(R.id.flRoot)
    public FrameLayout mFlRoot;
    /**
     * Created in initData only when the activity is not closing, which is why onDestroy checks it
     * for null. It carries the OAID timeout and the delayed move to the main screen.
     */
    public Handler handler;
    public CountDownHelper countDownHelper;

    /**
     * Set only after a successful init response has been stored. navigateNext returns at once
     * while it is false.
     */
    public boolean initReady = false;
    /**
     * Read from the first_in preference, defaulting to true. It is written false only in
     * navigateNext, so a run that stops before navigation shows the privacy dialog again on the
     * next launch.
     */
    public boolean firstIn = true;
    /**
     * Starts at 1. handleInitError retries while it is below 3, so the init chain is attempted at
     * most three times.
     */
    public int retryCount = 1;
    /**
     * Set when init fails with code 108. It makes navigateNext route to login even if UserSession
     * still reports a logged-in user.
     */
    public boolean tokenInvalid = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    /**
     * Deep-link data is parsed first, because handleSchemeIntent may already dispatch the link and
     * finish. A launch with no link data, no VIEW action and not at the task root is closed right
     * away, so startup does not run again on top of existing activities.
     */
    @Override
    public void initData(Bundle savedInstanceState, Bundle args) {
        // Both flags are reset before parsing because handleSchemeIntent sets one of them when
        // link data is present.
        pendingScheme = false;
        schemeHandled = false;
        firstIn = PreferenceHelper.getInstance().getBoolean("first_in", true);
        hasIntentData = handleSchemeIntent();
        if (!hasIntentData && !isTaskRoot() && !isViewIntent()) {
            finish();
            return;
        }
        handler = new Handler();
    }

    /**
     * True once handleSchemeIntent has dispatched the link itself and finished; initViews then
     * skips all startup work.
     */
    public boolean schemeHandled;

    /**
     * 初始化统计SDK
     */
    private void initStatistics() {
        // The version code is passed as text built by concatenation. Called only from
        // postInitTasks, after the init response has been stored.
        StatisticHelper.init(MApplication.getInstance(),
                UserSession.getStatAppKey(),
                DeviceUtil.getDeviceId(),
                ChannelUtil.getChannel(),
                "" + AppInfo.getVersionCode(),
                AppInfo.getVersionName(),
                AppInfo.getSdkKey(),
                AppInfo.getSdkSecret());

    }

    /**
     * URI and column index that handleHuaweiAdNotify uses to read one cell from an app-market
     * content provider.
     */
    public static final String HUAWEI_MARKET_URI = "content://com.huawei.appmarket.commondata/item/5";
    public static final int HUAWEI_COLUMN_INDEX = 4;
    /**
     * Results of the two host probes, reportVisit and checkRemoteStatus. Each starts true and is
     * set false only on failure; checkDomainConfig uses them to decide which base URLs to replace.
     */
    public boolean visitOk = true;
    public boolean statusOk = true;

    /**
     * Repeats the closing test of initData, so no startup work begins when that method has already
     * called finish. It also stops when a deep link was already dispatched. After these checks,
     * the application flag is set before anything else.
     */
    @Override
    public void initViews() {
        if (!hasIntentData && !isTaskRoot() && !isViewIntent()) {
            return;
        }
        if (schemeHandled) {
            return;
        }
        MApplication.getInstance().flag = true;

        launchTime = System.currentTimeMillis();
        // Deferred through the root view's queue, so the choice between the privacy dialog and a
        // direct start runs after the view is attached. On the first run, no network step starts
        // until the dialog reports agreement.
        mFlRoot.post(new Runnable() {
            @Override
            public void run() {

                // firstInstall mirrors firstIn. For example, a fresh install reads first_in as
                // true, so both are true and the init request is sent with "true".
                if (firstIn) {
                    firstInstall = true;
                } else {
                    firstInstall = false;
                }

                // 首次进入先弹隐私协议，否则直接初始化
                if (firstIn) {
                    showPrivacyDialog(false);
                } else {
                    initLoginStats();
                }
            }
        });

        // A throwaway WebView is built only to read the default user-agent string. The string is
        // stored in AppConstants.userAgent, or "" when it is null.
        WebView webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        if (settings != null) {
            String name = settings.getUserAgentString();
            AppConstants.userAgent = name == null ? "" : name;
        }
        // Runs right away, independently of the deferred privacy or start step above.
        showSplashContent();
    }

    /**
     * Chooses how to get a session before init. A logged-in user goes straight to init, a user
     * with no stored token first logs in as a visitor, and a user with a token who is not logged
     * in only fetches the guest accid. The paths meet in initData when their requests succeed.
     */
    private void navigateByLoginState() {
        if (UserSession.isLoggedIn()) {
            initData();
        } else if (TextUtils.isEmpty(UserSession.getToken())) {
            loginAsVisitor();
        } else {
            loginGuestAccid();
        }
    }

    /**
     * No-argument overload, distinct from the lifecycle initData(Bundle, Bundle). It starts the
     * init chain at the filter list, which is also where handleInitError re-enters on retries.
     */
    private void initData() {
        fetchFilterUidList();
    }

    /**
     * Set by timeoutRunnable; lets the OAID callback, which may come later, skip a second
     * resolveChannel.
     */
    public boolean timedOut = false;

    /**
     * Posted in initOaid for SPLASH_DURATION, so startup goes on without an OAID if the SDK has
     * not answered by then. Whichever of this runnable and the SDK callback runs first calls
     * resolveChannel. The callback removes this runnable, and this runnable sets timedOut so a
     * later callback returns.
     */
    public final Runnable timeoutRunnable = () -> {
        timedOut = true;
        resolveChannel();
    };

    /**
     * Works out the channel name before session handling, and a stored channel wins. Otherwise, a
     * build channel whose upper-cased form lacks "UP" needs no lookup: "store_a" becomes "STORE_A"
     * and goes straight on. "up_03" becomes "UP_03" and first asks WakeUpHelper for install data.
     */
    private void resolveChannel() {
        String savedChannel = PreferenceHelper.getInstance()
                .getString("channel", "");
        if (!TextUtils.isEmpty(savedChannel)) {
            // AppConstants.channelName is assigned only from a stored or freshly fetched channel;
            // the no-lookup branch leaves it as it was.
            AppConstants.channelName = savedChannel;
            navigateByLoginState();
        } else if (!ChannelUtil.getChannel().toUpperCase().contains("UP")) {
            navigateByLoginState();
        } else {
            WakeUpHelper.getWakeUp(new AppDataCallback() {
                @Override
                public void onAppData(AppData data) {
                    // A null result or an empty channel still continues the flow. Only a non-empty
                    // channel is kept and persisted, so later launches take the first branch.
                    if (data != null) {
                        String channel = data.getChannel();
                        if (!TextUtils.isEmpty(channel)) {
                            AppConstants.channelName = channel;
                            PreferenceHelper.getInstance()
                                    .putString("channel", channel);
                        }
                    }
                    navigateByLoginState();
                }
            });
        }
    }

    /**
     * Runs after both probes have finished. When either failed, one request fetches replacement
     * domains and only the failed base is overwritten. A failed visit probe replaces apiBaseUrl
     * and persists it in UserSession; a failed status probe replaces controlBaseUrl without
     * persisting it. If this request fails, the chain calls navigateNext instead of initOaid.
     */
    private void checkDomainConfig() {
        // 两个检测都成功就不替换，否则只替换检测失败的地址
        if (visitOk && statusOk) {
            initOaid();

        } else {
            ApiClient.createApi(ApiService.class)
                    .getDoMain()
                    .compose(new RemoteTransformer(this))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ToastObserver<GetDoMainResponse>(this) {

                        @Override
                        public void onCatchNext(GetDoMainResponse response) throws Exception {
                            if (null != response) {
                                if (!visitOk) {
                                    ApiClient.apiBaseUrl = response.getApiUrl();
                                    UserSession.setApiUrl(ApiClient.apiBaseUrl);
                                }
                                if (!statusOk) {
                                    ApiClient.controlBaseUrl = response.getAdminApiUrl();
                                }
                            }
                            // Also reached for a null response, in which case the current base
                            // URLs stay in use.
                            initOaid();
                        }

                        @Override
                        public void onError(ErrorException e) {
                            super.onError(e);
                            navigateNext();
                        }
                    });
        }
    }

    /**
     * Incremental download of filtered uids. It sends the last server timestamp, which is 0 on the
     * first run, and stores a new one only when it is positive, so a reply carrying 0 keeps the
     * saved point. Success and failure both move on to fetchInitData.
     */
    private void fetchFilterUidList() {
        long lastTimeStamp = PreferenceHelper.getInstance().getLong(
                "filter_uid_time_stamp", 0L);
        ApiClient.createApi(ModelApi.class).getFilterUidList(lastTimeStamp)
                .compose(new RemoteTransformer(this))
                .subscribe(new ToastObserver<FilterUidListResponse>(this) {
                    @Override
                    public void onCatchNext(FilterUidListResponse response) throws Exception {
                        if (response.getLastTimeStamp() > 0) {
                            PreferenceHelper.getInstance().putLong(
                                    "filter_uid_time_stamp",
                                    response.getLastTimeStamp());
                        }
                        FilterUidManager.getInstance().saveFilterUids(
                                response.getFilterUidList());
                        fetchInitData();
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        fetchInitData();
                    }
                });
    }

    /** 拉取定位开关和隐藏在线状态配置 */
    private void fetchLbsSwitch() {
        // Fired from initOaid without being waited for; its result only sets the two YmCache
        // flags. A switchOn value of 1 turns location on. Any other value, a null body or an error
        // leaves both flags false.
        ApiClient.createApi(LbsApi.class)
                .getLbsSwitch()
                .compose(new RemoteTransformer(SplashActivity.this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<LbsSwitchResponse>(getContext()) {
                    @Override
                    public void onCatchNext(LbsSwitchResponse lbsSwitchResponse) throws Exception {
                        if (lbsSwitchResponse != null) {
                            YmCache.showLBS = lbsSwitchResponse.getSwitchOn() == 1;
                            YmCache.hideOnlineStatus = lbsSwitchResponse.isHideOnlineStatus();
                        } else {
                            YmCache.showLBS = false;
                            YmCache.hideOnlineStatus = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        YmCache.showLBS = false;
                        YmCache.hideOnlineStatus = false;
                    }
                });
    }

    /**
     * Starts the location-switch request, then the OAID lookup guarded by the timeout. A non-empty
     * OAID is stored in AppConstants.oaid before handleHuaweiAdNotify runs, since that report
     * sends it. If InitSdk throws, the failure is reported with event code "125" and the flow goes
     * on at once without waiting for the timeout.
     */
    private void initOaid() {
        fetchLbsSwitch();
        try {
            // Posted before InitSdk, so the callback's removeCallbacks finds the timeout even if
            // the SDK answers synchronously.
            handler.postDelayed(timeoutRunnable, SPLASH_DURATION);
            MdidSdkHelper.InitSdk(SplashActivity.this, true, (isSupport, idSupplier) -> {
                if (isSupport && idSupplier != null && !TextUtils.isEmpty(idSupplier.getOAID())) {
                    AppConstants.oaid = idSupplier.getOAID();

                    handleHuaweiAdNotify();
                    LogUtil.log("获取OAID:" + AppConstants.oaid);
                }
                handler.removeCallbacks(timeoutRunnable);
                if (timedOut) return;
                resolveChannel();
            });
        } catch (Exception e) {
            StatisticHelper.getInstance().click(UserSession.getUserId(), pageTag, "125", e.getMessage());
            e.printStackTrace();
            handler.removeCallbacks(timeoutRunnable);
            LogUtil.log("获取OAID失败");
            if (timedOut) return;
            resolveChannel();
        }
    }

    /**
     * True when link data arrived while the app was not in the foreground. goMain then forwards
     * the parsed values to MainActivity instead of dispatching them here.
     */
    public boolean pendingScheme;
    /**
     * Result of handleSchemeIntent; true whenever the intent carried a data URI.
     */
    public boolean hasIntentData;

    /**
     * Parsed query values. The numeric ones fall back to 0 when missing or not a number.
     */
    public int schemeType;
    public int schemeId;
    public int schemeSubId;
    public String extras;
    public String relateContent;

    /**
     * Reads type, id, subId, extras and relateContent from the intent's data URI. Each read has
     * its own try, so one failure does not lose the others; Uri.getQueryParameter throws
     * UnsupportedOperationException for non-hierarchical URIs. Returns true whenever a URI is
     * present, even if every parameter is missing.
     */
    private boolean handleSchemeIntent() {
        Uri uri = getIntent().getData();
        if (uri == null) {
            return false;
        }
        String typeStr = "";
        String idStr = "";
        String subIdStr = "";
        try {
            typeStr = uri.getQueryParameter("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            idStr = uri.getQueryParameter("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            subIdStr = uri.getQueryParameter("subId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            extras = uri.getQueryParameter("extras");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            relateContent = uri.getQueryParameter("relateContent");
        } catch (Exception e) {
            e.printStackTrace();
            relateContent = null;
        }
        // Example: type=12 and id=abc give schemeType 12 and schemeId 0, and a missing subId gives
        // 0.
        if (TextUtils.isEmpty(typeStr)) {
            schemeType = 0;
        } else {
            try {
                schemeType = Integer.parseInt(typeStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                schemeType = 0;
            }
        }
        if (TextUtils.isEmpty(idStr)) {
            schemeId = 0;
        } else {
            try {
                schemeId = Integer.parseInt(idStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                schemeId = 0;
            }
        }
        if (TextUtils.isEmpty(subIdStr)) {
            schemeSubId = 0;
        } else {
            try {
                schemeSubId = Integer.parseInt(subIdStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                schemeSubId = 0;
            }
        }
        // With the app already in the foreground, or CommonH5Activity on top, the link is
        // dispatched now and this splash closes; otherwise it is kept for goMain. Type 45 uses the
        // overload that takes id and extras. Every other type passes type, id, subId and
        // relateContent.
        if (ActivityStack.getInstance().isAppInForeground()
                || ActivityStack.getInstance().isActivityOnTop("CommonH5Activity")) {
            if (this.schemeType == 45) {
                SchemeHandler.handleScheme(SplashActivity.this, schemeId, extras);
            } else {
                SchemeHandler.handleScheme(SplashActivity.this, schemeType, schemeId, schemeSubId, relateContent);
            }
            schemeHandled = true;
            finish();
        } else {
            pendingScheme = true;
        }
        return true;
    }

    /**
     * 华为渠道：读取应用市场提供的数据并上报广告点击
     */
    private void handleHuaweiAdNotify() {
        // Runs only after a non-empty OAID is obtained. It queries the provider at
        // HUAWEI_MARKET_URI with a null selection and one selection argument. It reads the
        // HUAWEI_COLUMN_INDEX column of the first row only when the cursor has more columns than
        // that index. Query errors are ignored and the cursor is always closed.
        Uri hiapkUri = Uri.parse(HUAWEI_MARKET_URI);
        ContentResolver resolver = getContentResolver();
        String[] projection = null; // 查询所有列
        String[] selectionArgs = new String[]{"com.velvivik.lianxin"};
        Cursor cursor = null;
        String response = null;
        try {
            cursor = resolver.query(hiapkUri, projection, null, selectionArgs, null);
            if (cursor != null) {
                cursor.moveToFirst();
                if (cursor.getColumnCount() > HUAWEI_COLUMN_INDEX) {
                    response = cursor.getString(HUAWEI_COLUMN_INDEX);
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The cell is parsed as JSON with "callback" and "channel" fields. The report is sent only
        // on the first run and only when the build channel contains the lower-case text "huawei";
        // in every other case the parsed value is dropped.
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject callbackJson = new JSONObject(response);
                if (firstIn && ChannelUtil.getChannel().contains("huawei")) {
                    String urlStringOld = "https://api.example:20443/app/api/";
                    // String.replace drops each "api/" occurrence from the base before the notify
                    // path is appended, so the request goes to the app root rather than under
                    // api/. The empty success handler ignores the reply.
                    String urlString = urlStringOld.replace("api/", "");
                    String clickAdNotify = "nc/clickAdNotify4hw";
                    urlString = urlString + clickAdNotify;
                    ApiClient.createApi(LbsApi.class)
                            .clickAdNotify(urlString, (String) callbackJson.get("callback"),
                                    AppConstants.oaid, 4, callbackJson.getString("channel"))
                            .compose(new RemoteTransformer(SplashActivity.this))
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new ToastObserver<EmptyResponse>(this) {
                                @Override
                                public void onCatchNext(EmptyResponse response) throws Exception {

                                }
                            });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Blocks back navigation while UserSession reports the privacy choice as pending; otherwise
     * defers to BaseActivity.
     */
    @Override
    public boolean isBackAllowed() {
        if (UserSession.isPrivacyPending()) {
            return false;
        }
        return super.isBackAllowed();
    }

    /**
     * Second gate checked by navigateNext next to initReady; this class only reads it.
     */
    public boolean canNavigate = true;

    /**
     * Final routing step, called after a successful init and from several error paths. A logged-in
     * user with a valid token goes to phone binding when no mobile is bound, and otherwise to the
     * main screen once the splash has lasted SPLASH_DURATION. Everyone else goes to login.
     * first_in is cleared on the main and login paths but not on the binding path.
     */
    public void navigateNext() {
        if (!initReady || !canNavigate) {
            return;
        }
        if (UserSession.isLoggedIn() && !tokenInvalid) {
            if (TextUtils.isEmpty(UserSession.getBoundMobile())) {
                openActivity(AxBindPhoneActivity.class);
            } else {
                PreferenceHelper.getInstance().putBoolean(
                        "splash_data", true);
                // Remaining splash time. Launched 1500 ms ago gives 2000 - 1500 = 500 ms of delay.
                // Launched 2600 ms ago gives -600, which is clamped to 0 so goMain runs at once.
                long remaining = SPLASH_DURATION
                        - (System.currentTimeMillis() - launchTime);
                // Posted on the shared handler, so an onDestroy within the remaining window
                // cancels the move to the main screen.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playSplashSvga();
                        PreferenceHelper.getInstance().putBoolean(
                                "first_in", false);
                        goMain();
                    }
                }, remaining > 0 ? remaining : 0);
            }
        } else {
            playSplashSvga();
            PreferenceHelper.getInstance().putBoolean("first_in", false);
            openActivity(LoginActivity.class);
        }
    }

    /**
     * In young mode the target depends on DateUtil.isInTimeRange(22, 30). Inside that range,
     * YoungModeOpenActivity opens with intent_tag set and the splash finishes; outside it,
     * YoungActivity opens without history. Otherwise, MainActivity receives the launching intent's
     * "extras" string.
     */
    public void goMain() {
        if (UserSession.isYoungModeOn()) {
            if (DateUtil.isInTimeRange(22, 30)) {
                Intent intent = new Intent(getContext(),
                        YoungModeOpenActivity.class);
                intent.putExtra("intent_tag", true);
                startActivity(intent);
                finish();
            } else {
                startActivityNoHistory(YoungActivity.class);
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.putExtra("extras", getIntent().getStringExtra("extras"));
            // A deferred link overwrites that "extras" value with the one parsed from the URI and
            // adds the parsed scheme fields.
            if (pendingScheme) {
                intent.putExtra("intent_scheme_type", schemeType);
                intent.putExtra("intent_id", schemeId);
                intent.putExtra("intent_sub_id", schemeSubId);
                intent.putExtra("extras", extras);
                intent.putExtra("relate_content", relateContent);
            }
            startActivity(intent);
        }
    }

    /**
     * Sends firstInstall as "true" or "false". A stop-server response opens StopTakingActivity
     * with its time window and background and leaves initReady false, so startup halts there.
     * Otherwise the response is stored step by step, initReady is set, follow-up tasks start and
     * navigateNext routes.
     */
    private void fetchInitData() {
        ApiClient.createApi(ModelApi.class).getInitData("" + firstInstall)
                .compose(new RemoteTransformer(SplashActivity.this))
                .subscribe(new ToastObserver<InitResponse>(SplashActivity.this) {

                    @Override
                    public void onCatchNext(InitResponse response) throws Exception {
                        if (response.getStopServerSwitch() == 1) {
                            StopTakingActivity.start(getContext(),
                                    response.getStopServerStartTime(),
                                    response.getStopServerEndTime(),
                                    response.getStopServerBackground());
                            return;
                        }
                        saveInitData(response);
                        cacheFile(response.getMeiyanCertPath());

                        saveConfig(response);

                        if (null != response.getAuthTypeList() && response.getAuthTypeList().size() > 0) {
                            for (InitResponse.AuthTypeBean bean : response.getAuthTypeList()) {
                                // Each auth-type icon is stored under its id turned into text; for
                                // example, id 3 is saved under the key "3".
                                PreferenceHelper.getInstance().putString("" + bean.getId(), bean.getAuthTypeIcon());
                            }
                        }

                        setupLoginSdks(response);
                        // Must be set before the navigateNext call below, which returns at once
                        // while it is false.
                        initReady = true;
                        MApplication.getInstance().saveInitResponse(response);
                        postInitTasks(response);
                        navigateNext();
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        // 拉取配置异常
                        // 配置不更新, 直接默认不拦截消息列表
                        YmCache.setRefuseImMsg(false);
                        YmCache.sBlockMsgTime = 0L;
                        handleInitError(e);
                    }
                });
    }

    /**
     * Probes the control host through the quick control client and parses the raw body as JSON.
     * Only a top-level code of 200 counts as success. Any other code, a missing code (optInt gives
     * 0) or a request error marks statusOk false. Every outcome continues to checkDomainConfig.
     */
    private void checkRemoteStatus() {
        ApiClient.createQuickControlApi(ApiService.class)
                .checkStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastObserver<String>(this) {

                    @Override
                    public void onCatchNext(String jsonObject) throws Exception {
                        JSONObject rs = new JSONObject(jsonObject);
                        int code = rs.optInt("code");
                        if (200 == code) {
                            checkDomainConfig();
                        } else {
                            statusOk = false;
                            checkDomainConfig();
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        statusOk = false;
                        checkDomainConfig();
                    }
                });
    }

    /**
     * Requests a visitor token and resets the stored login state: account and session id are
     * emptied, and remember-password and auto-login are turned off. The formatted token is saved
     * before the guest accid is fetched. On failure the chain calls navigateNext.
     */
    private void loginAsVisitor() {
        ApiClient.createApi(AccountApi.class)
                .loginVisitor()
                .compose(new RemoteTransformer(this))
                .subscribe(new ToastObserver<LoginVisitorResponse>(this) {

                    @Override
                    public void onCatchNext(LoginVisitorResponse data) throws Exception {
                        UserSession.setVisitorMode(false);
                        SessionState.needRelogin = false;
                        UserSession.setToken(StringUtils.formatToken(data.getToken()));
                        UserSession.setAutoLogin(false);
                        UserSession.setAccount("");
                        UserSession.setRememberPwd(false);
                        UserSession.setSessionId("");
                        loginGuestAccid();
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        navigateNext();
                    }
                });
    }

    /**
     * 获取游客accid
     */
    private void loginGuestAccid() {
        // Success continues to init only when both accid and token are non-empty; an empty value
        // shows a toast and ends the chain there, and a null response does nothing. A request
        // error shows a toast but still continues to init.
        ApiClient.createApi(AccountApi.class)
                .getGuestAccid()
                .compose(new RemoteTransformer(SplashActivity.this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<YXAccidAndTokenResponse>(SplashActivity.this) {
                    @Override
                    public void onCatchNext(YXAccidAndTokenResponse accidAndTokenResponse) throws Exception {
                        if (accidAndTokenResponse != null) {
                            if (!TextUtils.isEmpty(accidAndTokenResponse.getAccid()) && !TextUtils.isEmpty(accidAndTokenResponse.getToken())) {
                                initData();
                            } else {
                                ToastUtil.show(getContext(), "获取游客accid失败：accid或者token为空");
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        Log.e(pageTag, "onError: 获取游客accid失败");
                        ToastUtil.show(getContext(), "获取游客accid失败 ");
                        initData();
                    }
                });
    }

    /**
     * 同步备注列表，只有在已登录时才同步
     */
    private void syncAliasList() {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        ApiClient.createApi(ApiService.class)
                .getAliasList()
                .compose(new RemoteTransformer(this))
                .subscribe(new ToastObserver<GetAliasListResponse>(this) {
                    @Override
                    public void onCatchNext(final GetAliasListResponse response) throws Exception {
                        // A null body or a null list keeps the current local remarks unchanged.
                        if (null == response || null == response.getAliasList()) {
                            return;
                        }

                        // Clearing and saving inside one transaction on an async session replaces
                        // the whole remark table at once. Each uid string is parsed as an int
                        // before saving.
                        RemarkManager.getInstance().getSession().startAsyncSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                RemarkManager.getInstance().clearAll();
                                for (GetAliasListResponse.AliasListBean bean : response.getAliasList()) {
                                    RemarkManager.getInstance().save(
                                            Integer.parseInt(bean.getUid()),
                                            bean.getAlias());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * 初始化第三方SDK，并开始检测接口可用性
     */
    private void initLoginStats() {
        // Entry point of the network chain, reached directly on later launches or after privacy
        // consent on the first run. Third-party SDKs are set up here, and a logged-in user's id is
        // reported to analytics before the host probes begin.
        MApplication.getInstance().initThirdPartySdks();
        reportVisit();
        if (UserSession.isLoggedIn()) {
            MobclickAgent.onProfileSignIn("" + UserSession.getUserId());
        }
    }

    /**
     * 初始化时调用一下域名可用性检测接口
     */
    private void reportVisit() {
        // Probes the API host through the quick client. Success saves the current apiBaseUrl in
        // UserSession, and any error marks visitOk false. Both outcomes go on to
        // checkRemoteStatus, so the two probes run one after the other.
        ApiClient.createQuickApi(ApiService.class)
                .testVisit()
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<EmptyResponse>(this) {

                    @Override
                    public void onCatchNext(EmptyResponse data) throws Exception {
                        UserSession.setApiUrl(ApiClient.apiBaseUrl);
                        checkRemoteStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        visitOk = false;
                        checkRemoteStatus();
                    }
                });
    }

    /**
     * 显示启动页内容
     */
    private void showSplashContent() {
        // Only the mClXd background is shown; the other bound layouts keep their layout-file
        // visibility.
        mClXd.setVisibility(View.VISIBLE);
    }

    private void playSplashSvga() {
        // Starts the animation only when AppConfig.svgaEnabled is set; navigateNext calls this
        // right before leaving the splash.
        if (AppConfig.svgaEnabled) {
            SVGAImageView mSvgaHgb = findViewById(R.id.svga_splash);
            mSvgaHgb.startAnimation();
        }
    }

    /**
     * Removing every callback and message on the shared handler drops both a pending OAID timeout
     * and a delayed goMain. The Handler created in postInitTasks is separate and keeps its stay
     * report.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        wakeUpListener = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK keeps the user on the splash while startup runs; HOME is consumed too,
        // and other keys get default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            case KeyEvent.KEYCODE_HOME:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Passed to WakeUpHelper from onNewIntent and set to null in onDestroy.
     */
    public WakeUpListener wakeUpListener = new WakeUpListener() {
        @Override
        public void onWakeUp(AppData appData) {
            String scene = "getWakeUp : wakeupData = " + appData.toString();
            appData.getChannel();  //获取渠道数据
            appData.getData(); //获取自定义数据
        }
    };

    /**
     * A new intent for this instance goes only to WakeUpHelper. Its URI query is not parsed again,
     * so pendingScheme and the scheme fields keep the values from the first intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WakeUpHelper.getWakeUp(intent, wakeUpListener);
    }

    /**
     * 将证书文件缓存到本地
     */
    private void cacheFile(final String avatarUrl) {
        // Downloads the text at the given URL on OkHttp's background thread and writes it under
        // AppConstants.meiyanCertDir. The file name is the MD5 of the URL plus ".txt", so the same
        // URL always maps to one file. Only a 200 reply with a non-empty body that does not begin
        // with "<!" is saved. Network failures are ignored, and startup does not wait.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(avatarUrl).build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call arg0, IOException arg1) {
            }

            @Override
            public void onResponse(Call arg0, Response arg1) throws IOException {
                if (arg1.code() == 200 && arg1.body() != null) {
                    String str = arg1.body().string();
                    if (!TextUtils.isEmpty(str) && !str.startsWith("<!")) {
                        FileUtils.writeString(AppConstants.meiyanCertDir + Md5Util.encode(avatarUrl) + ".txt", str);
                    }
                }
            }
        });
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    /**
     * Copies server URLs and settings into UrlConstants and preferences, and most fields are
     * overwritten even with null. rankUrl, guardRankUrl and closeUrl change only when non-null.
     * jifenShopUrl, myGiftsUrl and the resource prefix change only when non-empty, so otherwise
     * their existing values stay.
     */
    private void saveConfig(InitResponse responseBean) {
        PreferenceHelper.getInstance().putString("rollContent", responseBean.getRollContent());
        UrlConstants.tipInterval = responseBean.getTipInterval();
        UrlConstants.freeJobUserAgreement = responseBean.getWebUrlList().getFreeJobUserAggrement();

        UrlConstants.agreementUser = responseBean.getWebUrlList().getAgreementUser();
        UrlConstants.privacyUrl = responseBean.getWebUrlList().getPrivacy();
        UrlConstants.personInfoUrl = responseBean.getWebUrlList().getPersonInfo();
        UrlConstants.agreementRechargeUrl = responseBean.getWebUrlList().getAgreementRecharge();
        UrlConstants.agreementQuestionUrl = responseBean.getWebUrlList().getAgreementQuestion();
        UrlConstants.agreementPayUrl = responseBean.getWebUrlList().getAgreementPay();
        UrlConstants.agreementOthersUrl = responseBean.getWebUrlList().getAgreementOthers();
        UrlConstants.modelAgreementUrl = responseBean.getWebUrlList().getModelAgreement();
        UrlConstants.rankPageUrl = responseBean.getWebUrlList().getRank();
        UrlConstants.withdrawUrl = responseBean.getWebUrlList().getWithdraw();
        UrlConstants.withdrawPopUrl = responseBean.getWebUrlList().getWithdrawPop();
        UrlConstants.userLevelNew199Url = responseBean.getWebUrlList().getUserLevelNew199();
        UrlConstants.signInRuleUrl = responseBean.getWebUrlList().getSignInRule();
        UrlConstants.growUpLevelUrl = responseBean.getWebUrlList().getGrowUpLevel();
        UrlConstants.promoteRuleUrl = responseBean.getWebUrlList().getPromoteRule();
        UrlConstants.modelIconDefault = responseBean.getModelIconDefault();

        UrlConstants.poundEggUrl = responseBean.getWebUrlList().getPoundEggUrl();
        UrlConstants.guardRankRuleUrl = responseBean.getWebUrlList().getGuardRankRuleUrl();
        UrlConstants.closeRuleUrl = responseBean.getWebUrlList().getCloseRuleUrl();
        UrlConstants.modelWorkDeskUrl = responseBean.getWebUrlList().getModelWorkDeskUrl();
        UrlConstants.liveGiftDetailUrl = responseBean.getWebUrlList().getLiveGiftDetail();
        UrlConstants.userJifenUrl = responseBean.getWebUrlList().getUserJifenUrl();
        UrlConstants.modelLevelRulesUrl = responseBean.getWebUrlList().getModelLevelRules();
        UrlConstants.modelLevelRules4VoiceUrl = responseBean.getWebUrlList().getModelLevelRules4Voice();
        UrlConstants.platRuleUrl = responseBean.getWebUrlList().getPlatRule();
        UrlConstants.modelPriceUrl = responseBean.getWebUrlList().getModelPrice();
        UrlConstants.luckyGiftRuleH5Url = responseBean.getWebUrlList().getLuckyGiftRuleH5();
        UrlConstants.cityUrl = responseBean.getWebUrlList().getCityUrl();
        UrlConstants.giftRankUrl = responseBean.getWebUrlList().getGiftRankUrl();
        if (responseBean.getWebUrlList().getRankUrl() != null) {
            UrlConstants.rankUrl = responseBean.getWebUrlList().getRankUrl();
        }
        if (responseBean.getWebUrlList().getGuardRankUrl() != null) {
            UrlConstants.guardRankUrl = responseBean.getWebUrlList().getGuardRankUrl();
        }
        if (responseBean.getWebUrlList().getCloseUrl() != null) {
            UrlConstants.closeUrl = responseBean.getWebUrlList().getCloseUrl();
        }
        if (!StringUtils.isEmpty(responseBean.getWebUrlList().getJifenShopUrl())) {
            UrlConstants.jifenShopUrl = responseBean.getWebUrlList().getJifenShopUrl();
        }
        if (!StringUtils.isEmpty(responseBean.getWebUrlList().getMyGiftsUrl())) {
            UrlConstants.myGiftsUrl = responseBean.getWebUrlList().getMyGiftsUrl();
        }
        if (!StringUtils.isEmpty(responseBean.getWebUrlList().getResHttpPrefix())) {
            UserSession.setResHttpPrefix(responseBean.getWebUrlList().getResHttpPrefix());
        }
        UrlConstants.walletUserRuleUrl = responseBean.getWebUrlList().getWalletUserRuleUrl();
        UrlConstants.walletModelRuleUrl = responseBean.getWebUrlList().getWalletModelRuleUrl();
        // A null push URL becomes an empty string, and only a non-empty one is persisted, so a
        // previously saved value is not wiped.
        UrlConstants.videoChatPushUrl = responseBean.getVideoChatPushUrl() == null ? "" : responseBean.getVideoChatPushUrl();
        if (!TextUtils.isEmpty(UrlConstants.videoChatPushUrl)) {
            PreferenceHelper.getInstance().putString("VIDEO_CHAT_PUSH_URL", UrlConstants.videoChatPushUrl);
        }
        // Non-positive values fall back to 30: 0 gives 30, and 45 stays 45.
        UrlConstants.chatOverTime = responseBean.getChatOverTime() > 0 ? responseBean.getChatOverTime() : 30;
    }

    /**
     * 设置各登录方式sdk
     */
    private void setupLoginSdks(InitResponse responseBean) {
        // Nothing is configured when getLoginTypeSwichOn is null. Analytics is set up only when
        // its key is present. Each social platform is set up only when both its key and secret are
        // present, and the weixin pair is also kept in AppConstants.
        if (null != responseBean.getLoginTypeSwichOn()) {
            if (!TextUtils.isEmpty(responseBean.getLoginTypeSwichOn().getUmengKey())) {
                UMConfigure.init(MApplication.getInstance(), responseBean.getLoginTypeSwichOn().getUmengKey(), ChannelUtil.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
            }
            if (!TextUtils.isEmpty(responseBean.getLoginTypeSwichOn().getWxKey())
                    && !TextUtils.isEmpty(responseBean.getLoginTypeSwichOn().getWxSecret())) {
                AppConstants.wxMiniAppId = responseBean.getLoginTypeSwichOn().getWxKey();
                AppConstants.wxAppSecret = responseBean.getLoginTypeSwichOn().getWxSecret();
                PlatformConfig.setWeixin(AppConstants.wxMiniAppId, AppConstants.wxAppSecret);
            }
            if (!TextUtils.isEmpty(responseBean.getLoginTypeSwichOn().getQqKey())
                    && !TextUtils.isEmpty(responseBean.getLoginTypeSwichOn().getQqSecret())) {
                PlatformConfig.setQQZone(responseBean.getLoginTypeSwichOn().getQqKey(), responseBean.getLoginTypeSwichOn().getQqSecret());
            }
            if (!TextUtils.isEmpty(responseBean.getLoginTypeSwichOn().getWbKey())
                    && !TextUtils.isEmpty(responseBean.getLoginTypeSwichOn().getWbSecret())) {
                // 新浪
                PlatformConfig.setSinaWeibo(responseBean.getLoginTypeSwichOn().getWbKey(), responseBean.getLoginTypeSwichOn().getWbSecret(),
                        "https://sns.whalecloud.com/sina2/callback");
            }
        }
    }

    /**
     * 显示隐私政策对话框
     * @param second 是否二次弹出
     */
    private void showPrivacyDialog(boolean second) {
        // Agreement starts initLoginStats. Refusing with exitApp reports process end to analytics,
        // finishes the activity and ends the process with System.exit(0). Any other answer reopens
        // the dialog with second_show true, and this repeats until one of the first two answers is
        // given.
        PrivacyDialog dialog = new PrivacyDialog();
        Bundle args = new Bundle();
        args.putBoolean("second_show", second);
        dialog.setArguments(args);
        dialog.setPrivacyListener(new PrivacyDialog.PrivacyListener() {
            @Override
            public void onPrivacyResult(boolean userAgreed, boolean exitApp) {
                if (userAgreed) {
                    initLoginStats();
                } else if (exitApp) {
                    MobclickAgent.onKillProcess(SplashActivity.this.getApplicationContext());
                    SplashActivity.this.finish();
                    System.exit(0);
                } else {
                    showPrivacyDialog(true);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "PrivacyDialog");
    }

    /**
     * 检测敏感词版本号，服务端版本比本地新时同步敏感词数据
     */
    public void checkForbidWords(final int version) {
        // Downloads sensitive words only when the server version is above the stored one. The
        // stored version defaults to -1, so version 0 still triggers a first download. The new
        // version is saved before the list is rebuilt on a new thread, which clears the manager
        // and adds each entry's getW and getT values. A null response saves nothing, so the next
        // launch retries.
        if (version > PreferenceHelper.getInstance().getInt("forbid_words_version", -1)) {
            ApiClient.createApi(ModelApi.class).getSensitiveWords()
                    .compose(new RemoteTransformer(this))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ToastObserver<SensitiveResponse>(this) {
                        @Override
                        public void onCatchNext(final SensitiveResponse response) throws Exception {
                            if (response != null) {
                                PreferenceHelper.getInstance().putInt("forbid_words_version", version);

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SensitiveWordManager.getInstance().clear();
                                        for (SensitiveResponse.SenitiveListBean bean : response.getSenitiveList()) {
                                            SensitiveWordManager.getInstance().add(bean.getW(), bean.getT());
                                        }
                                    }
                                }).start();
                            }
                        }
                    });
        }
    }

    /**
     * 1、保存初始化数据
     * 2、请求权限
     * 3、缓存方式配置
     *
     * @param response
     */
    private void saveInitData(InitResponse response) {
        // Stores init data in UserSession and YmCache. The permission request runs only when
        // checkPermission passes and the guide has not been shown yet.
        UserSession.setCanGrabData(response.isCanGrabData());
        UserSession.setPureMode(response.getPureSwitch() == 1);
        if (checkPermission(this)) {
            if (!UserSession.isGuideShown()) {
                requestPermissions();
            }
        }
        UserSession.setNetCheckUrl(response.getOtherInfo().getUrlNetcheck());
        UserSession.setDefaultAvatarUrl(response.getOtherInfo().getUrlDefAvatar());
        UserSession.setFeedbackUrl(response.getOtherInfo().getUrlprefixFeedback());
        UserSession.setLogoUrl(response.getOtherInfo().getUrlLogo());
        UserSession.setBackUrlPrefix(response.getOtherInfo().getUrlprefixBack());
        UserSession.setBackUrlPrefixHttp(response.getOtherInfo().getUrlprefixBackHttp());
        UserSession.setMMBackUrlPrefixHttp(response.getWebUrlList().getMMUrlprefixBackHttp());
        UserSession.setVideoUrlPrefix(response.getOtherInfo().getUrlprefixVideo());
        UserSession.setPicUrlPrefix(response.getOtherInfo().getUrlprefixPic());
        UserSession.setDynamicVideoUrlPrefix(response.getOtherInfo().getUrlprefixDynamicVideo());
        UserSession.setDynamicPicUrlPrefix(response.getOtherInfo().getUrlprefixDynamicPic());
        UserSession.setResHttpPrefixDynamic(response.getWebUrlList().getResHttpPrefixDynamic());
        UserSession.setThemeSwitch(response.getThemeSwitch() == 1);
        UserSession.setRecallGroupMsgTime(response.getModelrRecallGroupMsgTime());
        YmCache.sDefaultAvatar = response.getOtherInfo().getUrlDefAvatar();
        YmCache.sNobleColor = response.getRoyalColor();
        YmCache.setLuckyGiftTabSwitch(response.getLuckyGiftTabSwitch());
        YmCache.setSweetCabinGiftTabSwitch(response.getSweetCabinGiftSwitch());
        YmCache.luckyGiftTabName = response.getLuckyGiftTabName();
        YmCache.luckyGiftRuleDesc = response.getLuckyGiftRuleDesc();
        YmCache.luckyGiftRuleUrl = response.getWebUrlList().getLuckyGiftRuleH5();
        YmCache.setTangDouOpen(response.getTangDouPopSwitch());

        // 配置免审
        YmCache.setRefuseImMsg(response.isAuditPackage());
        // Turns the server value, treated as seconds, into an absolute deadline in milliseconds:
        // 60 gives now plus 60000. The error path in fetchInitData sets it to 0 instead.
        YmCache.sBlockMsgTime = response.getBlockMsgTime() * 1000 + System.currentTimeMillis();

        // 互动消息
        if (response.getInteractMsg() != null) {
            YmCache.ymInteractMid = response.getInteractMsg().getMid();
            // Accids are built as text from numeric uids. The interact, service and message accids
            // are also written to preferences, but the YunYin ones are not.
            YmCache.ymInteractAccid = "" + response.getInteractMsg().getUid();
            PreferenceHelper.getInstance().putString("interact_accid", YmCache.ymInteractAccid);
            YmCache.ymInteractNickName = response.getInteractMsg().getNickName();
            YmCache.ymInteractAvatarUrl = response.getInteractMsg().getAvatarUrl();
            YmCache.ymInteractContent = response.getInteractMsg().getContent();
            YmCache.ymInteractIsShow = response.getInteractMsg().getIsShow();
            YmCache.ymInteractIsTop = response.getInteractMsg().getIsTop();
        }
        // 客服
        if (response.getKefuInfo() != null) {
            YmCache.ymServiceMid = response.getKefuInfo().getMid();
            YmCache.ymServiceAccid = "" + response.getKefuInfo().getUid();
            PreferenceHelper.getInstance().putString("service_accid", YmCache.ymServiceAccid);
            YmCache.ymServiceNickName = response.getKefuInfo().getNickname();
            YmCache.ymServiceAvatarUrl = response.getKefuInfo().getAvatar();
            YmCache.ymServiceContent = response.getKefuInfo().getContent();
            YmCache.ymServiceIsShow = response.getKefuInfo().getIsShow();
            YmCache.ymServiceIsTop = response.getKefuInfo().getIsTop();
        }
        // 小秘书
        if (response.getAideInfo() != null) {
            YmCache.ymMessageMid = response.getAideInfo().getMid();
            YmCache.ymMessageAccid = "" + response.getAideInfo().getUid();
            PreferenceHelper.getInstance().putString("message_accid", YmCache.ymMessageAccid);
            YmCache.ymMessageNickName = response.getAideInfo().getNickName();
            YmCache.ymMessageAcatarUrl = response.getAideInfo().getAvatarUrl();
            YmCache.ymMessageIsShow = response.getAideInfo().getIsShow();
            YmCache.ymMessageIsTop = response.getAideInfo().getIsTop();
        }
        // 运营
        if (response.getYunyinInfo() != null) {
            YmCache.ymYunYinMid = response.getYunyinInfo().getMid();
            YmCache.ymYunYinAccid = "" + response.getYunyinInfo().getUid();
            YmCache.ymYunYinNickName = response.getYunyinInfo().getNickName();
            YmCache.ymYunYinAcatarUrl = response.getYunyinInfo().getAvatarUrl();
            YmCache.ymYunYinContent = response.getYunyinInfo().getContent();
            YmCache.ymYunYinIsShow = response.getYunyinInfo().getIsShow();
            YmCache.ymYunYinIsTop = response.getYunyinInfo().getIsTop();
        }
        // 群聊小助手
        YmCache.teamHelperAccid = response.getGroupChatXzsId();

        if (response.getKefuInfo4mm() != null) {
            YmCache.mmServiceAccid = "" + response.getKefuInfo4mm().getUid();
        }
        // 过滤的群组列表
        List<Long> filterGroup = response.getFilterGroupList();
        if (filterGroup != null) {
            // Entries are appended to YmCache.sFilterList rather than replacing earlier ones.
            YmCache.sFilterList.addAll(filterGroup);
        }

    }

    /**
     * 执行初始化后的任务（备注同步、关键词检测、统计、计时上报）。
     *
     * @param response 初始化接口返回的数据
     */
    private void postInitTasks(InitResponse response) {
        // 登录后拉取备注列表
        syncAliasList();

        // 检测是否有新的敏感词版本
        checkForbidWords(response.getForbidWordsVersion());

        // 统计初始化
        initStatistics();
        // Runs after init succeeds. It syncs aliases for logged-in users, checks the
        // sensitive-word version, sets up statistics, and then sends a stay event with code "115"
        // two seconds later. That event uses a fresh Handler, which onDestroy does not clear.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatisticHelper.getInstance().stay(UserSession.getUserId(), getClass().getSimpleName(), "115", "");
            }
        }, 2000L);
    }

    /**
     * 处理初始化接口请求失败的情况：上报错误统计、尝试退为游客模式、重试机制。
     *
     * @param e 请求失败的异常
     */
    private void handleInitError(ErrorException e) {
        // Reports the failure with a type derived from e.type: 4100 gives "1", 4099 gives "2", and
        // anything else gives "3". Every ":" in the reported URL is replaced by the full-width "："
        // before sending.
        String type = "3";
        switch (e.type) {
            case 4100:
                type = "1";
                break;
            case 4099:
                type = "2";
                break;
        }
        String url = "https://api.example:20443/app/api/initData?isFirstInstall=" + firstInstall;
        url = url.replace(":", "：");
        StatisticHelper.getInstance().apiFault(UserSession.getUserId(), url, type, "errCode=" + e.code + "&errMsg=" + e.msg);
        // Codes 102, 103, 104 and 108 restart from a visitor login. Code 108 also sets
        // tokenInvalid right after the request starts, so a later navigateNext sends the user to
        // login.
        if (102 == e.code
                || 103 == e.code
                || 104 == e.code
                || 108 == e.code) {
            loginAsVisitor();
            if (108 == e.code) {
                tokenInvalid = true;
            }
        } else {
            // 其他错误（网络、接口等）尝试重新请求初始化接口
            if (retryCount < 3) {
                // Trace with retryCount starting at 1: the first failure retries and makes it 2,
                // and the second retries and makes it 3. The third failure sets
                // MApplication.initialized false and calls navigateNext.
                fetchFilterUidList();
                retryCount++;
            } else {
                MApplication.getInstance().initialized = false;
                navigateNext();
            }
        }
    }

    /**
     * True only when an intent exists and its action is ACTION_VIEW; used with the link and
     * task-root checks in initData and initViews.
     */
    private boolean isViewIntent() {
        return getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction());
    }

}
