/*
 * Android Application subclass that serves as the process-wide holder of startup state and SDK
 * wiring. onCreate stores the static instance, sets up the database session, configures NIMClient,
 * installs an HTTP response cache and hooks a foreground listener; the heavier third-party setup
 * in initThirdPartySdks is not started by onCreate and runs only when called. Server init data
 * (InitResponse) is kept in memory and persisted as JSON under INIT_DATA_KEY; getInitResponse
 * restores it lazily, and the role checks, URL lookup, royal-name lookup and switch check all read
 * through it. A static block installs default refresh header and footer creators for
 * SmartRefreshLayout when the class loads.
 */
package com.elrilor.ax;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.alipay.face.api.ZIMFacade;
import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.support.common.ActivityMgr;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.definemsg.CustomAttachParser;
import com.netease.nim.uikit.business.session.definemsg.StrongTipAttachment;
import com.netease.nim.uikit.business.session.swipeback.ActivityLifecycleHelper;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderReplyStrongTip;
import com.netease.nim.uikit.event.OnlineStateEventManager;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.elrilor.ax.bean.axresponse.AxHotTopicResponse;
import com.elrilor.ax.bean.response.InitResponse;
import com.elrilor.ax.util.UnicornGlideImageLoader;
import com.elrilor.ax.widget.CustomLoadMoreFooter;

import app.config3.AppContext;
import app.config3.ChannelUtil;
import app.config3.Logger;
import common.MemoryCleaner;
import app.config3.NavBarUtil;
import common.NimConfigHelper;
import app.config3.PreferenceHelper;
import app.config3.StartupTracker;
import app.config3.ToastUtil;

import app.config.AppConstants;
import app.config.UserSession;

import dao.DaoMaster;
import dao.DaoSession;

import db.DbOpenHelper;

import lifecycle.AppStateListener;
import lifecycle.AppStateTracker;

import push.PushMessageHandler;

import sdk.ThirdPartySdk;

import setup.Initializer;

import startup.ContextAttacher;

