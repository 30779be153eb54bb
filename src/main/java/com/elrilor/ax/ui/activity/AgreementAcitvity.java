/*
 * Shows a web page in an X5 web view, mostly a fixed agreement or rules document, with a title
 * chosen from the PAY_TYPE extra. initData reads the extras, and initViews maps the type to a
 * title and URL. loadWebPage then loads that URL and installs clients that track the current page,
 * toggle the network-error panel and the loading dialog. It also registers JsHeadParams for page
 * scripts, whose getHeadPrams returns header values only while the current page shares the origin
 * of the URL resolved in initViews. onDestroy detaches and destroys the web view.
 */
package com.elrilor.ax.ui.activity;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.widget.X5WebView;

import app.config.UserSession;

import java.util.HashMap;
import java.util.Map;

import app.config3.AppConstants;
import app.config3.AppInfo;
import app.config3.ChannelUtil;
import app.config3.DeviceUtil;
import util.UrlUtils;

public class AgreementAcitvity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView mIvLeft;
    @BindView(R.id.rl_left)
    public RelativeLayout imgClose;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @BindView(R.id.webview)
    public X5WebView webview;
    @BindView(R.id.root_fl)
    public FrameLayout rootFl;
    @BindView(R.id.rl_net_error)
    public RelativeLayout rlNetError;
    /**
     * Resolved in initViews from type; it is also the reference origin that getHeadPrams checks
     * against.
     */
    public String url;
    public String webUrl;
    /**
     * The initial 1 is always overwritten in initData, where a missing PAY_TYPE extra gives 0 and
     * so selects the default branch.
     */
    public int type = 1;
    /**
     * Appended as the mid query parameter for types 14 and 16.
     */
    public int intentId;
    public String intentTitle;
    /**
     * Written in loadWebPage and onPageStarted and read in getHeadPrams; volatile so the bridge
     * sees the latest value if it is called off the UI thread.
     */
    private volatile String currentPageUrl;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean canBeSlideBack() {
        return false;
    }

    @Override
    public void initData(Bundle bundle, Bundle bundlex) {

        type = getIntent().getIntExtra("PAY_TYPE", 0);
        intentId = getIntent().getIntExtra("intent_id", 0);
        intentTitle = getIntent().getStringExtra("intent_title");
        webUrl = getIntent().getStringExtra("web_url");

    }

    @Override
    public void initViews() {

        // The close button ignores taps for the first 1000 ms; the null check covers the view
        // being gone when the delayed task runs.
        imgClose.setEnabled(false);
        imgClose.postDelayed(() -> {
            if (imgClose != null) {
                imgClose.setEnabled(true);
            }
        }, 1000);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Keeps the keyboard hidden at start and resizes the layout when the keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mIvLeft.setImageResource(R.mipmap.return_1);
        mIvRight.setVisibility(View.GONE);
        // Types 7 and 15 and the default branch use the web_url extra as the URL, and the default
        // also takes its title from intent_title; for example, type 0 shows intentTitle and loads
        // webUrl.
        switch (type) {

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
                mTvTitle.setText("连心认证协议");
                url = webUrl;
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
                // with ? otherwise, so intentId 42 gives "…&mid=42" or "…?mid=42"; a null base
                // gives an empty URL.
                if (null != AppConstants.GUARD_RANK_RULE_URL) {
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


                url = webUrl;
                break;


            case 16:

                mTvTitle.setText("亲密榜规则说明");
                // Uses the same mid joining as type 14.
                if (null != AppConstants.INTIMACY_RANK_RULE_URL) {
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
            case 19:
                mTvTitle.setText("用户协议");


                url = "https://www.sample.example/agreement/user.html";
                break;

            case 20:
                mTvTitle.setText("个人信息采集清单");
                url = AppConstants.PERSONAL_INFO_LIST_URL;
                break;
            case 21:
                mTvTitle.setText("合作协议");
                url = AppConstants.PARTNER_AGREEMENT_URL;

                break;
            default:
                mTvTitle.setText(intentTitle);
                url = webUrl;
                break;

        }

        // Runs after the switch so that url has already been set.
        loadWebPage();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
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


    public void loadWebPage() {
        // currentPageUrl starts as the requested URL until onPageStarted reports the page actually
        // loading.
        webview.loadUrl(url);
        currentPageUrl = url;

        // Exposed to page scripts under the name "android".
        webview.addJavascriptInterface(new JsHeadParams(), "android");

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Every page start, including redirects and followed links, updates the tracked
                // URL and hides the error panel, so a successful retry clears it.
                currentPageUrl = s;
                if (rlNetError != null) {
                    rlNetError.setVisibility(View.GONE);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                // Every link navigation stays inside this web view; returning true skips the
                // default handling.
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame failures can show the error panel, and error codes -15 and -2
                // never show it.
                if (webResourceRequest.isForMainFrame()) {//网络错误
                    if (rlNetError != null) {
                        if (webResourceError.getErrorCode() != -15 && webResourceError.getErrorCode() != -2) {
                            rlNetError.setVisibility(View.VISIBLE);
                        }


                    }
                }
            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

                // Any SSL certificate error cancels the load rather than proceeding.
                sslErrorHandler.cancel();
            }
        });


        webview.getSettings().setBuiltInZoomControls(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);

        // The dialog opens here and closes once progress reaches 100; onDestroy also closes it in
        // case that never happens.
        LloadingDialog.showLoadingDialog(this);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (newProgress >= 100) {
                    LloadingDialog.cancelLoadingDialog(AgreementAcitvity.this);
                }
            }


        });


    }


    public class JsHeadParams {

        @JavascriptInterface
        public String getHeadPrams() {

            // Returns an empty JSON object whenever the current page's origin differs from url's,
            // so pages reached elsewhere by navigation get no token.
            if (!UrlUtils.isSameOrigin(currentPageUrl, url)) {
                return "{}";
            }

            // Gson turns the map into a flat JSON object of string pairs; the token is read from
            // UserSession at call time.
            Map<String, String> map = new HashMap<>();

            map.put("token", UserSession.getToken());
            map.put("applicationId", "4");
            map.put("apiVersion", "v20");

            map.put("did", DeviceUtil.getDeviceId());
            map.put("appKey", "YOUR_APP_KEY");
            map.put("channel", ChannelUtil.getChannel());
            map.put("clientVersion", AppInfo.getVersionCode() + "");
            map.put("scheme", "sampleapp://com.sample.app");

            return new Gson().toJson(map);


        }
    }

    @Override
    public void onDestroy() {
        LloadingDialog.cancelLoadingDialog(this);
        // The web view is removed from its parent before being destroyed, and cleanup is skipped
        // if either reference is null.
        if (rootFl != null && webview != null) {
            rootFl.removeView(webview);
            webview.destroy();
        }
        super.onDestroy();
    }


}
