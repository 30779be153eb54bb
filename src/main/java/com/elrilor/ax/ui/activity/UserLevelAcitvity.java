/*
 * Shows the user's level page in an X5 web view and lets that page call back into the app.
 * initViews builds the page address from the signed-in user's session values, and loadWebPage
 * loads it with signed request headers, then sets up the view's clients and a loading dialog.
 * onPageStarted records the current address in pageUrl, which the JsInterface bridge reads to
 * decide whether to include the token. JavaScript on the page uses the "android" bridge to read
 * header values, switches and the status bar height, and to open native screens or finish this
 * activity.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.response.InitResponse;
import com.elrilor.ax.widget.X5WebView;

import app.config.UserSession;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import app.config3.AppInfo;
import app.config3.ScreenUtil;
import app.config3.ChannelUtil;
import app.config3.ClickGuard;
import app.config3.AppConstants;
import app.config3.DeviceUtil;

import chat.SignInHelper;

import app.net.ApiClient;

/**
 * 我的等级
 */
public class UserLevelAcitvity extends BaseActivity {


    @BindView(R.id.rl_net_error)
    public RelativeLayout rlNetError;
    @BindView(R.id.webview)
    public X5WebView webview;

    /**
     * Full page address built in initViews; loadWebPage loads it, so initViews must set it first.
     */
    public String url;

