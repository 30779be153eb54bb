/*
 * Hosts a web page in a WebView with a title bar and pull-to-refresh, loading the launch URL with
 * signed request headers. initData copies the launch extras into fields, and initViews then uses
 * them to set up the title, share icon, immersive mode, load callbacks and the JavaScript bridge
 * named android. Through JsBridge the page changes the title and bars, opens native screens,
 * starts payments, shares and downloads, and reads session data as JSON; native results go back to
 * it through runJs calls such as getShareRes and getPayRes. EventBus events for sign-in, login,
 * logout, VIP and recharge changes reload the page. The back key first asks the page's exitGame()
 * whether it will handle navigation itself.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import toast.ToastHelper2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.netease.nim.uikit.common.bean.event.NimVipChangeEvent;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.netease.nim.uikit.common.util.AndroidBug5497Workaround;
import com.netease.nim.uikit.common.util.update.DownLoadManager;
import com.netease.nim.uikit.common.util.update.DownloadError;
import com.netease.nim.uikit.common.util.update.DownloadListener;
import com.netease.nim.uikit.common.util.update.FileUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ymi.statisticlib.StatisticHelper;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.MainActivity;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.activity.BindInviterActivity;
import com.elrilor.ax.anxin.activity.MyAuthActivity;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.JumpRechargeBean;
import com.elrilor.ax.bean.event.FirstRechargeResultEvent;
import com.elrilor.ax.bean.event.GameHangUpEvent;
import com.elrilor.ax.bean.event.LoginEvent;
import com.elrilor.ax.bean.event.LogoutEvent;
import com.elrilor.ax.bean.event.RechargedEvent;
import com.elrilor.ax.bean.event.SignSuccessEvent;
import com.elrilor.ax.bean.event.VipChangeEvent;
import com.elrilor.ax.bean.response.ModelInfoResponse;
import com.elrilor.ax.bean.response.PayChannelsByIdResponse;
import com.elrilor.ax.bean.response.ResearchListResponse;
import com.elrilor.ax.bean.response.TargetUserInfo;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.fragment.tangdou.TangDouRechargeDialog;
import com.elrilor.ax.widget.ObservableWebView;
import com.elrilor.ax.widget.dialog.RecentContactsSharePopularityHelpDialog;
import com.elrilor.ax.widget.dialog.ShareInviteDialogFragment;

import app.config.AppConstants;
import app.config.UserSession;

import api.ApiService;

import app.share.LoadingDialog;
import app.share.PosterDialog;
import app.share.ShareDialog;
import app.share.SharePopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import dialog.DownloadProgressDialog;

import org.greenrobot.eventbus.ThreadMode;

import remark.RemarkItem;

import app.config3.AppConfig;
import app.config3.AppInfo;
import app.config3.ChannelUtil;
import app.config3.ClickGuard;
import app.config3.ClickThrottle;
import app.config3.DensityUtil;
import app.config3.DeviceUtil;
import app.config3.ScreenUtil;
import app.config3.StringUtils;
import app.config3.ToastUtil;
import app.config3.WindowUtil;

import app.net.ApiClient;

import manager.FollowManager;
import manager.RemarkManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.chat.AdWindowHelper;
import app.chat.ChatLauncher;
import app.chat.LoginHelper;
import app.chat.PartyLoginNavigator;
import app.chat.PartyNavigator;
import helper.PayLauncher;
import app.chat.SchemeHandler;

import image.ImageLoader;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 通用H5
 */
