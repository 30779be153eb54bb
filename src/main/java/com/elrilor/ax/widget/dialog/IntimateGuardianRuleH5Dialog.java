/*
 * Shows a web page in a bottom dialog whose height the caller chooses, and gives that page a
 * JavaScript bridge named "android". newInstance puts the URL and height into the arguments, and
 * getParams reads them back into url and height, which initView and height() then use. The page
 * client records every navigation in currentPageUrl and shows a loading dialog until the page
 * finishes or fails. getHeadPrams compares currentPageUrl with the starting url to decide whether
 * to hand out the session token. onDestroyView tears the web view down, and both dismiss paths
 * notify an optional DismissListener.
 */
package com.elrilor.ax.widget.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import butterknife.BindView;

import app.chat.LoginHelper;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;
import com.elrilor.ax.ui.activity.CommonH5Activity;
import com.elrilor.ax.widget.RadiusCardView;
import com.elrilor.ax.widget.X5WebView;

import app.config.UserSession;

import java.util.HashMap;
import java.util.Map;

import app.config3.AppInfo;
import app.config3.ChannelUtil;
import app.config3.DeviceUtil;
import app.config3.ScreenUtil;
import util.UrlUtils;

public class IntimateGuardianRuleH5Dialog extends BaseDialogFragment {

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    public String url;

    /**
     * Volatile because the page client callbacks write it and the bridge's getHeadPrams reads it.
     */
    private volatile String currentPageUrl;

    /**
     * The height is returned by height(), which the base class uses because useCustomHeight()
     * returns true.
     */
    public static IntimateGuardianRuleH5Dialog newInstance(String url, int height) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putInt("intent_height", height);
        IntimateGuardianRuleH5Dialog dialog = new IntimateGuardianRuleH5Dialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @BindView(R.id.rcv_root)
    public RadiusCardView rcvRoot;

    @BindView(R.id.webview)
    public X5WebView webView;
    public int height;


    @Override
    public int setContentViewId() {
        return R.layout.dialog_intimate_guardian_rule_h5;
    }


    @Override
    public int setDialogStyle() {
        return R.style.CustomBottomDialogStyle2;
    }

    @Override
    public boolean useCustomHeight() {
        return true;
    }

    @Override
    public int height() {
        return height;
    }

    @Override
    public void getParams() {
        url = getArguments().getString("web_url");
        height = getArguments().getInt("intent_height");
    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(view -> {
            dismiss();
        });
        webView.loadUrl(url);
        // Seeded with the starting URL so that a bridge call made before onPageStarted fires
        // counts as same-origin.
        currentPageUrl = url;
        // The page reaches the JsBridge methods through the global name "android", for example
        // android.backAndroid().
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Updated at the start of every navigation, so the token check in getHeadPrams
                // tests the page now loading rather than the first URL.
                currentPageUrl = s;
                LloadingDialog.showLoadingDialog(getContext());
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Loading is hidden on finish or on error, which pairs with the show in
                // onPageStarted.
                LloadingDialog.cancelLoadingDialog(getContext());
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                LloadingDialog.cancelLoadingDialog(getContext());
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of continuing.
                sslErrorHandler.cancel();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // JavaScript is turned off before teardown so the page cannot reach the bridge while the
        // view is being destroyed. The view is detached from rcvRoot before destroy() is called.
        if (rcvRoot != null && null != webView) {
            if (webView.getSettings() != null) {
                webView.getSettings().setJavaScriptEnabled(false);
            }
            rcvRoot.removeView(webView);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }

        // Runs even when the web view is null, so a loading dialog left by an unfinished page is
        // still closed.
        LloadingDialog.cancelLoadingDialog(getContext());
        super.onDestroyView();
    }

    public class JsBridge {
        @JavascriptInterface
        public void backAndroid() {
            // The state-loss variant lets the close go ahead even if the fragment state has
            // already been saved.
            dismissAllowingStateLoss();
        }

        @JavascriptInterface
        public void goH5(String url, boolean NEED_IMMERSIVE, int isRefreshEnable) {
            // isRefreshEnable maps 1 to true and any other value to false. The page opens in a
            // separate CommonH5Activity in a new task, and this dialog stays open.
            Intent intent = new Intent(getActivity(), CommonH5Activity.class);
            intent.putExtra("intent_url", url);
            intent.putExtra("NEED_IMMERSIVE", NEED_IMMERSIVE);
            intent.putExtra("intent_refresh_enable", isRefreshEnable == 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        @JavascriptInterface
        public void toWindowJumpSwitch(int chatType) {
            LoginHelper.jumpWindow(getActivity(), chatType);
        }


        @JavascriptInterface
        public void toWindowJumpSwitch(int chatType, String chatId) {
            LoginHelper.jumpWindowWithParam(getActivity(), chatType, chatId);
        }

        @JavascriptInterface
        public int getStatusBarHeight() {
            // Divides the cached value by the screen density and truncates. For example, 75 / 2.0
            // = 37.5 gives 37.
            int height = (int) (MApplication.getInstance().getCachedType() / ScreenUtil.getDensity());
            return height;
        }

        @JavascriptInterface
        public boolean getLoginState() {
            return UserSession.isLoggedIn();
        }

        @JavascriptInterface
        public String getHeadPrams() {
            Map map = new HashMap();
            // The token is sent only when UrlUtils.isSameOrigin judges the current page to match
            // the starting url. Otherwise the key is still present, but with an empty string.
            map.put("token", UrlUtils.isSameOrigin(currentPageUrl, url) ? UserSession.getToken() : "");
            map.put("applicationId", "4");
            map.put("apiVersion", "v20");
            map.put("did", DeviceUtil.getDeviceId());
            map.put("appKey", "YOUR_APP_KEY");
            map.put("channel", ChannelUtil.getChannel());
            map.put("clientVersion", AppInfo.getVersionCode() + "");
            map.put("scheme", "appscheme://app.example");

            // Serialized by Gson into a flat JSON object of string values, which the page parses
            // itself.
            String headJson = new Gson().toJson(map);
            return headJson;
        }
    }

    public DismissListener dismissListener;

    public interface DismissListener {
        void onDismiss();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void dismiss() {
        // In both dismiss variants the listener runs after the base dismissal, so it sees the
        // dialog already closing.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
