/*
 * Shows a bottom-anchored dialog whose web view loads the given URL, shows a loading indicator
 * while pages load, and exposes a JavaScript bridge so page scripts can close the dialog, open
 * native screens, or read session and device values. The constructor sizes the window, registers
 * the bridge and the client, then starts the load. The client records every started page in
 * currentUrl, and isOriginPage compares it with the first URL so that getHeadPrams includes the
 * session token only for pages on that same scheme, host and port. Native code can call back into
 * the page through evaluateJs.
 */
package app.webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.ResearchListResponse;
import com.elrilor.ax.ui.activity.AgreementAcitvity;
import com.elrilor.ax.ui.activity.CommonH5Activity;
import com.elrilor.ax.ui.activity.VideoDetailActivity;
import com.elrilor.ax.widget.X5WebView;

import app.config.UserSession;

import java.util.HashMap;
import java.util.Map;

import app.config3.AppInfo;
import app.config3.ChannelUtil;
import app.config3.DensityUtil;
import app.config3.DeviceUtil;
import app.config3.Logger;
import app.config3.ScreenUtil;

public class WebViewDialog extends Dialog {
    public Activity activity;
    public View rootView;
    public ResearchListResponse.ShareParamBean shareParam;
    public final X5WebView webView;
    /**
     * Parsed once from the constructor URL; when that URL is null this stays null, isOriginPage
     * returns false, and the token is never included.
     */
    private final Uri originUri;
    /**
     * Written by the client's onPageStarted and read by bridge methods, which may run on a
     * different thread, so it is volatile to let each read see the latest page.
     */
    private volatile String currentUrl;

    public WebViewDialog(@NonNull Activity activity,String url) {
        super(activity, R.style.CustomBottomSheetDialogTheme);
        this.activity = activity;
        this.originUri = url == null ? null : Uri.parse(url);
        this.currentUrl = url;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_chatvideo_city, null);

        // The content height of 500dp matches the window height set below, so the inflated layout
        // fills the sheet exactly.
        this.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(500.0f)));
        this.setCanceledOnTouchOutside(true);
        // 外部点击A取消
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置窗口位置
        wl.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        // Full screen width combined with bottom gravity makes the dialog sit as a sheet along the
        // bottom edge.
        wl.width = ScreenUtil.getScreenWidth();
        // 设置显示高度
        wl.height = DensityUtil.dp2px(500.0f);
        window.setWindowAnimations(R.style.DialogBottomAnim);
