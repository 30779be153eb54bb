/*
 * Shows a web page in a bottom sheet or right-side dialog and exposes a JavaScript bridge named
 * "android" to that page. newInstance turns a mode and a value into a pixel height and stores it
 * with the URL in the fragment arguments, and getParams reads them back before initView runs.
 * initView registers the bridge, loads the URL and installs a client that routes link clicks.
 * Bridge calls from the page start activities, open other dialogs, post EventBus events or forward
 * to the listener set through setListener. currentPageUrl follows each page start so session
 * values reach only pages of the same origin as the first URL.
 */
package com.elrilor.ax.widget.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;
import com.elrilor.ax.bean.event.GameHangUpEvent;
import com.elrilor.ax.bean.event.RechargedEvent;
import com.elrilor.ax.bean.response.TargetUserInfo;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.activity.AgreementAcitvity;
import com.elrilor.ax.ui.activity.ChatVideoActivity;
import com.elrilor.ax.ui.activity.ChatVideoAutoCallBackActivity;
import com.elrilor.ax.ui.activity.ChatVideoModelToAudienceActivity;
import com.elrilor.ax.ui.activity.CommonH5Activity;
import com.elrilor.ax.ui.activity.HoneyExchangeActivity;
import com.elrilor.ax.ui.activity.IMReportActivity;
import com.elrilor.ax.ui.activity.VideoDetailActivity;
import com.elrilor.ax.ui.fragment.tangdou.TangDouRechargeDialog;
import com.elrilor.ax.widget.RadiusCardView;
import com.elrilor.ax.widget.X5WebView;

import api.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manager.FollowManager;
import manager.RemarkManager;

import remark.RemarkItem;

import app.net.ApiClient;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.ChatLauncher;
import app.chat.LoginHelper;
import app.chat.PartyLoginNavigator;
import app.chat.PartyNavigator;
import app.chat.SchemeHandler;

import app.config.UserSession;

import app.config3.AppInfo;
import app.config3.ChannelUtil;
import app.config3.ClickThrottle;
import app.config3.DensityUtil;
import app.config3.DeviceUtil;
import app.config3.Logger;
import app.config3.ScreenUtil;