    /**
     * Written in onPageStarted and read by isLevelPage when the page's JavaScript calls
     * getHeadPrams; volatile makes the latest write visible to whichever thread reads it.
     */
    private volatile String pageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_level;
    }

    @Override
    public boolean isTitleBarShown() {
        return false;
    }

    @Override
    public void initData(Bundle param, Bundle savedInstanceState) {
    }

    @Override
    public boolean canBeSlideBack() {
        return false;
    }

    @Override
    public void initViews() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        StringBuilder builder = new StringBuilder();
        builder.append(AppConstants.USER_LEVEL_URL);
        builder.append("?lv=" + UserSession.getLevel());
        builder.append("&avatar=" + UserSession.getAvatar());
        builder.append("&getExp=" + UserSession.getExp());
        builder.append("&userName=" + UserSession.getNickname());
        builder.append("&tGetScore=" + UserSession.getTotalScore());
        // Used score is total minus current, e.g. total 500 and current 120 give tUseScore=380.
        builder.append("&tUseScore=" + (UserSession.getTotalScore() - UserSession.getCurrentScore()));
        InitResponse initResponse = MApplication.getInstance().getInitResponse();
        // Becomes mallSwitch=false when no init response has been cached yet.
        builder.append("&mallSwitch=" + (initResponse != null && initResponse.isJifenShopSwitch()));
        url = builder.toString();
        loadWebPage();
    }

    public void loadWebPage() {
        // 签名
        SortedMap<String, String> map = new TreeMap<>();
        map.put("token", UserSession.getToken());
        map.put("applicationId", "4");
        map.put("apiVersion", "v20");
        map.put("did", DeviceUtil.getDeviceId());
        map.put("appKey", "YOUR_APP_KEY");
        map.put("channel", ChannelUtil.getChannel());
        map.put("clientVersion", AppInfo.getVersionCode() + "");
        Map<String, String> headMap = new HashMap<>();
        headMap.put("sign", ApiClient.signWithKey("UTF-8", map));
        headMap.put("token", UserSession.getToken());
        headMap.put("applicationId", "4");
        headMap.put("apiVersion", "v20");
        headMap.put("did", DeviceUtil.getDeviceId());
        headMap.put("appKey", "YOUR_APP_KEY");
        headMap.put("channel", ChannelUtil.getChannel());
        headMap.put("clientVersion", AppInfo.getVersionCode() + "");
        webview.loadUrl(url, headMap);

        // 禁掉水平滚动条
        webview.setHorizontalScrollBarEnabled(false);
        // 禁掉竖直滚动条
        webview.setVerticalScrollBarEnabled(false);
        // 禁用内置缩放控件
        webview.getSettings().setBuiltInZoomControls(false);
        IX5WebViewExtension ext = webview.getX5WebViewExtension();
        if (ext != null) {
            ext.setScrollBarFadingEnabled(false);
        }
        // Exposes JsInterface to page scripts as the global object "android".
        webview.addJavascriptInterface(new JsInterface(), "android");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Remembers which address is loading so getHeadPrams can check its origin; a new
                // load also hides any error layout left over from an earlier failure.
                pageUrl = url;
                if (rlNetError != null) {
                    rlNetError.setVisibility(View.GONE);
                }
            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler webViews, SslError sslError) {
                webViews.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // http and https links stay in this web view; any other scheme is handed to the
                // system as an ACTION_VIEW intent. If startActivity throws, returning false lets
                // the web view handle the URL itself.
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        webView.loadUrl(url);
                        return true;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }

                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return false;
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-frame failure shows rlNetError, which covers the page until the
                // retry button reloads it.
                if (request.isForMainFrame()) { // 仅对主页面进行错误页设置，忽略加载的网页中各个资源的报错
                    if (rlNetError != null && error.getErrorCode() != -15
                            && error.getErrorCode() != -2
                            && error.getErrorCode() != -11) { // 这三个错误码不加载错误页面
                        rlNetError.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Closed once progress reaches 100, or in onDestroy if the page never finishes loading.
        LloadingDialog.showLoadingDialog(this);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 100) {
                    LloadingDialog.cancelLoadingDialog(UserLevelAcitvity.this);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Closes the loading dialog in case the page never reached 100 percent.
        LloadingDialog.cancelLoadingDialog(this);
        if (webview != null) {
            // Child views are removed before destroy, and both happen before super.onDestroy.
            webview.removeAllViews();
            webview.destroy();
        }
        super.onDestroy();
    }

    /**
     * True only when the current page has the same host, scheme and port as USER_LEVEL_URL; a
     * missing port is -1, so an address that spells out :443 does not match one that leaves it
     * out.
     */
    private boolean isLevelPage() {
        String current = pageUrl;
        if (current == null) {
            return false;
        }
        Uri page = Uri.parse(current);
        Uri base = Uri.parse(String.valueOf(AppConstants.USER_LEVEL_URL));
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(page.getHost())
                && String.valueOf(base.getScheme()).equalsIgnoreCase(String.valueOf(page.getScheme()))
                && base.getPort() == page.getPort();
    }

    @OnClick({R.id.iv_retry})
    public void onViewClicked(View view) {
        if (ClickGuard.isFastClick()) { // 快速点击、重复点击拦截
            return;
        }
        switch (view.getId()) {
            case R.id.iv_retry:
                // 重试操作
                webview.reload();
                break;

        }
    }

    public class JsInterface {
        @JavascriptInterface
        public void setStatusBarStyle(String style) {

        }

        @JavascriptInterface
        public int getStatusBarHeight() {
            // The cached pixel value divided by the screen density, so a value of 72 at density
            // 3.0 gives 24.
            return (int) (MApplication.getInstance().getCachedType() / ScreenUtil.getDensity());
        }

        @JavascriptInterface
        public void backAndroid() {
            finish();
        }

        @JavascriptInterface
        public int getSignSwitch() {
            InitResponse response = MApplication.getInstance().getInitResponse();
            if (response != null && response.getSignConfig() != null) {
                // Returns 0 whenever the init response or its sign config is missing.
                return response.getSignConfig().getSignSwitch();
            }
            return 0;
        }

        /**
         * Returns the request header values as a JSON object for page scripts to use. Unlike
         * loadWebPage it adds no sign, and the token is included only while isLevelPage holds.
         */
        @JavascriptInterface
        public String getHeadPrams() {
            Map<String, String> headMap = new HashMap<>();
            if (isLevelPage()) {
                headMap.put("token", UserSession.getToken());
            }
            headMap.put("applicationId", "4");
            headMap.put("apiVersion", "v20");
            headMap.put("did", DeviceUtil.getDeviceId());
            headMap.put("appKey", "YOUR_APP_KEY");
            headMap.put("channel", ChannelUtil.getChannel());
            headMap.put("clientVersion", AppInfo.getVersionCode() + "");
            headMap.put("scheme", "demoapp://app.example");
            return new Gson().toJson(headMap);
        }

        @JavascriptInterface
        public void readGoMark() {
            //积分
            openActivity(MarkActivity.class);
            MobclickAgent.onEvent(UserLevelAcitvity.this,"c_mine_signin_level_integral");
        }

        @JavascriptInterface
        public void readGoGrowth() {
            //等级
            openActivity(GrowthActivity.class);
            MobclickAgent.onEvent(UserLevelAcitvity.this,"c_mine_signin_level_growth");
        }

        @JavascriptInterface
        public void goH5(String url) {
            //跳转h5
            Intent intent = new Intent(UserLevelAcitvity.this, CommonH5Activity.class);
            intent.putExtra("intent_url", url);
            // NEW_TASK is set even though the intent starts from an activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("NEED_IMMERSIVE", true);
            intent.putExtra("comman_h5_type", 1);
            startActivity(intent);
        }

        @JavascriptInterface
        public void signRule() {
            startActivity(new Intent(UserLevelAcitvity.this, AgreementAcitvity.class).putExtra("PAY_TYPE", 12));
            MobclickAgent.onEvent(UserLevelAcitvity.this,"c_mine_signin_level_rule");
        }

        @JavascriptInterface
        public void sign() {
            // Sign-in is handed to SignInHelper with this activity and a null second argument.
            SignInHelper.signIn(UserLevelAcitvity.this, null);
        }

    }
}