import app.videochat.VideoChatManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MApplication extends Application {
    /**
     * Assigned at the start of onCreate, so it is still null during attachBaseContext and anything
     * that runs before onCreate.
     */
    public static MApplication instance;
    public static final String INIT_DATA_KEY = "initData";
    /**
     * In-memory copy of the server init data; null until saveInitResponse runs or getInitResponse
     * restores it from preferences.
     */
    public InitResponse initResponse;
    /**
     * Set to true only by saveInitResponse, never by the lazy restore in getInitResponse, so it
     * marks data received in this process rather than data loaded from storage.
     */
    public boolean initialized;
    public boolean flag = false;
    public String currentTopic ="";

    /**
     * Caches NavBarUtil.getNavBarHeight(); 0 means "not computed", so a real height of 0 is looked
     * up again on every call.
     */
    public int cachedType;
    public List<InitResponse.ModelInfoBean.HotModelListBean> hotModelList;

    public static String processName;

    public DaoSession daoSession;
    public UMShareAPI shareApi;

    /**
     * The list object is never replaced: setHotTopicList refills it in place, so a reference
     * returned by getHotTopicList sees later updates.
     */
    public List<AxHotTopicResponse.TopicListBean> hotTopicList = new ArrayList<>();

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static MApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the base context is already attached when
        // ContextAttacher receives the application.
        ContextAttacher.attach(this);
    }

    /**
     * 获取初始化数据
     * */
    public InitResponse getInitResponse() {
        // Gson returns null for a null or empty string, so when nothing is stored the field stays
        // null and the preference is read again on the next call.
        if (initResponse == null) {
            initResponse = new Gson().fromJson(PreferenceHelper.getInstance().getString(INIT_DATA_KEY), InitResponse.class);
        }
        return initResponse;
    }

    /**
     * 获取热门模特列表
     * */
    public List<InitResponse.ModelInfoBean.HotModelListBean> getHotModelList() {
        // When no list was set, a new empty list is returned each time; items added to it are not
        // kept.
        return hotModelList == null? new ArrayList<>() : hotModelList;
    }

    /**
     * 是否为当前用户、助手或运营的 mid
     * @param userCenterMid 要比较的 mid
     * */
    public boolean isManagerMid(final int userCenterMid) {
        // Even the current-user match needs init data: with no stored InitResponse, a logged-in
        // user whose mid is 5 still gets false for isManagerMid(5).
        InitResponse initResponse = getInitResponse();
        return initResponse != null
                && ((UserSession.getUserInfo() != null && UserSession.getUserInfo().getMid() == userCenterMid)
                    || (initResponse.getAideInfo() != null && initResponse.getAideInfo().getMid() == userCenterMid)
                    || (initResponse.getYunyinInfo()!=null && initResponse.getYunyinInfo().getMid() == userCenterMid)
        );
    }

    /**
     * 获取声音排行接口
     * */
    public String getVoiceRankUrl() {
        // Returns an empty string, never null, when init data, the URL list or the rank URL is
        // missing or empty.
        return getInitResponse() != null
                && getInitResponse().getWebUrlList() != null
                && !TextUtils.isEmpty(getInitResponse().getWebUrlList().getVoiceRenQiRankUrl())
                ? getInitResponse().getWebUrlList().getVoiceRenQiRankUrl() : "";
    }

    public UMShareAPI getShareApi() {
        // Created on first use and reused afterwards; the config asks for authorization when
        // fetching user info.
        if (shareApi == null) {
            shareApi = UMShareAPI.get(this);
            shareApi.setShareConfig(new UMShareConfig().isNeedAuthOnGetUserInfo(true));
        }
        return shareApi;
    }

    public int getCachedType() {
        // Computed lazily on first call rather than in onCreate.
        if (cachedType == 0) {
            cachedType = NavBarUtil.getNavBarHeight();
        }
        return cachedType;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // 固定字体缩放比例，不跟随系统字体大小
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    private void unlockHiddenApi() {
        // Nothing is done below API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        // Uses reflection on the current ActivityThread to set its mHiddenApiWarningShown field to
        // true; any reflection failure is printed and startup continues.
        try {
            Class      clazz  = Class.forName("android.content.pm.PackageParser$Package");
            Constructor constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);

            Class cls = Class.forName("android.app.ActivityThread");
            Method method = cls.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            Object activityThread = method.invoke(null);

            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code reached from the following init calls can use getInstance().
        instance = this;
        AppContext.init(this);                 // 公共类初始化
        ChannelUtil.getChannel();              // 初始化渠道号
        ThirdPartySdk.preInit(this);

        ToastUtil.init(this);
        // 解锁反射API
        unlockHiddenApi();
        // data
        initDatabase();

        Initializer.init(this);

        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.build());

        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", ChannelUtil.getChannel());
        // getLoginInfo returns null when the user is logged out or the stored account or token is
        // empty, so NIMClient is configured without auto-login in that case.
        NIMClient.config(this, getLoginInfo(), buildSdkOptions());

        NimUIKitImpl.context = this;

        // SVGA 缓存
        try {
            // Cache size is 100 * 1024 * 1024 = 104,857,600 bytes in the svgaCache folder under
            // the app files dir; if installing fails the stack trace is printed and startup goes
            // on without a cache.
            HttpResponseCache.install(new File(getFilesDir(), "svgaCache"), 100 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }


        // 绑定前后台监听
        AppStateTracker.get(this).register(new AppStateListener() {
            @Override
            public void onForeground() {
                // 切换到前台
                VideoChatManager.getInstance().checkReturnToChat();
            }

            @Override
            public void onBackground() {
                // 切换到后台
            }
        });
    }

    public LoginInfo getLoginInfo() {

        // 如果已经登录就自动登录云信
        String account = UserSession.isLoggedIn() ? PreferenceHelper.getInstance().getString("nim_account") : "";
        // Credentials are read only while UserSession reports a login; otherwise both are empty
        // strings.
        String token = UserSession.isLoggedIn() ? PreferenceHelper.getInstance().getString("nim_password") : "";

        // Both values must be non-empty; an account with an empty token also yields null.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            return new LoginInfo(account, token);
        }

        return null;
    }

    /**
     * 三方集成sdk初始化
     * */
    public void initThirdPartySdks() {
        // JVerificationInterface is initialized here without a callback and again in
        // initJVerification with one, which is where preLogin is started.
        ThirdPartySdk.init(this);
        // 初始化一键登录
        JVerificationInterface.init(MApplication.getInstance().getApplicationContext());

        // ActivityMgr, the Heytap push manager and the mix-push message handler are set up only in
        // the main process.
        if (NIMUtil.isMainProcess(this)) {
            ActivityMgr.INST.init(this);
            HeytapPushManager.init(this, true);
            // 注册厂商推送消息处理
            NIMPushClient.registerMixPushMessageHandler(new PushMessageHandler());
        }

        // 初始化网易云信
        initNim();

        // 友盟统计与分享
        initUmeng();

        // x5
        initX5();

        // jiguang
        initJVerification();

        // face id
        ZIMFacade.install(this);

        StartupTracker.start();

        // 七鱼
        Unicorn.init(this, AppConstants.ymAppSecret, buildYsfOptions(), new UnicornGlideImageLoader(this));
    }

    private void initNim() {

        NIMClient.initSDK();
        // NIMClient.initSDK runs in every process, but the UI kit, custom message parsing and
        // observers are set up only in the main process.
        if (NIMUtil.isMainProcess(this)) {

            NimUIKit.init(this);

            // Marks the UI kit as logged in only when both stored credentials exist and
            // UserSession says the user is logged in.
            if (getLoginInfo() != null && UserSession.isLoggedIn()) {
                NimUIKit.loginSuccess(PreferenceHelper.getInstance().getString("nim_account"));
            }

            // 注册自定义消息的解析器
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
            NimUIKit.registerMsgItemViewHolder(StrongTipAttachment.class, MsgViewHolderReplyStrongTip.class);

            // 在线状态初始化
            OnlineStateEventManager.init();

            // 对方撤回消息监听
            NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
        }

        // Notifications are turned on for every process, outside the main-process block.
        NIMClient.toggleNotification(true);

        //是否隐藏通知详情
        boolean hideContent = PreferenceHelper.getInstance().getBoolean(UserSession.getUserId() + "im_hide_content", false);
        // The result callback is empty, so a failure to apply the setting is silently ignored.
        NIMClient.getService(MixPushService.class).setPushShowNoDetail(hideContent).setCallback(
                new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                    }
                });
    }

    private void initUmeng() {
        UMConfigure.setLogEnabled(false);
        // Full Umeng init follows the preInit done in onCreate with the same application.
        UMConfigure.init(MApplication.getInstance().getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        PlatformConfig.setWeixin(AppConstants.wxMiniAppId, AppConstants.wxAppSecret);
        // All three share platforms use the same FileProvider authority, the package name plus
        // ".fileprovider".
        PlatformConfig.setWXFileProvider(getPackageName() + ".fileprovider");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider(getPackageName() + ".fileprovider");

        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET",
                "https://sns.whalecloud.com/"
                + "sina2/callback");
        PlatformConfig.setSinaFileProvider(getPackageName() + ".fileprovider");

        // Failure while setting the share config is printed and does not stop the remaining init
        // steps.
        try {
            // 获取用户信息时需要授权
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(MApplication.getInstance().getApplicationContext()).setShareConfig(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initX5() {
        // The callback only logs whether the X5 kernel or the system WebView kernel ended up in
        // use.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5) {
                //x5內核初始化完成的回调
                //isX5 true表示x5内核   false表示系统内核
                Log.e("MApplication", "onViewInitFinished: =========isX5" + isX5);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // 非 WiFi 网络下也允许下载内核
        QbSdk.setDownloadWithoutWifi(true);
        //x5内核初始化接口
        Map<String, Object> map = new HashMap<>();
        // These TBS settings are applied before initX5Environment so they take effect for that
        // init.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        map.put("use_private_classloader", true);
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initJVerification() {

        // preLogin is started inside the init callback whatever init code arrives, so it never
        // runs before init finishes.
        JVerificationInterface.init(MApplication.getInstance().getApplicationContext(), new RequestCallback<String>() {
            @Override
            public void onResult(int code, String msg) {
                Logger.log("jiguang init", "code = " + code + " msg = " + msg);
                // 关闭调试模式
                JVerificationInterface.setDebugMode(false);
                // Waits up to 5000 ms for the pre-login result.
                JVerificationInterface.preLogin(getApplicationContext(), 5000, new PreLoginListener() {
                    @Override
                    public void onResult(final int code, final String content, JSONObject object) {
                        // Any result other than 7000 clears the pre-login cache; the code and
                        // content are logged either way.
                        if (code != 7000) {
                            JVerificationInterface.clearPreLoginCache();
                        }

                        Logger.log("jiguang", "preLogin code-->" + code + " content-->" + content);
                    }
                });
            }
        });
    }

    /**
     * 云信 SDK 配置，包括通知栏与厂商推送
     */
    private SDKOptions buildSdkOptions() {
        SDKOptions options = new SDKOptions();
        // Builds the options passed to NIMClient.config in onCreate, so they apply before initSDK
        // runs later.
        options.disableAwake = true;
        options.statusBarNotificationConfig = NimConfigHelper.buildNotificationConfig();
        options.messageNotifierCustomization = NimConfigHelper.messageNotifierCustomization;
        //提供者
        options.userInfoProvider = NimConfigHelper.buildUserInfoProvider();
        options.notifyStickTopSession = true;


        // One MixPushConfig carries the credentials for the Xiaomi, Huawei, Meizu, OPPO and vivo
        // push channels.
        MixPushConfig config = new MixPushConfig();
        // 小米推送
        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName = "YOUR_XIAOMI_CERTIFICATE_NAME";
        // 华为推送
        config.hwAppId = "YOUR_HUAWEI_APP_ID";
        config.hwCertificateName = "YOUR_HUAWEI_CERTIFICATE_NAME";
        // 魅族推送
        config.mzAppId = "YOUR_MEIZU_APP_ID";
        config.mzAppKey = "YOUR_MEIZU_APP_KEY";
        config.mzCertificateName = "YOUR_MEIZU_CERTIFICATE_NAME";
        // OPPO推送
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "YOUR_OPPO_CERTIFICATE_NAME";
        // VIVO推送
        config.vivoCertificateName = "YOUR_VIVO_CERTIFICATE_NAME";

        options.mixPushConfig = config;
        return options;
    }

    private YSFOptions buildYsfOptions() {
        YSFOptions options = new YSFOptions();
        // A default StatusBarNotificationConfig is passed to Unicorn.init.
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        return options;
    }

    private void initDatabase() {
        // getWritableDatabase creates or upgrades the "YM_DB" database before the DaoSession is
        // made from it.
        SQLiteOpenHelper helper = new DbOpenHelper(this, "YM_DB", null);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    /**
     * 是否开启黑白名单开关
     * @return true: 开启   false: 关闭
     */
    public boolean isBlackWhiteSwitchOn() {
        // Only a switch value of exactly 1 counts as on; 0, 2 or missing init data all give false.
        if (getInitResponse() == null) {
            return false;
        }
        return getInitResponse().getBlackWhiteSwitch() == 1 ? true : false;
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Hands the low-memory signal to MemoryCleaner after the framework handling.
        MemoryCleaner.clear(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Detaches the foreground/background listener registered in onCreate.
        AppStateTracker.get(this).unregister();
    }

    /*
    * 保存服务返回的必要信息
    * */
    public void saveInitResponse(InitResponse initResponse) {
        // The argument must be non-null, since getTangDouPopSwitch is called on it; memory is
        // updated before YmCache and the preference write.
        this.initialized = true;
        this.initResponse = initResponse;
        YmCache.setTangDouOpen(initResponse.getTangDouPopSwitch());
        PreferenceHelper.getInstance().putString(INIT_DATA_KEY, new Gson().toJson(initResponse));
    }

    /**
     * Like isSelfOrStaffUid but without the current-user match; the group chat id is compared as
     * text, so uid 1001 matches "1001" only.
     */
    public boolean isStaffUid(int uid) {
        InitResponse initResponse = getInitResponse();
        return initResponse != null
                && ((initResponse.getAideInfo() != null && initResponse.getAideInfo().getUid() == uid)
                    || (initResponse.getYunyinInfo()!=null && initResponse.getYunyinInfo().getUid() == uid)
                    || (initResponse.getGroupChatXzsId()!=null && initResponse.getGroupChatXzsId().equals(""+uid))
        );
    }

    /**
     * Adds the current user's uid to the staff checks; as with the others, no stored init data
     * means false even for the user's own uid.
     */
    public boolean isSelfOrStaffUid(int uid) {
        InitResponse initResponse = getInitResponse();
        return initResponse != null
                && ((UserSession.getUserInfo() != null && UserSession.getUserInfo().getUid() == uid)
                    || (initResponse.getAideInfo() != null && initResponse.getAideInfo().getUid() == uid)
                    || (initResponse.getYunyinInfo()!=null && initResponse.getYunyinInfo().getUid() == uid)
                    || (initResponse.getGroupChatXzsId()!=null && initResponse.getGroupChatXzsId().equals(""+uid))
        );
    }

    public String getCurrentTopic() {
        return currentTopic;
    }

    public void setHotModelList(List<InitResponse.ModelInfoBean.HotModelListBean> modelList) {
        this.hotModelList = modelList;
    }

    /**
     * Three outcomes: the matching name, "" when there is no init data or royal list, or "Lv" plus
     * the level when the list has no match, so level 3 gives "Lv3".
     */
    public String getRoyalName(int royalLevel) {
        if (getInitResponse() != null && getInitResponse().getRoyalList() != null) {
            for (InitResponse.RoyalListBean bean : getInitResponse().getRoyalList()) {
                if (royalLevel == bean.getRoyalLevel()) {
                    return bean.getRoyalName();
                }
            }
        } else {
            return "";
        }
        return "Lv"+royalLevel;
    }

    public List<AxHotTopicResponse.TopicListBean> getHotTopicList() {
        return hotTopicList;
    }

    public void setHotTopicList(List<AxHotTopicResponse.TopicListBean> hotTopicList) {
        // Clears and copies the given items into the existing list instead of keeping the caller's
        // list.
        this.hotTopicList.clear();
        this.hotTopicList.addAll(hotTopicList);
    }

    static {
        // Runs once when the class loads, before onCreate, so every SmartRefreshLayout without its
        // own header or footer gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator(){
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                MaterialHeader header = new MaterialHeader(context);
                header.setColorSchemeResources(new int[]{R.color.color_ff008b});
                return header;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Each time a footer is created it sets the layout's footer trigger rate to 0.8,
                // rebound duration to 500 ms and maximum footer drag rate to 10.
                layout.setFooterTriggerRate(0.8f);
                layout.setReboundDuration(500);
                layout.setFooterMaxDragRate(10.0f);
                return new CustomLoadMoreFooter(context);
            }
        });
    }

    public void setCurrentTopic(String topic) {
        // No null check, unlike the empty-string default the field starts with.
        this.currentTopic = topic;
    }
}