//                         設置顯示動畫
        window.setAttributes(wl);

        rootView = view.findViewById(R.id.rcv_root);
        webView = view.findViewById(R.id.webview);
        // 添加javasc接口
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // 加载完成结束loading
                LloadingDialog.cancelLoadingDialog(getContext());
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Stored before anything else so that the token check in getHeadPrams follows each
                // navigation, including links reloaded by shouldOverrideUrlLoading.
                currentUrl = s;
                super.onPageStarted(webView, s, bitmap);
                LloadingDialog.showLoadingDialog(getContext());
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                LloadingDialog.cancelLoadingDialog(getContext());
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书错误时停止加载
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                try {
                    // http and https links stay in this web view; any other scheme goes to the
                    // system as ACTION_VIEW. If no app handles it, startActivity throws, and
                    // returning false lets the web view handle the URL itself.
                    if (s.startsWith("http:") || s.startsWith("https:")) {
                        webView.loadUrl(s);
                        return true;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    getActivity(WebViewDialog.this).startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    public class JsBridge {
        @JavascriptInterface
        public void jump(String type, String id) {
            // Calls with a null type or id are ignored; the parsing of both values happens in
            // openPage.
            if (type != null && id != null) {
                WebViewDialog.jumpTo(WebViewDialog.this, type, id);
            }
        }

        @JavascriptInterface
        public void back() {
            WebViewDialog.this.dismiss();
        }

        @JavascriptInterface
        public void goH5(String url, boolean immersive, boolean isRefresh) {
            Intent intent = new Intent(getContext(), CommonH5Activity.class);
            intent.putExtra("intent_url", url);
            // 是否需要沉浸式
            intent.putExtra("NEED_IMMERSIVE", immersive);

            intent.putExtra("intent_refresh_enable", isRefresh);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity(WebViewDialog.this).startActivity(intent);
        }

        @JavascriptInterface
        public String getHeadPrams() {
            Map<String, String> map = new HashMap<>();
            map.put("loginState", UserSession.isLoggedIn() ? "1" : "0");
            // With any other host, scheme or port, the token entry is null while the remaining
            // entries are still sent.
            map.put("token", isOriginPage() ? UserSession.getToken() : null);
            map.put("applicationId", "4");
            map.put("apiVersion", "v20");
            map.put("did", DeviceUtil.getDeviceId());
            map.put("appKey", "YOUR_APP_KEY");
            map.put("channel", ChannelUtil.getChannel());
            map.put("clientVersion", AppInfo.getVersionCode() + "");
            map.put("packageName", AppInfo.getPackageName());
            // Every value is a string (clientVersion is turned into text by concatenation), so the
            // page receives one flat JSON object of string fields.
            return new Gson().toJson(map);
        }

        @JavascriptInterface
        public boolean getLoginState() {
            return UserSession.isLoggedIn();
        }

        /**
         * 获取状态栏高度
         */
        @JavascriptInterface
        public int getStatusBarHeight() {
            // Divides the cached value by screen density and truncates it to an int, for example
            // 72 at density 3.0 gives 24.
            return (int) (MApplication.getInstance().getCachedType() / ScreenUtil.getDensity());
        }
    }

    /**
     * Returns the activity passed to the constructor, which is the one used to start every screen
     * opened from the page.
     */
    public static Activity getActivity(WebViewDialog webViewDialog) {
        return webViewDialog.activity;
    }

    // 当前页面是否与初始加载地址同源
    private boolean isOriginPage() {
        String current = currentUrl;
        if (originUri == null || current == null) {
            return false;
        }
        Uri page = Uri.parse(current);
        String host = originUri.getHost();
        String scheme = originUri.getScheme();
        return host != null && host.equalsIgnoreCase(page.getHost())
                && scheme != null && scheme.equalsIgnoreCase(page.getScheme())
                && originUri.getPort() == page.getPort();
    }

    /**
     * Static entry point used by JsBridge.jump; it only delegates to openPage on the given dialog.
     */
    public static void jumpTo(WebViewDialog webViewDialog, String actionType, String id) {
        webViewDialog.openPage(actionType, id);
    }

    // 根据类型打开对应页面
    private void openPage(String actionType, String id) {
        Integer type;
        Integer id_int = null;
        // A type that is not numeric stops here without opening anything.
        try {
            type = Integer.valueOf(actionType);
        } catch (NumberFormatException e) {
            return;
        }
        // If the id does not parse, id_int stays null. Because Integer is Serializable, putExtra
        // stores it as an object extra, not an int, so the null is put as is.
        try {
            id_int = Integer.valueOf(id);
        } catch (NumberFormatException e) {
            // Some types, such as 5, need no id.
        }
        Intent intent = new Intent();
        // Only 2, 4, 5 and 6 open a screen; any other number does nothing.
        switch (type) {
            case 2:
                intent.putExtra("intent_id", id_int);
                intent.setClass(activity, VideoDetailActivity.class);
                intent.putExtra("from_h5", true);
                activity.startActivity(intent);
                break;
            case 4:
                Intent intent2 = new Intent(activity, AgreementAcitvity.class);
                intent2.putExtra("PAY_TYPE", 14).putExtra("intent_id", id_int);
                activity.startActivity(intent2);
                break;
            case 5:
                // Type 5 ignores the id and opens the agreement screen with PAY_TYPE 8.
                activity.startActivity(new Intent(activity, AgreementAcitvity.class).putExtra("PAY_TYPE", 8));
                break;
            case 6:
                Intent intent3 = new Intent(activity, AgreementAcitvity.class);
                intent3.putExtra("PAY_TYPE", 16).putExtra("intent_id", id_int);
                activity.startActivity(intent3);
                break;
        }
    }


    public void evaluateJs(String jsCall) {
        if (webView == null)
            return;

        // Before KitKat the script is run by loading it as a URL. From KitKat on it goes through
        // evaluateJavascript, and the callback discards whatever value the script returns.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.loadUrl("Javascript:" + jsCall);
        } else {

            Logger.debug("TAG", "mWebView.evaluateJavascript-->" + jsCall);

            webView.evaluateJavascript("Javascript:" + jsCall, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }
}
