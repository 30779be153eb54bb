/*
 * Shows an agreement, rule or help page in the platform WebView, chosen by the PAY_TYPE extra.
 * initViews maps the type to a title and URL. loadPage then installs the web clients, applies
 * settings and shows a loading dialog that the chrome client closes at full progress. Main-frame
 * load errors reveal the retry layout, and onPageStarted hides it again. A JavaScript bridge gives
 * the page header values only while the current page, tracked in currentPageUrl, shares an origin
 * with the starting URL; onDestroy closes the dialog and tears the view down.
 */
package com.elrilor.ax.ui.activity;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

import app.config.UserSession;
import app.config3.AppInfo;
import app.config3.AppConstants;
import app.config3.ChannelUtil;
import app.config3.DeviceUtil;
import util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.RequiresApi;

public class OriginWebAgreementActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView mIvLeft;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @BindView(R.id.web_view)
    public WebView webview;
    @BindView(R.id.rl_net_error)
    public RelativeLayout rlNetError;
    @BindView(R.id.root_fl)
    public FrameLayout rootFl;

    /**
     * PAY_TYPE :
     * 1 用户协议
     * 2 充值协议
     * 3 常见问题
     * 4 支付常见问题
     * 5 其他问题
     */
    public int payType = 1;
    public String intentTitle;

    public String url;
    public String intentUrl;
    public int intentId;
    /**
     * Updated on the UI thread and read from the bridge's JavaScript thread, hence volatile.
     */
    private volatile String currentPageUrl;

    @Override
    public boolean isTitleBarShown() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle bundle) {
        // A missing PAY_TYPE gives 0, which falls to the default branch and uses the intent's
        // title and URL.
        payType = getIntent().getIntExtra("PAY_TYPE", 0);
        intentId = getIntent().getIntExtra("intent_id", 0);
        intentTitle = getIntent().getStringExtra("intent_title");
        intentUrl = getIntent().getStringExtra("web_url");
    }

    @Override
    public boolean canBeSlideBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_origin_web_agreement;
    }

    @Override
    public void initViews() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mIvLeft.setImageResource(R.mipmap.return_1);
        mIvRight.setVisibility(View.GONE);
        // Types 7, 15 and any unlisted value such as 6 take their URL from the intent's web_url;
        // the other listed types use fixed constants.
        switch (payType) {
            case 1:
                mTvTitle.setText("用户协议");
                url = AppConstants.USER_AGREEMENT_URL;
                break;
            case 2:
                mTvTitle.setText("充值协议");
                url = AppConstants.RECHARGE_AGREEMENT_URL;
                break;
            case 3:
                mTvTitle.setText("常见问题");
                url = AppConstants.FAQ_URL;
                break;
            case 4:
                mTvTitle.setText("支付问题");
                url = AppConstants.PAY_QUESTION_URL;
                break;
            case 5:
                mTvTitle.setText("其他问题");
                url = AppConstants.OTHER_QUESTION_URL;
                break;
            case 7:
                mTvTitle.setText("乐聊认证协议");
                url = intentUrl;
                break;
            case 8:
                mTvTitle.setText("排行榜规则说明");
                url = AppConstants.RANK_RULE_URL;
                break;
            case 9:
                mTvTitle.setText("规则说明");
                url = AppConstants.RULE_URL;
                break;
            case 10:
                mTvTitle.setText("用户等级");
                url = AppConstants.USER_LEVEL_URL;
                break;
            case 11:
                mTvTitle.setText("签到规则");
                url = AppConstants.SIGN_IN_RULE_URL;
                break;
            case 12:
                mTvTitle.setText("等级说明");
                url = AppConstants.LEVEL_DESC_URL;
                break;
            case 13:
                mTvTitle.setText("合作协议");
                url = AppConstants.COOPERATION_AGREEMENT_URL;
                break;
            case 14:
                mTvTitle.setText("守护榜规则说明");
                // The mid parameter is joined with & when the base URL already has a query and
                // with ? otherwise. For intentId 42, a base ending in rule?x=1 becomes
                // rule?x=1&mid=42, and a base ending in rule becomes rule?mid=42. A null constant
                // leaves url empty.
                if (AppConstants.GUARD_RANK_RULE_URL != null) {
                    if (AppConstants.GUARD_RANK_RULE_URL.contains("?")) {
                        url = AppConstants.GUARD_RANK_RULE_URL + "&mid=" + intentId;
                    } else {
                        url = AppConstants.GUARD_RANK_RULE_URL + "?mid=" + intentId;
                    }
                } else {
                    url = "";
                }
                break;
            case 15:
                mTvTitle.setText("相关规则");
                url = intentUrl;
                break;
            case 16:
                mTvTitle.setText("亲密榜规则说明");
                if (AppConstants.INTIMACY_RANK_RULE_URL != null) {
                    if (AppConstants.INTIMACY_RANK_RULE_URL.contains("?")) {
                        url = AppConstants.INTIMACY_RANK_RULE_URL + "&mid=" + intentId;
                    } else {
                        url = AppConstants.INTIMACY_RANK_RULE_URL + "?mid=" + intentId;
                    }
                } else {
                    url = "";
                }
                break;
            case 17:
                mTvTitle.setText("隐私协议");
                url = AppConstants.PRIVACY_AGREEMENT_URL;
                break;
            case 18:
                mTvTitle.setText("幸运礼物规则");
                url = AppConstants.LUCKY_GIFT_RULE_URL;
                break;
            default:
                mTvTitle.setText(intentTitle);
                url = intentUrl;
                break;
        }
        // loadPage reads url, so it must run after the switch has set it.
        loadPage();
    }

    @OnClick({R.id.rl_left, R.id.iv_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.iv_retry:
                webview.reload();
                break;
        }
    }

    /**
     * 加载网页
     */
    public void loadPage() {
        webview.loadUrl(url);
        // Seeded with the starting URL so the bridge check has a value before onPageStarted fires.
        currentPageUrl = url;
        webview.addJavascriptInterface(new AgreementJsBridge(), "android");
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hiding the error layout here clears it as soon as a retry or new navigation
                // starts.
                currentPageUrl = url;
                if (rlNetError != null)
                    rlNetError.setVisibility(View.GONE);
            }

            @Override
            @RequiresApi(api = 23)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Sub-resource failures such as a missing image are ignored; only the main
                // document can show the error layout.
                if (request.isForMainFrame()) {
                    if (rlNetError != null) {
                        // Error codes -15 and -2 are left out, so those failures keep the layout
                        // hidden.
                        if (error.getErrorCode() != -15 && error.getErrorCode() != -2)
                            rlNetError.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the page on any certificate error instead of proceeding.
                handler.cancel();// 证书错误时中止加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //所有链接跳转依然在本webview中显示
                webView.loadUrl(url);
                // Returning true after loading it here means each followed link re-enters
                // onPageStarted, keeping currentPageUrl current.
                return true;
            }
        });
        configureWebSettings();
        webview.setHorizontalScrollBarEnabled(false);//水平不显示
        webview.setVerticalScrollBarEnabled(false); //垂直不显示

        // The dialog stays up until progress reaches 100 or the activity is destroyed.
        com.netease.nim.uikit.common.dialog.LloadingDialog.showLoadingDialog(this);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress is reported from 0 to 100, and any value at or above 100 counts as
                // finished.
                if (newProgress >= 100) {
                    com.netease.nim.uikit.common.dialog.LloadingDialog.cancelLoadingDialog(OriginWebAgreementActivity.this);
                }
            }
        });
    }

    /**
     * The suppression covers deprecated setters used below, such as the app cache and plugin state
     * calls.
     */
    @SuppressWarnings("deprecation")
    private void configureWebSettings() {
        final WebSettings webSettings = webview.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);

        webSettings.setAppCacheEnabled(true);

        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        // 开启 Geolocation 权限
        webSettings.setGeolocationEnabled(true);

        // app cache api 最大容量
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_NO_CACHE makes every load ignore cached responses and go to the network, even
        // though the app cache is enabled above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    public class AgreementJsBridge {
        // 与JS交互时用到的方法，在新线程中调用的，如要更新UI,要转到主线程中
        @JavascriptInterface
        public String getHeadPrams() {
            // The check compares the page now shown with the URL chosen in initViews; any other
            // origin receives an empty JSON object.
            if (!UrlUtils.isSameOrigin(currentPageUrl, url)) {
                return "{}";
            }
            Map<String, String> headParams = new HashMap<>();
            headParams.put("token", UserSession.getToken());
            headParams.put("applicationId", "4");
            headParams.put("apiVersion", "v20");
            headParams.put("did", DeviceUtil.getDeviceId());
            headParams.put("appKey", "YOUR_APP_KEY");
            headParams.put("channel", ChannelUtil.getChannel());
            headParams.put("clientVersion", "" + AppInfo.getVersionName());
            headParams.put("scheme", "appscheme://app.example");
            // Values go out as a flat JSON object of strings.
            return new Gson().toJson(headParams);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is closed here too, for pages that never report full progress.
        LloadingDialog.cancelLoadingDialog(this);
        if (rootFl != null && webview != null) {
            // Removing the view from its parent before destroy() detaches it from the window
            // first; the null checks skip teardown when either view is absent.
            rootFl.removeView(webview);
            webview.destroy();
        }
        super.onDestroy();
    }
}