import util.UrlUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonH5Dialog extends BaseDialogFragment {

    @BindView(R.id.webview)
    public X5WebView webView;
    @BindView(R.id.rcv_root)
    public RadiusCardView rcvRoot;

    public String webUrl;
    public CommonH5DialogListener listener;
    public int intentHeight;
    public boolean fromRight;
    /**
     * Volatile because the web client writes it on page start while bridge calls read it, and the
     * two may run on different threads.
     */
    private volatile String currentPageUrl;
    /**
     * These modes select how newInstance turns its float value into the pixel height passed to
     * height().
     */
    public static final int MODE_FIXED = 0;
    public static final int MODE_SCREEN_HEIGHT = 1;
    public static final int MODE_SCREEN_WIDTH = 2;

    public static final float DIALOG_ASPECT_RATIO = 1.3466667f;
    public static final float DIALOG_HEIGHT_RATIO = 0.66f;

    /**
     * Runs a script in the loaded page and ignores its result; it does nothing when the view is
     * not bound yet.
     */
    public void executeJavascript(final String js) {

        if (null == webView) {
            return;
        }

        // Before KitKat there is no evaluateJavascript, so the script is sent as a URL load
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.loadUrl("Javascript:" + js);
        } else {
            Logger.log("TAG", "mWebView.evaluateJavascript-->" + js);
            webView.evaluateJavascript("Javascript:"+js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    /**
     * A dialog entering from the right is never laid out at the bottom, so these two overrides
     * always return opposite values.
     */
    @Override
    public boolean bottom() {
        return !fromRight;
    }

    @Override
    public void getParams() {
        // These keys must match the ones newInstance writes; intent_height is already in pixels.
        webUrl = getArguments().getString("web_url");
        intentHeight = getArguments().getInt("intent_height");
        fromRight = getArguments().getBoolean("from_right");
    }

    @Override
    public boolean isFromRight() {
        return fromRight;
    }

    @Override
    public int height() {
        return intentHeight;
    }

    @Override
    public void initView() {
        // The bridge is registered before the first load so that scripts on the first page can
        // already call it.
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.loadUrl(webUrl);
        // Seeded here because onPageStarted only fires once loading begins, and getHeadPrams
        // compares against this value.
        currentPageUrl = webUrl;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Web links stay in this view, anxin: links go to the scheme handler, and any
                // other scheme is handed to the system as an ACTION_VIEW intent.
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        webView.loadUrl(url);
                        return true;
                    } else if (url.startsWith("anxin:")) {
                        SchemeHandler.handle(getActivity(), url);
                        return true;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception ex) {
                    // If starting the handler fails, for example when no app can open the scheme,
                    // false lets the web view try the URL itself.
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts the load of any page with a certificate error instead of
                // continuing.
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // The loading dialog shown in onPageStarted is also cancelled on error, so it does
                // not stay up when onPageFinished never comes.
                LloadingDialog.cancelLoadingDialog(getContext());
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Records every page the view navigates to, redirects included, for the origin
                // check in getHeadPrams.
                currentPageUrl = url;
                LloadingDialog.showLoadingDialog(getContext());
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LloadingDialog.cancelLoadingDialog(getContext());
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_common_h5;
    }

    @Override
    public int setDialogStyle() {
        return R.style.CustomBottomDialogStyle2;
    }

    @Override
    public void onDestroyView() {
        // JavaScript is switched off and the view is detached from its parent before destroy, so
        // no bridge call runs on a view that is being torn down.
        if (rcvRoot != null && webView != null) {
            if (webView.getSettings() != null) {
                webView.getSettings().setJavaScriptEnabled(false);
            }
            rcvRoot.removeView(webView);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        LloadingDialog.cancelLoadingDialog(getContext());
        if (listener != null) {
            // Dropping the listener keeps the dismissed dialog from calling back into the host
            // after its view is gone.
            listener = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean shouldBindEvent() {
        return true;
    }

    /**
     * Reloads the page after any RechargedEvent, including the one that refreshTangDou posts from
     * this page or from another open dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecharge(RechargedEvent evet) {
        executeJavascript("reloadPage()");
    }

    public class JsBridge {

        @JavascriptInterface
        public void refreshTangDou(){
            // Posts instead of reloading directly, so every open subscriber, this dialog included,
            // refreshes through onRecharge.
            EventBus.getDefault().post(new RechargedEvent());
        }

        @JavascriptInterface
        public void setYoudou(int youdou) {
            UserSession.setYdLeftAmt(youdou);
        }

        @JavascriptInterface
        public String getHeadPrams() {
            // A page that has navigated to another origin receives an empty JSON object and none
            // of the session values.
            if (!UrlUtils.isSameOrigin(currentPageUrl, webUrl)) {
                return "{}";
            }
            // All values are strings: loginState is "1" or "0", and the version code is turned
            // into text, for example 120 becomes "120".
            Map<String, String> params = new HashMap<>();
            params.put("loginState", UserSession.isLoggedIn() ? "1" : "0");
            params.put("token", UserSession.getToken());
            params.put("applicationId", "4");
            params.put("apiVersion", "v20");
            params.put("did", DeviceUtil.getDeviceId());
            params.put("appKey", "YOUR_APP_KEY");
            params.put("channel", ChannelUtil.getChannel());
            params.put("clientVersion", AppInfo.getVersionCode() + "");
            params.put("packageName", AppInfo.getPackageName());
            return new Gson().toJson(params);
        }

        @JavascriptInterface
        public void triggerVibrate(long millis) {
            ClickThrottle.vibrate(millis);
        }

        @JavascriptInterface
        public void goChatWithService() {
            ChatLauncher.getInstance().openServiceChat(getContext());
            dismiss();
        }

        @JavascriptInterface
        public void goChatWithServiceAppoint() {
            ChatLauncher.getInstance().openServiceChatWithSwitch(getContext());
            dismiss();
        }

        @JavascriptInterface
        public String getFollowList() {
            List<Integer> list = FollowManager.getInstance().getFollowIds();
            // Returns the followed user ids as a JSON array, for example [12,34].
            return new Gson().toJson(list);
        }

        @JavascriptInterface
        public void goFeedBack() {
            // Opens the report screen with uid "0" and then closes this dialog.
            startActivity(new Intent(getActivity(), IMReportActivity.class).putExtra("uid", String.valueOf(0)));
            dismiss();
        }

        @JavascriptInterface
        public void goH5(String url, boolean needImmersive, boolean intentRefreshEnable) {
            Intent intent = new Intent(getContext(), CommonH5Activity.class);
            intent.putExtra("intent_url", url);
            intent.putExtra("NEED_IMMERSIVE", needImmersive);
            intent.putExtra("intent_refresh_enable", intentRefreshEnable);
            // NEW_TASK is set because the context from getContext() may not be an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goHoneyExchange() {
            startActivity(new Intent(getContext(), HoneyExchangeActivity.class));
        }

        @JavascriptInterface
        public void goHalfPop(String url, float value, int mode, boolean dismiss) {
            // The new dialog is shown before this one is optionally dismissed, so the fragment
            // manager is still usable at that point.
            CommonH5Dialog.newInstance(url, value, mode).show(getFragmentManager(), "CommonH5Dialog");
            if (dismiss) {
                dismiss();
            }
        }

        @JavascriptInterface
        public void goHalfPopWithListener(String url, float value, int mode, boolean dismiss) {
            // The host opens the dialog itself; without a listener nothing opens, although dismiss
            // still applies.
            if (getListener(CommonH5Dialog.this) != null)
                getListener(CommonH5Dialog.this).showCommonH5WithListener(url, value, mode);
            if (dismiss) {
                dismiss();
            }
        }

        @JavascriptInterface
        public void refreshPage() {
            // The view is captured and the reload is posted to its thread, because bridge calls
            // may arrive off the UI thread.
            final X5WebView view = webView;
            if (null != view)
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // The field is checked again at run time, since the post can execute after
                        // the dialog has changed state.
                        if (null != webView)
                            view.reload();
                    }
                });
        }

        @JavascriptInterface
        public void showTurntableDialog() {
            if (getListener(CommonH5Dialog.this) != null) {
                getListener(CommonH5Dialog.this).turntableDialog();
            }
        }


        @JavascriptInterface
        public boolean getLoginState() {
            return UserSession.isLoggedIn();
        }

        @JavascriptInterface
        public void searchExpress(String expressNo) {
            Intent expressIntent = new Intent();
            expressIntent.setAction(Intent.ACTION_VIEW);
            // The page passes a full URI string; it is opened by whatever app handles ACTION_VIEW
            // for that data.
            expressIntent.setData(Uri.parse(expressNo));
            startActivity(expressIntent);
        }

        @JavascriptInterface
        public void jump(final String type, final String intend_id) {
            // A null argument ignores the call; non-numeric text makes Integer.valueOf throw
            // inside handleJump.
            if (type != null && intend_id != null) {
                handleJump(type, intend_id);
            }
        }

        // 接口标识：返回上级页面
        @JavascriptInterface
        public void back() {
            dismiss();
        }

        @JavascriptInterface
        public void backAndroid() {
            dismiss();
        }

        @JavascriptInterface
        public void showFansClubHelp(final int uid) {
            showFansClubHelp3(CommonH5Dialog.this, uid);
        }

        @JavascriptInterface
        public void showFansClubInviteHelp(int isHonorHourRank, int uid, String avatar, String nick) {
            showFansClubInviteHelp3(CommonH5Dialog.this, isHonorHourRank, uid, avatar, nick);
        }

        @JavascriptInterface
        public void showRecharge() {
            // Both overloads open the recharge dialog with the argument 10; the second also passes
            // the target user id.
            NewRechargeDialog.newInstance(10).show(getChildFragmentManager(), "NewRechargeDialog");
        }

        @JavascriptInterface
        public void showRecharge(String targetUid) {
            NewRechargeDialog.newInstanceWithTitle(10, targetUid).show(getChildFragmentManager(), "NewRechargeDialog");
        }

        @JavascriptInterface
        public void showRechargeTangDouDialog() {
            TangDouRechargeDialog.show(getChildFragmentManager());
        }


        @JavascriptInterface
        public void showFansClub(int uid, int itemId) {
            fetchFansClubUser(CommonH5Dialog.this, uid, itemId);
        }


        /**
         * 发送普通弹幕
         */
        @JavascriptInterface
        public void sendDanmuMessage(String msg) {
            // Regular barrage messages go to the host with isLocal false, and sendDanmuLocal sends
            // true, so the host can tell the two kinds apart.
            if (getListener(CommonH5Dialog.this) != null) {
                getListener(CommonH5Dialog.this).sendDanmuMessage(msg, false);
            }
        }


        /**
         * 发送直连弹幕
         */
        @JavascriptInterface
        public void sendDanmuLocal(String localMsg) {
            if (getListener(CommonH5Dialog.this) != null) {
                getListener(CommonH5Dialog.this).sendDanmuMessage(localMsg, true);
            }
        }

        @JavascriptInterface
        public void hourRankJump(int uid) {
            // Only dismisses when a listener took the jump, so without a host the dialog stays
            // open.
            if (getListener(CommonH5Dialog.this) != null) {
                getListener(CommonH5Dialog.this).hourRankJumpClick(uid);
                dismiss();
            }
        }

        @JavascriptInterface
        public String getRemark() {
            Map<String,String> remarkMap = new HashMap<>();
            List<RemarkItem> list = RemarkManager.getInstance().getRemarkList();
            // Builds a uid-to-remark JSON object; if a uid appears twice, the later remark wins.
            for (RemarkItem item : list) {
                remarkMap.put(item.getUid() + "", item.getRemark());
            }
            return new Gson().toJson(remarkMap);
        }

        @JavascriptInterface
        public void showChatGiftDialog(int position,boolean finish){
            // Converts the page's 1-based index to 0-based and clamps it at zero: 3 becomes 2,
            // while 0 and 1 both become 0.
            position = position - 1 < 0 ? 0 : position -1;
            // Only the three video chat activities can show the gift panel; in any other host only
            // the finish flag has an effect.
            if(getActivity() instanceof ChatVideoActivity){
                ((ChatVideoActivity)getActivity()).showGiftsDialog(0, position);
            }else if(getActivity() instanceof ChatVideoModelToAudienceActivity){
                ((ChatVideoModelToAudienceActivity)getActivity()).showGiftsDialog(0,position);
            }else if(getActivity() instanceof ChatVideoAutoCallBackActivity){
                ((ChatVideoAutoCallBackActivity)getActivity()).showGiftDialog(0,position);
            }
            if (finish) {
                dismiss();
            }
        }

        @JavascriptInterface
        public void showPartyGiftDialog(int targetUid, int giftId, int count, String giftName, int giftPrice, boolean isFinish) {
        }

        @JavascriptInterface
        public void gameHangUp(){
            // The hang-up event is posted first, then the dialog closes.
            EventBus.getDefault().post(new GameHangUpEvent());
            dismiss();
        }

        //  跳转派对
        @JavascriptInterface
        public void goParty(int roomId,String fromType){
            // A logged-out user goes through the login navigator with the same room and source, so
            // the room can still open after login.
            if(!UserSession.isLoggedIn()){
                PartyLoginNavigator.open(getActivity(), roomId, 111, fromType);
                return;
            }
            PartyNavigator.openPartyRoom(getActivity(), roomId, 111, fromType);
        }

    }

    public static CommonH5Dialog newInstance(String webUrl, float height, int mode) {
        return newInstance(webUrl, height, mode, false);
    }

    public static CommonH5Dialog newInstance(String webUrl, float value, int mode, boolean rightentry) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", webUrl);
        bundle.putBoolean("from_right", rightentry);
        // Default of 500 dp, kept when mode matches none of the three constants.
        int intentHeight = DensityUtil.dp2px(500);
        switch (mode) {
            case MODE_FIXED:
                // The value is used as a pixel height directly, so 600.0f gives 600 px.
                intentHeight = (int) value;
                break;
            case MODE_SCREEN_HEIGHT:
                // 限制最大比例！
                float ratio = Math.min((float) ScreenUtil.getScreenWidth() / ScreenUtil.getScreenHeight(), value);
                // The ratio is capped at width / height, so the result never exceeds the screen
                // width: on 1080x2340, 0.66 is capped to about 0.4615 and gives 1080 px, while 0.3
                // gives 702 px.
                intentHeight = (int) (ratio * ScreenUtil.getScreenHeight());
                break;
            case MODE_SCREEN_WIDTH:
                // 允许定义的宽高比
                intentHeight = (int) (value * ScreenUtil.getScreenWidth());
                break;
        }
        bundle.putInt("intent_height", intentHeight);
        CommonH5Dialog dialog = new CommonH5Dialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Static access helper so code inside the inner bridge class reaches the dialog's listener
     * through an explicit instance.
     */
    private static CommonH5DialogListener getListener(CommonH5Dialog dialog) {
        return dialog.listener;
    }

    /**
     * Forwards to the instance method so the bridge can start the lookup for a given dialog.
     */
    private static void fetchFansClubUser(final CommonH5Dialog dialog, int uid, final int itemHonorId) {
        dialog.fetchFansClubUser(uid, itemHonorId);
    }

    private  void fetchFansClubUser(int uid, final int itemHonorId) {
        ApiService apiService = ApiClient.createApi(ApiService.class);
        // The request ends at DESTROY, so its result is never delivered to a destroyed dialog; the
        // result then goes through showFansClubUser to onFansClubUserLoaded.
        apiService.getTargetUser(0, 0, uid)
                .compose(new RemoteTransformer<>(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<TargetUserInfo>(getContext()) {
                    @Override
                    public void onCatchNext(TargetUserInfo event) throws Exception {
                        showFansClubUser(CommonH5Dialog.this, event, itemHonorId);
                    }
                });

    }

    private void showInviteHelpDialog(int isHonorHourRank, int uid, String avatar, String nick) {
        RecentContactsSharePopularityHelpDialog.newInstance(uid, nick, avatar, isHonorHourRank)
                .show(getChildFragmentManager(), "RecentContactsSharePopularityHelpDialog");
    }

    private void showFansClubHelpDialog(int id) {
    }

    /**
     * These static wrappers only forward to the instance methods of the dialog passed in.
     */
    private static void showFansClubHelp3(CommonH5Dialog dialog, int id) {
        dialog.showFansClubHelpDialog(id);
    }

    private static void showFansClubInviteHelp3(CommonH5Dialog dialog, int isHonorHourRank, int uid, String avatar, String nick) {
        dialog.showInviteHelpDialog(isHonorHourRank, uid, avatar, nick);
    }

    private static void showFansClubUser(final CommonH5Dialog dialog, TargetUserInfo user, final int honorItemId) {
        dialog.onFansClubUserLoaded(user, honorItemId);
    }

    private void onFansClubUserLoaded(TargetUserInfo user, final int honorItemId) {
    }

    private void handleJump(String t, String intendId) {
        // Both strings must be decimal integers; type selects the screen, and types other than 2,
        // 4, 5 and 6 start nothing.
        int type = Integer.valueOf(t);
        int intent_id = Integer.valueOf(intendId);
        Intent i = new Intent();
        switch (type) {
            case 2:
                // Video detail requires login, so a logged-out user is sent to login instead and
                // the video is not opened afterwards.
                if (!UserSession.isLoggedIn()) {
                    LoginHelper.startLogin(getActivity());
                    return;
                }
                i.putExtra("intent_id", intent_id);
                i.setClass(getActivity(), VideoDetailActivity.class);
                i.putExtra("from_h5", true);
                getActivity().startActivity(i);
                break;
            case 4:
                Intent agreementIntent = new Intent(getActivity(), AgreementAcitvity.class);
                agreementIntent.putExtra("PAY_TYPE", 14).putExtra("intent_id", intent_id);
                getActivity().startActivity(agreementIntent);
                break;
            case 5:
                // Unlike cases 4 and 6, this agreement screen gets no intent_id.
                startActivity(new Intent(getActivity(), AgreementAcitvity.class).putExtra("PAY_TYPE", 8));
                break;
            case 6:
                Intent intentVip = new Intent(getActivity(), AgreementAcitvity.class);
                intentVip.putExtra("PAY_TYPE", 16).putExtra("intent_id", intent_id);
                getActivity().startActivity(intentVip);
                break;
        }
    }

    /**
     * Must be set by the host for the listener-based bridge calls to do anything; onDestroyView
     * clears it again.
     */
    public void setListener(CommonH5DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host screen to carry out actions that the page asks for but this dialog
     * cannot do itself.
     */
    public interface CommonH5DialogListener {

        void showCommonH5WithListener(String intentUrl, float value, int mode);

        void sendDanmuMessage(String localMsg, boolean isLocal);

        void hourRankJumpClick(int uid);

        void turntableDialog();
    }
}
