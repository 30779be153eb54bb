/*
 * Shows one notification either as native text and image or, when a web URL is supplied, as a page
 * in an X5 web view. initData copies the intent extras into public fields, and initViews then
 * picks the layout from whether webUrl is empty. In web mode, loadWebPage keeps every navigation
 * inside the view and records the latest page URL in currentPageUrl. The JavaScript bridge reads
 * that URL to decide whether to hand header values to the page.
 */
package com.elrilor.ax.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.widget.X5WebView;

import app.config.UserSession;
import app.config3.AppInfo;
import app.config3.ChannelUtil;
import app.config3.DateUtil;
import app.config3.DensityUtil;
import app.config3.DeviceUtil;
import utils.ImageUtil;
import app.config3.ScreenUtil;
import image.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息详情
 */
public class NotifyDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.divider)
    public View divider;

    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.tv_n_title)
    public TextView tvNTitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.details_iv)
    public ImageView detailsIv;

    @BindView(R.id.webview)
    public X5WebView webview;

    /**
     * Filled once by initData and read by initViews; any string missing from the extras is null,
     * and a missing size is 0.
     */
    public String title, content, time, picUrl, webUrl;
    public int picWidth, picHeight;

    /**
     * Written on the UI thread by loadWebPage and onPageStarted and read by the bridge on a
     * JavaScript thread; volatile makes the latest write visible there.
     */
    private volatile String currentPageUrl;

    /**
     * Two URLs match only when scheme, host and port are all equal, and a null on either side
     * fails. Uri.getPort returns -1 when no port is written, so a page at an explicit :443 does
     * not match an origin written without a port.
     */
    private boolean isSameOrigin(String url) {
        if (url == null || webUrl == null) {
            return false;
        }
        Uri origin = Uri.parse(webUrl);
        Uri page = Uri.parse(url);
        return TextUtils.equals(origin.getScheme(), page.getScheme())
                && TextUtils.equals(origin.getHost(), page.getHost())
                && origin.getPort() == page.getPort();
    }

    @Override
    public boolean isTitleBarShown() {
        return false;
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        title = extras.getString("intent_title");
        time = extras.getString("intent_time");
        content = extras.getString("intent_content");
        picUrl = extras.getString("intent_pic");
        picWidth = extras.getInt("intent_pic_width");
        picHeight = extras.getInt("intent_pic_height");
        webUrl = extras.getString("web_url");
    }

    @Override
    public int getEdgeSize() {
        return ScreenUtil.getScreenWidth();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_detail;
    }

    @Override
    public void initViews() {
        tvTitle.setText(getString(R.string.title_msg_detail));
        divider.setVisibility(View.VISIBLE);
        tvNTitle.setText(title);
        // An empty or null webUrl selects the native layout; the web view is hidden and never
        // loaded in that case.
        if (TextUtils.isEmpty(webUrl)) {
            scrollView.setVisibility(View.VISIBLE);
            webview.setVisibility(View.GONE);
            tvTime.setText(DateUtil.formatTime(time));
            tvContent.setText(content);
            if (!TextUtils.isEmpty(picUrl)) {
                detailsIv.setVisibility(View.VISIBLE);
                // The image is sized from picWidth and picHeight against a width bound of the
                // screen width less 26dp.
                ImageUtil.setViewSize(detailsIv, picWidth, picHeight,
                        ScreenUtil.getScreenWidth() - DensityUtil.dp2px(26.0F));
                // picUrl is a path appended to the session's image base URL, not a full address.
                ImageLoader.with(detailsIv).load(UserSession.getImageBaseUrl() + picUrl)
                        .placeholder(R.color.color_f0f0f0)
                        .into(detailsIv);
            }
        } else {
            scrollView.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
            loadWebPage();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    public void loadWebPage() {
        webview.loadUrl(webUrl);
        // Seeded with the starting URL so the bridge has an origin to compare before the first
        // onPageStarted arrives.
        currentPageUrl = webUrl;
        webview.addJavascriptInterface(new NotifyJsBridge(), "android");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Loading the link here and returning true keeps every navigation in this view, so
                // each one passes through onPageStarted and updates currentPageUrl.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                currentPageUrl = url;
                super.onPageStarted(webView, url, favicon);
            }
        });
    }

    public class NotifyJsBridge {
        @JavascriptInterface
        public String getHeadPrams() {
            // A page whose current URL differs in origin from webUrl gets an empty JSON object
            // instead of the session token and device fields.
            if (!isSameOrigin(currentPageUrl)) {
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
            // Serialised as a flat JSON object of strings, for example the key apiVersion with the
            // value v20.
            return new Gson().toJson(headParams);
        }
    }
}