public class CommonH5Activity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView backIv;
    /**
     * Read from intent_refresh_enable; when false the swipe layout stays disabled, and the scroll
     * listener re-enables it at the page top only while this is true.
     */
    public boolean refreshEnabled;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @BindView(R.id.webView)
    public ObservableWebView mWebView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_root)
    public LinearLayout mLlRoot;
    /**
     * Launch URL from intent_url; it is also the base of the shared link whenever no picture URL
     * is chosen.
     */
    public String url;
    /**
     * A non-empty value is kept as the bar title; when empty, onPageFinished shows the document
     * title instead, and the page's setTitle call overwrites it.
     */
    public String title;
    /**
     * When true, leaving the page opens MainActivity instead of finishing (see finishOrGoHome).
     */
    public boolean fromMainActivity = false;
    /**
     * Last ShareDialog that was built; it is kept in a field so onResume can close its loading
     * dialog after returning from a share target.
     */
    public ShareDialog shareDialog;
    /**
     * Chooses the toolbar share link: true (set by showShareIv) shares the picture URL, false (set
     * by sharePop) shares the page URL.
     */
    public boolean usePicUrl = false;
    /**
     * Filled only by a successful getListWindows; toJump indexes into it, so the page must call
     * getListWindows and get its swiper callback before calling toJump.
     */
    public ResearchListResponse researchList;
    /**
     * One-shot flag: setHy clears it before posting VipChangeEvent, and vipChange then skips one
     * reload and sets it back to true; any other VIP change reloads the page.
     */
    public boolean skipVipReload = true;
    /**
     * Value 1 records a stay statistic for the score mall page at the end of initViews; other
     * values record nothing.
     */
    public int commonH5Type = 0;
    @BindView(R.id.rl_net_error)
    public RelativeLayout rlNetError;
    /**
     * Returned by supportSlideBack; read from support_slide and true when that extra is missing.
     */
    public boolean slideBackEnabled = true;
    /**
     * A null value hides the share icon at start and makes a tap on the icon ask the page to open
     * its own share popup instead.
     */
    public ResearchListResponse.ShareParamBean shareParam;
    /**
     * Selects the ShareDialog mode: 4 when true, 8 otherwise, both in the toolbar share and in
     * sharePop.
     */
    public boolean fromResearch;
    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.toolbar)
    public RelativeLayout toolbat;
    /**
     * True from the NEED_IMMERSIVE extra, or from the URL containing immersive=1; it then hides
     * the toolbar and the status bar view.
     */
    public boolean immersive;


    /**
     * Reloads the page after a sign-in success event, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SignSuccess(SignSuccessEvent event) {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_advertise_h5;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public boolean canBeSlideBack() {
        return false;
    }

    /**
     * API level 24 or higher; downloadIncomeDetail uses this to decide whether to hand a
     * FileProvider URI to the share SDK.
     */
    public boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }


    /**
     * Relies on initData having run first: url, title, shareParam and immersive all come from the
     * launch extras.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void initViews() {
        // The URL flag can only turn immersive on; it never clears a true value from the
        // NEED_IMMERSIVE extra.
        if (!TextUtils.isEmpty(url) && url.contains("immersive=1")) {
            immersive = true;
        }
        AndroidBug5497Workaround.assistActivity(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //使输入焦点不被键盘覆盖 非全屏模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Hides both the toolbar and the status bar spacer so the page draws up to the top of the
        // screen.
        if (immersive) {
            toolbat.setVisibility(View.GONE);
            statusBar.setVisibility(View.GONE);
        }
        mTvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        mIvRight.setImageResource(R.mipmap.share_black);
        // The icon can still be shown later by the page through showShareIv.
        if (shareParam == null) {
            mIvRight.setVisibility(View.GONE);
        }

        // 1. 生成 sign
        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.put("token", UserSession.getToken());
        sortedMap.put("applicationId", "4");
        sortedMap.put("apiVersion", "");
        sortedMap.put("did", DeviceUtil.getDeviceId());
        sortedMap.put("appKey", "");
        sortedMap.put("channel", ChannelUtil.getChannel());
        sortedMap.put("clientVersion", AppInfo.getVersionCode() + "");
        // The headers carry the same seven values as the signed map plus the resulting sign, so
        // the server can recompute the signature from them.
        Map<String, String> extraHeaders = new HashMap<>();
        String sign = ApiClient.signWithKey("UTF-8", sortedMap);
        extraHeaders.put("sign", sign);
        extraHeaders.put("token", UserSession.getToken());
        extraHeaders.put("applicationId", "4");
        extraHeaders.put("apiVersion", "");
        extraHeaders.put("did", DeviceUtil.getDeviceId());
        extraHeaders.put("appKey", "");
        extraHeaders.put("channel", ChannelUtil.getChannel());
        extraHeaders.put("clientVersion", AppInfo.getVersionCode() + "");

        //2.url
        final String injectUrl = url.contains("?") ? url + "" : url + "";

        // The signed headers are passed with this first load; later reloads go through
        // mWebView.reload().
        mWebView.loadUrl(injectUrl, extraHeaders);
        mWebView.requestFocusFromTouch();
        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        IX5WebViewExtension webViewExtension = mWebView.getX5WebViewExtension();
        if (webViewExtension != null) {
            webViewExtension.setScrollBarFadingEnabled(false);
        }
        // Exposes every @JavascriptInterface method of JsBridge to page scripts as window.android.
        mWebView.addJavascriptInterface(new JsBridge(), "android");
        mWebView.getSettings().setBuiltInZoomControls(false);

        // The loading dialog opens in onPageStarted and closes in onPageFinished or
        // onReceivedError, so each page load shows it once.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Stops the pull-to-refresh spinner started by onRefresh or a swipe.
                if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                LloadingDialog.cancelLoadingDialog(CommonH5Activity.this);
                // Shows the document title only when no title came from the extras or from
                // setTitle.
                if (mTvTitle != null && StringUtils.isEmpty(title)) {
                    mTvTitle.setText(webView.getTitle());
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                // Hides the network-error view from an earlier failed load, including a retry from
                // iv_retry.
                if (rlNetError != null) {
                    rlNetError.setVisibility(View.GONE);
                }
                LloadingDialog.showLoadingDialog(CommonH5Activity.this);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                // Only main-frame failures show the error view, so a failed image or script does
                // not cover a page that loaded; three specific error codes are also excluded from
                // showing it.
                if (request.isForMainFrame() && rlNetError != null && (error.getErrorCode() != -15 && error.getErrorCode() != -2 && error.getErrorCode() != -11)) {
                    rlNetError.setVisibility(View.VISIBLE);
                }
                LloadingDialog.cancelLoadingDialog(CommonH5Activity.this);
            }

            // 证书错误时不再继续加载
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the request, so the page is not shown over that
                // connection.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if ((url.startsWith("http:") || url.startsWith("https:")) && !url.contains("")) {
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                    // Links with the anxin scheme are routed to SchemeHandler; other links
                    // reaching this point go to the system as an ACTION_VIEW intent.
                    if (url.startsWith("anxin:")) {
                        SchemeHandler.handle(CommonH5Activity.this, url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    return false;
                }
                return true;
            }
        });
        // Disables the swipe layout entirely when refresh was not requested in the launch extras.
        if (mRefreshLayout != null) {
            if (refreshEnabled) {
                mRefreshLayout.setEnabled(true);
                mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_ff008b));
                mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Gives a 40 short haptic pulse before reloading.
                        ClickThrottle.vibrate(40);
                        mWebView.reload();
                    }
                });
            } else {
                mRefreshLayout.setEnabled(false);
            }
        }

        // Any scroll disables the swipe layout, and only reaching the top re-enables it when
        // refreshEnabled is set, so pull-to-refresh is available only while the page sits at its
        // top.
        mWebView.setOnScrollChangeListener(new ObservableWebView.OnScrollChangeListener() {
            @Override
            public void onScrollTop(int l, int t, int oldl, int oldt) {
                if (refreshEnabled && mRefreshLayout != null) {
                    mRefreshLayout.setEnabled(true);
                }
            }

            @Override
            public void onScrollDown(int l, int t, int oldl, int oldt) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnabled(false);
                }
            }
        });

        // Only type 1 sends the stay statistic, with the user id and the API base URL.
        if (commonH5Type == 1) {
            StatisticHelper.getInstance().stay(UserSession.getUid(), ApiClient.apiBaseUrl, "积分商城页面|打开页面", "");
        }
    }

    /**
     * Both the system back key and the iv_back button (through onViewClicked) take this path.
     */
    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * 先调用页面的 exitGame()，返回 "1" 时由页面自行处理返回
     */
    private void handleBackPress() {
        // Trace: page returns "1", so nothing happens and the page handles it; function returns
        // nothing ("null"), so WebView history goes back or the activity leaves; any other value,
        // or none within 300 ms, makes the activity leave.
        if (mWebView != null) {
            // A one-element array lets the anonymous callback write the result that the delayed
            // runnable reads.
            String[] result = {""};
            // Below KitKat nothing is evaluated, so the result stays empty and the delayed check
            // always leaves the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript("exitGame()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        result[0] = value;
                    }
                });
            }
            // Waits 300 ms for the asynchronous script result; a result that arrives later is
            // ignored.
            mWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A null result also falls through to finishOrGoHome, because
                    // "null".equals(null) is false.
                    if (result[0] == null || !"1".equals(result[0])) {
                        if ("null".equals(result[0])) {
                            if (mWebView != null) {
                                if (mWebView.canGoBack()) {
                                    mWebView.goBack();
                                } else {
                                    finishOrGoHome();
                                }
                            }
                        } else {
                            finishOrGoHome();
                        }
                    }
                }
            }, 300L);
        } else {
            finishOrGoHome();
        }
    }

    /**
     * Used by the back path and by the page's backAndroid call.
     */
    private void finishOrGoHome() {
        if (!fromMainActivity) {
            finish();
        } else {
            openActivity(MainActivity.class);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_retry})
    public void onViewClicked(View view) {
        // Repeated fast taps are dropped before any branch runs.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id != R.id.iv_back) {
            if (id != R.id.iv_retry) {
                if (id == R.id.iv_right) {
                    // Without native share data the page is asked to open its own share popup
                    // through openSharePop().
                    if (shareParam == null) {
                        runJs("openSharePop()");
                        return;
                    }
                    if (fromResearch) {
                        shareDialog = new ShareDialog(this, -1, 4);
                    } else {
                        shareDialog = new ShareDialog(this, -1, 8);
                    }
                    // Example: the url page?a=1 becomes page?a=1&tag=share, and page becomes
                    // page?tag=share.
                    String shareUrl = !usePicUrl ? url : shareParam.getPicUrl();
                    shareUrl = shareUrl.contains("?") ? shareUrl + "&tag=share" : shareUrl + "?tag=share";
                    shareDialog.setShareData("", shareParam.getTitle(), shareParam.getDesc(), shareUrl, shareParam.getPicUrl());
                    // The share result code is sent back to the page through getShareRes via
                    // runJs.
                    shareDialog.setResultListener(new ShareDialog.ShareResultListener() {
                        @Override
                        public void onShareResult(int code) {
                            String codeStr = code + "}";
                            runJs("getShareRes(" + codeStr + ")");
                        }
                    });
                    shareDialog.show();
                }
            } else {
                mWebView.reload();
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Does nothing after mWebView is gone; the script result is discarded in both branches.
     */
    public void runJs(String js) {
        if (mWebView == null) {
            return;
        }
        // Before KitKat, evaluateJavascript is not available, so the script runs as a javascript
        // URL load.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.loadUrl("Javascript:" + js);
        } else {
            mWebView.evaluateJavascript("Javascript:" + js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    /**
     * Page scripts call these methods on a WebView background thread rather than the main thread,
     * so the methods that touch views post their work through runOnUiThread.
     */
    public class JsBridge {

        @JavascriptInterface
        public boolean isInstall(String pkg) {
            // Lets the page ask whether the given package name is installed on the device.
            return AppInfo.isPackageInstalled(CommonH5Activity.this, pkg);
        }

        @JavascriptInterface
        public void jump(String type, String intent_id) {
            // A null type or id is ignored; handleJump does the parsing and the checks.
            if (type == null || intent_id == null) {
                return;
            }
            handleJump(type, intent_id);
        }

        /**
         * Storing the title makes a later onPageFinished keep it instead of the document title.
         */
        @JavascriptInterface
        public void setTitle(String title) {
            if (title == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mTvTitle != null) {
                        CommonH5Activity.this.title = title;
                        mTvTitle.setText(title);
                    }
                }
            });
        }

        @JavascriptInterface
        public void refreshPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null) {
                        mWebView.reload();
                    }
                }
            });
        }

        @JavascriptInterface
        public int getStatusBarHeight() {
            // Divides the cached application value by screen density and truncates; for example 72
            // at density 3.0 gives 24.
            return (int) (MApplication.getInstance().getCachedType() / ScreenUtil.getDensity());
        }

        @JavascriptInterface
        public void backAndroid() {
            // Leaves directly, without asking exitGame() and without going back in the WebView
            // history.
            finishOrGoHome();
        }

        @JavascriptInterface
        public void GoBindInviter() {
            startActivity(new Intent(getContext(), BindInviterActivity.class));
        }

        @JavascriptInterface
        public void GoRecord() {
            startActivity(new Intent(getContext(), ScoreRecordActivity.class));
        }

        @JavascriptInterface
        public void sharePop(String data) {
            // A parse failure keeps the previous shareParam; a JSON result of null returns without
            // building a dialog.
            try {
                ResearchListResponse.ShareParamBean share = new Gson().fromJson(data, ResearchListResponse.ShareParamBean.class);
                if (share == null) {
                    return;
                }
                usePicUrl = false;
                shareParam = share;
            } catch (Exception e) {
            }

            if (fromResearch) {
                shareDialog = new ShareDialog(CommonH5Activity.this, -1, 4);
            } else {
                shareDialog = new ShareDialog(CommonH5Activity.this, -1, 8);
            }
            // Unlike the toolbar share, the picture URL is chosen whenever it is non-empty, and
            // the tag=share parameter is appended the same way.
            String shareUrl = TextUtils.isEmpty(shareParam.getPicUrl()) ? url : shareParam.getPicUrl();
            shareUrl = shareUrl.contains("?") ? shareUrl + "&tag=share" : shareUrl + "?tag=share";
            shareDialog.setShareData("", shareParam.getTitle(), shareParam.getDesc(), shareUrl, "");
            shareDialog.setResultListener(new ShareDialog.ShareResultListener() {
                @Override
                public void onShareResult(int code) {
                    String codeStr = code + "}";
                    runJs("getShareRes(" + codeStr + ")");
                }
            });
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (shareDialog != null && mLlRoot != null) {
                        // Shown anchored at the root layout on the main thread, and only while
                        // both the dialog and the root still exist.
                        shareDialog.showAt(mLlRoot);
                    }
                }
            });
        }

        @JavascriptInterface
        public void sharePopWithPoster(final String title, final String desc, final String url, final String imgUrl, final int modelId) {
            // Hands over to showPosterShare on the main thread; that method fetches model info
            // before it shows anything.
            runOnUiThread(() -> showPosterShare(title, desc, url, imgUrl, modelId));
        }

        @JavascriptInterface
        public void setHy() {
            // Clearing the flag before posting makes this activity's vipChange skip its own reload
            // once.
            skipVipReload = false;
            UserSession.setVip(true);
            EventBus.getDefault().post(new VipChangeEvent());
            EventBus.getDefault().post(new NimVipChangeEvent());
        }

        @JavascriptInterface
        public void refreshTangDou() {
            // RechargedEvent is also handled by rechargeSuccess below, so this page reloads as
            // well.
            EventBus.getDefault().post(new RechargedEvent());
        }

        @JavascriptInterface
        public void toJump(int windowPos) {
            // Indexes the list loaded by getListWindows; an out-of-range position throws.
            LoginHelper.jumpWindowDetail(CommonH5Activity.this, researchList.getWindowDetail().get(windowPos));
        }

        @JavascriptInterface
        public void toWindowJumpSwitch(int type) {
            // Overload without arguments; the variant below forwards an extra argument string.
            LoginHelper.jumpWindow(CommonH5Activity.this, type);
        }

        @JavascriptInterface
        public void toWindowJumpSwitch(int type, String args) {
            LoginHelper.jumpWindowWithParam(CommonH5Activity.this, type, args);
        }

        @JavascriptInterface
        public String getFollowList() {
            // Returns the followed ids as a JSON array, for example [3,8].
            List<Integer> followIds = FollowManager.getInstance().getFollowIds();
            Gson gson = new Gson();
            return gson.toJson(followIds);
        }

        @JavascriptInterface
        public void setYoudou(int youdou) {
            // Stores the given amount as the user's remaining balance in the session.
            UserSession.setYdLeftAmt(youdou);
        }

        @JavascriptInterface
        public void getListWindows() {
            // Requests the score_mall_top ad windows; errors are ignored and the page gets no
            // callback.
            AdWindowHelper.requestWindowInfo(CommonH5Activity.this, 1, "score_mall_top", new AdWindowHelper.ResearchListCallback() {
                @Override
                public void onSuccess(ResearchListResponse response) {
                    if (mWebView != null) {
                        researchList = response;
                        Gson gson = new Gson();
                        String callbackDataString = gson.toJson(response);
                        // Sends the JSON to getSwiperList inside single quotes, after keeping the
                        // response for toJump.
                        mWebView.loadUrl("javascript:getSwiperList('" + callbackDataString + "')");
                    }
                }

                @Override
                public void onError(ErrorException e) {

                }
            });

        }

        @JavascriptInterface
        public String getRemark() {
            // Builds an object keyed by uid as a string, for example {"12":"note"}; a repeated uid
            // keeps the last remark.
            List<RemarkItem> remarkList = RemarkManager.getInstance().getRemarkList();
            Map<String, String> map = new HashMap<>();
            for (RemarkItem item : remarkList) {
                map.put(item.getUid() + "", item.getRemark());
            }
            Gson gson = new Gson();
            return gson.toJson(map);
        }

        /**
         * 带参数并可返回打开新的h5页面
         */
        @JavascriptInterface
        public void goH5(String url, boolean needImmersive, int backRefreshEnabled) {
            // Opens another instance of this activity; backRefreshEnabled 1 turns refresh on and
            // any other value leaves it off, and NEW_TASK lets the start work from this bridge
            // thread context.
            Intent intent = new Intent(CommonH5Activity.this, CommonH5Activity.class);
            intent.putExtra("intent_url", url);
            intent.putExtra("NEED_IMMERSIVE", needImmersive);
            intent.putExtra("intent_refresh_enable", backRefreshEnabled == 1 ? true : false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        @JavascriptInterface
        public void downloadRevenueDetails(String date) {
            // A single date passes a null end date, so no endDate parameter is added.
            downloadIncomeDetail(date, null);
        }

        @JavascriptInterface
        public void downloadRevenueDetailsMore(String startDate, String endDate) {
            downloadIncomeDetail(startDate, endDate);
        }

        /**
         * 设置系统状态栏颜色
         */

        @JavascriptInterface
        public void setBarTextColor(boolean isLight) {
            // Skipped once the activity is finishing, since the window is going away.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (CommonH5Activity.this.isFinishing()) {
                        return;
                    }
                    if (isLight) {
                        WindowUtil.setLightBarText(CommonH5Activity.this);
                    } else {
                        WindowUtil.setDarkBarText(CommonH5Activity.this);
                    }
                }
            });
        }

        @JavascriptInterface
        public void setImmersive(boolean show) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // true hides the toolbar and status bar view, false shows both again; it is
                    // skipped if either view is gone.
                    if (toolbat != null && statusBar != null) {
                        if (show) {
                            toolbat.setVisibility(View.GONE);
                            statusBar.setVisibility(View.GONE);
                        } else {
                            toolbat.setVisibility(View.VISIBLE);
                            statusBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void showRechargeTangDouDialog() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the recharge dialog in this activity's fragment manager on the main
                    // thread.
                    TangDouRechargeDialog.show(getSupportFragmentManager());
                }
            });
        }

        @JavascriptInterface
        public void showFansClub(int targetUid, int duration) {
            // Fetches the target user on the main thread, then passes the result with the duration
            // to applyTargetUserInfo.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fetchTargetUser(targetUid, duration);
                }
            });
        }

        @JavascriptInterface
        public void showFansClubHelp(int targetUid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    noopFansClubHelp(targetUid);
                }
            });
        }

        @JavascriptInterface
        public void showFansClubInviteHelp(int duration, int targetUid, String recommend, String toast) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the invite help dialog with the given uid, toast text, recommend text
                    // and duration.
                    showInviteDialog(duration, targetUid, recommend, toast);
                }
            });
        }

        @JavascriptInterface
        public void firstPurchase(String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty JSON string is ignored, and only a bean with a positive id starts
                    // the pay-channel request.
                    if (TextUtils.isEmpty(json)) {
                        return;
                    }
                    Gson gson = new Gson();
                    JumpRechargeBean bean = gson.fromJson(json, JumpRechargeBean.class);
                    if (bean.getId() > 0) {
                        fetchPayChannels(bean.getId(), bean.getRechargeName(), bean.getPrice());
                    }
                }
            });
        }

        @JavascriptInterface
        public void goChatWithService() {
            // Opens the customer service chat; the variant below opens it through the switching
            // path.
            ChatLauncher.getInstance().openServiceChat(getContext());
        }

        @JavascriptInterface
        public void goChatWithServiceAppoint() {
            ChatLauncher.getInstance().openServiceChatWithSwitch(getContext());
        }

        @JavascriptInterface
        public void showShareInvite(String shareId, String shareMessage, String url, String imgUrl) {
            // Shows the invite share dialog with the page's share id, message, link and image.
            ShareInviteDialogFragment fragment = new ShareInviteDialogFragment();
            fragment.setInviteData(shareId, shareMessage, url, imgUrl);
            fragment.show(getSupportFragmentManager(), "ShareInviteDialogFragment");
        }

        @JavascriptInterface
        public void showShareIv(boolean show, String shareParamBean) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // show true makes the icon visible and parses the share JSON; usePicUrl is set
                    // before parsing, so a failed parse still switches to picture URLs but keeps
                    // the previous shareParam.
                    if (mIvRight != null) {
                        if (show) {
                            mIvRight.setVisibility(View.VISIBLE);
                            try {
                                usePicUrl = true;
                                Gson gson = new Gson();
                                shareParam = gson.<ResearchListResponse.ShareParamBean>fromJson(shareParamBean, ResearchListResponse.ShareParamBean.class);
                            } catch (Exception e) {
                            }
                        } else {
                            mIvRight.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public String getHeadPrams() {
            // Same seven header fields as the initial load plus the app scheme, returned as a JSON
            // object; no signature is included.
            Map<String, String> params = new HashMap<>();
            params.put("token", UserSession.getToken());
            params.put("applicationId", "4");
            params.put("apiVersion", "");
            params.put("did", DeviceUtil.getDeviceId());
            params.put("appKey", "");
            params.put("channel", ChannelUtil.getChannel());
            params.put("clientVersion", AppInfo.getVersionCode() + "");
            params.put("scheme", "anxin://com.velvivik.lianxin");
            return new Gson().toJson(params);
        }

        @JavascriptInterface
        public void goHoneyExchange() {
            startActivity(new Intent(getContext(), HoneyExchangeActivity.class));
        }

        @JavascriptInterface
        public void triggerVibrate(long delay) {
            // Forwards the page's value unchanged to ClickThrottle.vibrate.
            ClickThrottle.vibrate(delay);
        }

        @JavascriptInterface
        public boolean getLoginState() {
            // Lets the page read whether a user is logged in.
            return UserSession.isLoggedIn();
        }

        @JavascriptInterface
        public void goFeedBack() {
            // Opens the report screen with uid "0" as a string extra.
            startActivity(new Intent(CommonH5Activity.this, IMReportActivity.class).putExtra("uid", String.valueOf(0)));
        }

        @JavascriptInterface
        public void gameHangUp() {
            // Posts the hang-up event before finishing, so subscribers hear of it while this page
            // closes.
            EventBus.getDefault().post(new GameHangUpEvent());
            finish();
        }

        @JavascriptInterface
        public void showPayPop(int productPoolId, int productId, int num, int giftNum, boolean needLogo) {
            // Success and failure both send the session's pay result to the page via getPayRes;
            // cancellation sends nothing.
            PayLauncher.of(CommonH5Activity.this)
                    .payWith(productPoolId, productId, num, giftNum, needLogo, -1)
                    .setResultListener(new PayLauncher.PayResultListener() {
                        @Override
                        public void onPaySuccess(int payType) {
                            String result = "" + UserSession.getPayResult();
                            result += "}";
                            runJs("getPayRes(" + result + ")");
                        }

                        @Override
                        public void onPayFailed(int exitType) {
                            String result = "" + UserSession.getPayResult();
                            result += "}";
                            runJs("getPayRes(" + result + ")");
                        }

                        @Override
                        public void onPayCancel() {

                        }
                    });
        }

        @JavascriptInterface
        public void buyContent(int type, int endType) {
            // The listener is attached after buy() is called, on the same launcher, and reports
            // the same way as showPayPop.
            PayLauncher payLauncher = PayLauncher.of(CommonH5Activity.this);
            payLauncher.buy(type, endType, -1);
            payLauncher.setResultListener(new PayLauncher.PayResultListener() {
                @Override
                public void onPaySuccess(int payType) {
                    String result = "" + UserSession.getPayResult();
                    result += "}";
                    runJs("getPayRes(" + result + ")");
                }

                @Override
                public void onPayFailed(int exitType) {
                    String result = "" + UserSession.getPayResult();
                    result += "}";
                    runJs("getPayRes(" + result + ")");
                }

                @Override
                public void onPayCancel() {

                }
            });
        }

        @JavascriptInterface
        public void goParty(int partyId, String hosterId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A logged-out user goes through the party login navigator; both branches pass
                    // the same party id, fixed code and host id.
                    if (!UserSession.isLoggedIn()) {
                        PartyLoginNavigator.open(CommonH5Activity.this, partyId, 111, hosterId);
                    } else {
                        PartyNavigator.openPartyRoom(CommonH5Activity.this, partyId, 111, hosterId);
                    }
                }
            });
        }

        @JavascriptInterface
        public void searchExpress(String value) {
            // Opens the page's value as a URI through any app that handles ACTION_VIEW.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri contentUrl = Uri.parse(value);
            intent.setData(contentUrl);
            startActivity(intent);
        }

        @JavascriptInterface
        public void showAuthDialog() {
            // The activity finishes after either choice; only a confirm (true) first opens the
            // auth screen.
            new AxSampleDialog2().setContent("")
                    .setContent("")
                    .setCancelText("")
                    .setConfirmText("")
                    .showIn(getSupportFragmentManager())
                    .setCallback(o -> {
                        if ((Boolean) o) {
                            startActivity(new Intent(getContext(), MyAuthActivity.class));
                        }
                        finish();
                    });
        }

        /**
         * 是否显示返回按钮
         */
        @JavascriptInterface
        public void showBackIv(boolean visibale) {
            // INVISIBLE keeps the button's layout space when hidden, unlike GONE.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (backIv != null) {
                        if (visibale) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
        }

    }


    /**
     * 处理h5app交互跳转
     */
    private void handleJump(String type, String intent_id) {
        // Jumps requested after finishing starts are dropped.
        if (isFinishing()) {
            return;
        }
        int typeValue;
        int intent_id_value = 0;
        try {
            // A non-numeric type aborts the jump.
            typeValue = Integer.valueOf(type);
        } catch (NumberFormatException e) {
            return;
        }
        try {
            // A non-numeric id leaves intent_id_value at 0.
            intent_id_value = Integer.valueOf(intent_id);
        } catch (NumberFormatException e) {
            // Some types, such as 5, need no id.
        }
        Intent intentPage = new Intent();
        // Example: type "4" with id "12" opens AgreementAcitvity with PAY_TYPE 14 and intent_id
        // 12; unlisted types do nothing.
        switch (typeValue) {
            case 2: {
                // The video detail page needs a login; without one, only the login screen opens.
                if (!UserSession.isLoggedIn()) {
                    LoginHelper.startLogin(CommonH5Activity.this);
                    break;
                }
                intentPage.putExtra("intent_id", intent_id_value);
                intentPage.setClass(CommonH5Activity.this, VideoDetailActivity.class);
                intentPage.putExtra("from_h5", true);
                startActivity(intentPage);
                break;
            }
            case 5: {
                startActivity(new Intent(CommonH5Activity.this, AgreementAcitvity.class).putExtra("PAY_TYPE", 8));
                break;
            }
            case 4: {
                Intent intent = new Intent(CommonH5Activity.this, AgreementAcitvity.class);
                intent.putExtra("PAY_TYPE", 14).putExtra("intent_id", intent_id_value);
                startActivity(intent);
                break;
            }
            case 6: {
                Intent intent = new Intent(CommonH5Activity.this, AgreementAcitvity.class);
                intent.putExtra("PAY_TYPE", 16).putExtra("intent_id", intent_id_value);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * 充值豆
     */
    private void fetchPayChannels(int id, String rechargeName, int price) {
        // Asks for channels with the given id and 0; bindUntilEvent drops the response if the
        // activity is destroyed first.
        ApiClient.createApi(ApiService.class)
                .getPayChannelsById(id, 0)
                .compose(new RemoteTransformer<PayChannelsByIdResponse>(getContext()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<PayChannelsByIdResponse>(getContext()) {
                    @Override
                    public void onCatchNext(PayChannelsByIdResponse response) throws Exception {
                        // A response that arrives while finishing is ignored.
                        if (isFinishing()) {
                            return;
                        }
                        // A null response, a null list or an empty list shows a toast and opens no
                        // pay screen.
                        if (response == null || response.getPayChannels() == null || response.getPayChannels().size() <= 0) {
                            ToastHelper2.show(CommonH5Activity.this, "暂无可用支付方式");
                            return;
                        }
                        // PayActivity gets the scene, pay type, formatted price, goods name,
                        // recharge id and the three pay configs from the response.
                        Intent intent = new Intent(getContext(), PayActivity.class);
                        intent.putExtra("scene", 18);
                        intent.putExtra("MainActivity", false);
                        intent.putExtra("PAY_TYPE", 4);
                        intent.putExtra("pay_num", StringUtils.formatPrice(price));
                        intent.putExtra("intent_goods_name", rechargeName);
                        intent.putExtra("recharge_id", id);
                        intent.putExtra("kefu_pay_config", response.getKefuPayConfig());
                        intent.putExtra("ali_pay_config", response.getAliPayConfig());
                        intent.putExtra("wx_public_pay_config", response.getWxPublicConfig());
                        intent.putExtra("recommand_pay_switch", response.getRecommendPaySwitch());
                        // The cast needs the channel list to be an ArrayList at runtime; any other
                        // List type throws ClassCastException.
                        intent.putParcelableArrayListExtra("pay_channels_list", (ArrayList<? extends Parcelable>) response.getPayChannels());
                        startActivity(intent);
                    }
                });
    }

    /**
     * Fetches the target user by uid, bound to the activity lifetime, then passes the response on
     * with the duration.
     */
    private void fetchTargetUser(int targetUid, int duration) {
        ApiClient.createApi(ApiService.class)
                .getTargetUser(0, 0, targetUid)
                .compose(new RemoteTransformer<TargetUserInfo>(getContext()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<TargetUserInfo>(getContext()) {
                    @Override
                    public void onCatchNext(TargetUserInfo response) throws Exception {
                        applyTargetUserInfo(response, duration);
                    }
                });
    }

    private void applyTargetUserInfo(TargetUserInfo response, int duration) {
    }

    /**
     * Keys that are missing fall back to the defaults given here; from_research and comman_h5_type
     * fall back to false and 0.
     */
    @Override
    public void initData(Bundle data, Bundle savedInstanceState) {
        url = data.getString("intent_url", "");
        title = data.getString("intent_content", "");
        shareParam = (ResearchListResponse.ShareParamBean) data.getSerializable("intent_share_param");
        fromMainActivity = data.getBoolean("MainActivity", false);
        refreshEnabled = data.getBoolean("intent_refresh_enable", false);
        fromResearch = data.getBoolean("from_research");
        immersive = data.getBoolean("NEED_IMMERSIVE", false);
        commonH5Type = data.getInt("comman_h5_type");
        slideBackEnabled = data.getBoolean("support_slide", true);

    }

    /**
     * Returns the support_slide setting read in initData; canBeSlideBack above always returns
     * false.
     */
    @Override
    public boolean supportSlideBack() {
        return slideBackEnabled;
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void vipChange(VipChangeEvent event) {
        // After setHy, the event this page posted skips its own reload once and restores the flag.
        if (!skipVipReload) {
            skipVipReload = true;
            return;
        }
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /**
     * Login and logout both reload the page so it renders for the new session state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstRechargeResultEvent(FirstRechargeResultEvent event) {
        if (mWebView != null) {
            // Tells the page the first-recharge outcome through reloadPage, using 1 for success
            // and 0 for failure.
            String result = event.isPaySuccess() ? "1" : "0";
            result += "}";
            runJs("reloadPage(" + result + ")");
        }
    }

    /**
     * Reloads after any RechargedEvent, including the one this page posts through refreshTangDou.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rechargeSuccess(RechargedEvent event) {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes a share loading dialog left showing when the user comes back from a share target.
        if (shareDialog != null) {
            LoadingDialog loadingDialog = shareDialog.getLoadingDialog();
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    private void showInviteDialog(int duration, int targetUid, String recommend, String toast) {
        // Creates the help dialog with the uid, toast text, recommend text and duration, then
        // shows it under a fixed tag.
        RecentContactsSharePopularityHelpDialog.newInstance(targetUid, toast, recommend, duration)
                .show(getSupportFragmentManager(), "RecentContactsSharePopularityHelpDialog");
    }

    private void noopFansClubHelp(int targetUid) {
    }

    private void showPosterShare(final String title, final String desc, final String url, String imgUrl, int modelId) {
        // A model id of zero or less shows nothing and makes no request.
        if (modelId <= 0) {
            return;
        }
        ApiClient.createApi(ApiService.class)
                .getModelInfo(modelId)
                .compose(new RemoteTransformer<ModelInfoResponse>(getContext()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<ModelInfoResponse>(getContext()) {
                    @Override
                    public void onCatchNext(ModelInfoResponse response) throws Exception {
                        // A response that arrives while finishing is ignored.
                        if (isFinishing()) {
                            return;
                        }
                        SharePopup shareDialog = new SharePopup(CommonH5Activity.this, -1, 10, false, false, false, false, false, -1);
                        // The page title is used both as the popup title and as the share title.
                        shareDialog.setShareContent(title, title, desc, url, imgUrl);
                        shareDialog.setListener(new SharePopup.ActionListener() {
                            @Override
                            public void onShared() {

                            }

                            @Override
                            public void onCoverManage() {

                            }

                            @Override
                            public void onEditProfile() {

                            }

                            @Override
                            public void onSortOrder(boolean asc) {

                            }

                            @Override
                            public void onFollow() {

                            }

                            @Override
                            public void onUnfollow() {

                            }

                            @Override
                            public void onRecommend(int status) {

                            }

                            @Override
                            public void onDismiss() {

                            }
                        });

                        // The poster is filled when the popup shows; if it has no poster, or the
                        // response is null, the poster stays as built.
                        shareDialog.setShowListener(() -> {
                            PosterDialog poster = shareDialog.getPoster();
                            if (poster != null) {
                                if (response != null) {
                                    ImageLoader.with(getContext())
                                            .load(response.getAvatar())
                                            .placeholder(R.mipmap.default_avatar)
                                            .error(R.mipmap.default_avatar)
                                            .into(poster.avatarIv);
                                    // The cover gets 3 dp rounded corners, converted to pixels for
                                    // the transform.
                                    ImageLoader.with(getContext())
                                            .load(response.getCover_url_new())
                                            .transform(new RoundedCorners(DensityUtil.dp2px(3.0F)))
                                            .into(poster.coverIv);
                                    poster.nicknameTv.setText(response.getNickname());
                                    poster.fansNumTv.setText(StringUtils.formatCount(response.getFens_num()));
                                    // Example: rank 7 shows "7", while 0, a negative rank or 31
                                    // shows "30+".
                                    final int rank = response.getRank();
                                    String rankTxt;
                                    if (rank <= 0 || rank > 30) {
                                        rankTxt = "30+";
                                    } else {
                                        rankTxt = rank + "";
                                    }
                                    poster.rankTv.setText(rankTxt);
                                    poster.descTv.setText(response.getNickname() + "，我在连心等你。这个寂寞时光，有我陪你度过。");
                                    // The icon URL joins the session image base URL with the path
                                    // from the app's init response.
                                    ImageLoader.with(getContext())
                                            .load(UserSession.getImageBaseUrl() + MApplication.getInstance().getInitResponse().getPosterIcon())
                                            .into(poster.posterIconIv);
                                    poster.posterDescTv.setText(MApplication.getInstance().getInitResponse().getPosterDesc());
                                    // Encodes the share URL as a QR bitmap with no margin.
                                    Bitmap bitmap = new QREncode.Builder(getContext())
                                            .setContents(url)
                                            .setMargin(0)
                                            .build()
                                            .encodeAsBitmap();
                                    poster.qrIv.setImageBitmap(bitmap);
                                }
                            }
                        });
                        shareDialog.show();
                    }

                });
    }

    @Override
    public void onDestroy() {
        // Closes any loading dialog still open for this activity before tearing down the WebView.
        LloadingDialog.cancelLoadingDialog(this);
        // The WebView is removed from the root layout before destroy(), and super.onDestroy() runs
        // last.
        if (mLlRoot != null && mWebView != null) {
            mLlRoot.removeView(mWebView);
            mWebView.destroy();
        }
        super.onDestroy();
    }


    /**
     * @param file 文件
     * @return 文件uri
     */
    public String getFileUri(File file) {
        // Returns null for a null or missing file; otherwise a content URI under the package's
        // fileprovider authority.
        if (file != null && file.exists()) {
            Uri uri = FileProvider.getUriForFile(getContext(), getPackageName() + ".fileprovider", file);
            //需要给 目标应用 临时授权
            grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        } else {
            return null;
        }
    }

    public boolean isWxShareSupported(IWXAPI mWXapi) {
        // Compares the SDK level reported by the app against a fixed threshold.
        int wxSdkVersion = mWXapi.getWXAppSupportAPI();
        return wxSdkVersion >= 654314752;
    }

    private void downloadIncomeDetail(String startDate, String endDate) {
        // Example: start D1 and end D2 give downloadIncomeDetail?date=D1&endDate=D2 after the API
        // base URL.
        String url = ApiClient.apiBaseUrl + "downloadIncomeDetail?date=" + startDate;
        String date = startDate;
        if (!TextUtils.isEmpty(endDate)) {
            url += "&endDate=" + endDate;
            date += "" + endDate;
        }
        // A final copy is needed because url is reassigned above and the anonymous listeners may
        // only capture final or effectively final locals.
        final String realUrl = url;
        DownloadProgressDialog progressDialog = new DownloadProgressDialog(CommonH5Activity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling from the dialog stops the download keyed by the same URL, which ends
                // in onFailure with STOP_DOWNLOAD.
                DownLoadManager.getInstance().stopLoad(realUrl);
            }
        });
        progressDialog.show();
        // The download request sends only the token header, not the signed headers of the page
        // load.
        HashMap<String, String> header = new HashMap<>();
        header.put("token", UserSession.getToken());
        final String mDate = date;
        DownLoadManager.getInstance().download(CommonH5Activity.this, realUrl, null, null, true, null, null, new DownloadListener() {
            @Override
            public void onLoading(String url, long total, long current) {
            }

            @Override
            public void onSuccess(String url, String path) {
                // Nothing is shown once the activity is finishing.
                if (CommonH5Activity.this.isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                // Asks whether to send the downloaded file to a chat; only a confirm (true) sends
                // it.
                new AxSampleDialog2()
                        .setTitle("")
                        .setContent(mDate + "好友收益明细下载完成，是否分享到微信")
                        .setConfirmText("")
                        .showIn(CommonH5Activity.this.getSupportFragmentManager())
                        .setCallback(o -> {
                            if ((Boolean) o) {
                                //主动发送
                                if (!AppInfo.isWeChatInstalled(getContext())) {
                                    ToastUtil.show(getContext(), "");
                                    return;
                                }
                                IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(getContext(), AppConstants.WX_APP_ID, true);
                                File file = new File(path); //路径为所要发送的文件的路径
                                WXFileObject fileObj = new WXFileObject();
                                fileObj.setFileData(FileUtils.readFile(file));
                                // On API 24 and later, with a supported SDK level, the file is
                                // passed as a FileProvider URI with read permission granted;
                                // otherwise its absolute path is used.
                                if (isWxShareSupported(mIWXAPI) && CommonH5Activity.this.isNougatOrLater()) {
                                    fileObj.setFilePath(getFileUri(file)); //android 7.0 及以上使用 FileProvider 的 uri
                                } else {
                                    fileObj.setFilePath(file.getAbsolutePath());
                                }
                                WXMediaMessage mediaMessage = new WXMediaMessage(fileObj);
                                mediaMessage.title = file.getName();
                                // The thumbnail uses the launcher icon that matches the active
                                // theme.
                                if (AppConfig.isSpecialTheme) {
                                    mediaMessage.thumbData = FileUtils.readBitmap(getContext(), R.mipmap.ic_launcher_yb); //设置会话的缩略图
                                } else {
                                    mediaMessage.thumbData = FileUtils.readBitmap(getContext(), R.mipmap.ic_launcher); //设置会话的缩略图
                                }
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = String.valueOf(System.currentTimeMillis()); //transaction字段用于唯一标识一个请求
                                req.message = mediaMessage;
                                //会话
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                //注册一下
                                mIWXAPI.registerApp(AppConstants.WX_APP_ID);
                                //发送消息到微信
                                mIWXAPI.sendReq(req);
                            }
                        });
            }

            // The progress dialog always closes; the failure toast is skipped when the user
            // stopped the download.
            @Override
            public void onFailure(String url, DownloadError error) {
                progressDialog.dismiss();
                if (error.getErrorType() != DownloadError.ErrorType.STOP_DOWNLOAD) {
                    ToastUtil.show("下载失败,请重试");
                }
            }

            @Override
            public void onFileExist(String url, File file) {

            }
        }, header);

    }

}
