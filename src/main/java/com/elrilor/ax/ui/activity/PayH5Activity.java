/*
 * Opens a payment page in an X5 web view with signed request headers. loadPayPage builds the
 * sorted parameter set, including the trade number, and signs it. It sends the signature with the
 * session and device fields as headers on the first load only. Later http and https links load in
 * the same view, other schemes are handed to the system, and the page can call backAndroid to
 * close the screen.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.widget.X5WebView;

import app.config.UserSession;
import app.config3.AppInfo;
import app.config3.ChannelUtil;
import app.config3.DeviceUtil;
import app.net.ApiClient;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 支付页面webview加载
 */

public class PayH5Activity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView mIvLeft;

    @BindView(R.id.iv_right)
    public ImageView mIvRight;

    @BindView(R.id.divider)
    public View mDivider;
    @BindView(R.id.webview)
    public X5WebView webview;

    /**
     * Both come from the intent and are null when absent; a null outTradeNo is still put into the
     * signed map as null.
     */
    public String payUrl;
    public String outTradeNo;

    @Override
    public boolean isTitleBarShown() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle bundle) {
        payUrl = getIntent().getStringExtra("pay_url");
        outTradeNo = getIntent().getStringExtra("intent_out_trade_no");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ali_pay_h5;
    }

    @Override
    public void initViews() {
        mIvLeft.setImageResource(R.mipmap.return_1);
        mIvRight.setVisibility(View.GONE);
        mDivider.setVisibility(View.VISIBLE);
        loadPayPage();
    }

    @OnClick(R.id.rl_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    /**
     * 加载支付页面
     */
    public void loadPayPage() {
        // A TreeMap keeps keys in ascending order, so the signing input order is fixed regardless
        // of insertion order.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", UserSession.getToken());
        params.put("applicationId", "4");
        params.put("apiVersion", "v20");
        params.put("did", DeviceUtil.getDeviceId());
        params.put("appKey", "YOUR_APP_KEY");
        params.put("channel", ChannelUtil.getChannel());
        params.put("clientVersion", "" + AppInfo.getVersionName());
        params.put("outTradeNo", outTradeNo);
        Map<String, String> headParams = new HashMap<>();
        // The signature covers outTradeNo, but the trade number itself is not sent as a header.
        headParams.put("sign", ApiClient.signWithKey("UTF-8", params));
        headParams.put("token", UserSession.getToken());
        headParams.put("applicationId", "4");
        headParams.put("apiVersion", "v20");
        headParams.put("did", DeviceUtil.getDeviceId());
        headParams.put("appKey", "YOUR_APP_KEY");
        headParams.put("channel", ChannelUtil.getChannel());
        headParams.put("clientVersion", "" + AppInfo.getVersionName());
        // These headers go with this request only; links followed later through loadUrl(url) carry
        // none of them.
        webview.loadUrl(payUrl, headParams);
        webview.addJavascriptInterface(new PayJsBridge(), "android");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书错误时中止加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                try {
                    // http and https links stay in the view; any other scheme is opened through
                    // ACTION_VIEW so an installed app can handle it.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        webView.loadUrl(url);
                        return true;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    public class PayJsBridge {
        @JavascriptInterface
        public void backAndroid() {
            // Called from page script through the android bridge name to close the screen.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        webview.destroy();
        super.onDestroy();
    }
}
