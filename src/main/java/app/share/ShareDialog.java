/*
 * Builds a full-screen share popup and turns a tap on it into a share action. Either constructor
 * stores the option fields and then runs initView. initView inflates the layout, fills one
 * horizontal row from buildShareItems and a second row with a poster item for share types 1 and 2.
 * Callers pass content through setShareData and then call show or showAt. A tap copies a
 * type-specific text to the clipboard and opens the target app, copies the link, or opens a
 * PosterDialog. Outcomes reach resultListener, MobclickAgent analytics and an EventBus
 * ScanShareEvent; shareWebPage instead hands a web card to the Umeng share SDK.
 */
package app.share;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.clazz.ShareBean;
import com.elrilor.ax.bean.event.ScanShareEvent;
import com.elrilor.ax.bean.response.InitResponse;
import com.elrilor.ax.ui.adapter.ShareAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.config3.AppInfo;
import app.config3.NavBarUtil;
import app.config3.ToastUtil;

import toast.ToastHelper2;

import org.greenrobot.eventbus.EventBus;

import decoration.SpaceItemDecoration;

/**
 * 分享弹窗
 */
public class ShareDialog {
    public Activity activity;
    /**
     * Created once by initView and never replaced; show, dismiss and every click handler act on
     * this same instance.
     */
    public PopupWindow popupWindow;

    /**
     * -1 means no id. With it, shareToChannel and shareWebPage post no ScanShareEvent.
     */
    public int id = -1;

    /**
     * Holds the url only after setShareData has normalized it, so every copy and share uses the
     * version carrying a pn parameter.
     */
    public String url;

    public String title;
    public String subtitle;
    public String description;
    public String thumbUrl;
    public LoadingDialog loadingDialog;
    public ShareResultListener resultListener;
    /**
     * Chooses the text template in shareToChannel and the analytics event for posters; types 1 and
     * 2 also add the poster item and stop setWindowAlpha from dimming.
     */
    public int shareType;
    /**
     * Created on the first poster tap and reused on later taps, so its id and shareType are fixed
     * by that first tap.
     */
    public PosterDialog posterDialog;
    /**
     * Reports when the poster dialog opens and closes, not this popup: onShow fires before
     * posterDialog.show and onDismiss comes from the poster's dismiss listener.
     */
    public ShareStateListener dismissListener;
    public boolean showTitle;
    public String subtitleText;
    public boolean hideCopy;
    /**
     * When non-empty, replaces the message shown after any clipboard copy.
     */
    public String toastMessage;
    /**
     * Channel codes passed to shareToChannel and shareWebPage and reported through
     * ShareResultListener; CHANNEL_CLIPBOARD is only ever reported, by copyToClipboard.
     */
    public static final int CHANNEL_WECHAT = 0;
    public static final int CHANNEL_QQ = 1;
    public static final int CHANNEL_WEIBO = 2;
    public static final int CHANNEL_CLIPBOARD = 3;
    public static final int CHANNEL_WECHAT_CIRCLE = 4;

    /**
     * @param shareType 分享类型
     */
    public ShareDialog(Activity activity, int id, int shareType) {
        this.activity = activity;
        this.id = id;
        this.shareType = shareType;
        // Leaves showTitle and hideCopy false and subtitleText and toastMessage null, so the title
        // and subtitle views are hidden and the copy-link item is offered.
        initView();
    }

    /**
     * The fields must be assigned before initView runs, because initView reads showTitle,
     * subtitleText and hideCopy once to build the layout and the item list.
     */
    public ShareDialog(Activity activity, int id, int shareType, boolean showTitle, String subtitleText, boolean hideCopy, String toastMessage) {
        this.activity = activity;
        this.id = id;
        this.shareType = shareType;
        this.showTitle = showTitle;
        this.subtitleText = subtitleText;
        this.hideCopy = hideCopy;
        this.toastMessage = toastMessage;
        initView();
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public String getUrl() {
        return url;
    }

    public void setResultListener(ShareResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Receives one of the CHANNEL_ codes; a single clipboard share calls it twice.
     */
    public interface ShareResultListener {
        void onShareResult(int channel);
    }

    public interface ShareStateListener {
        void onShow();

        void onDismiss();
    }

    /**
     * 初始化
     */
    public void initView() {
        // Makes repeated calls harmless: the views, adapters and listeners are built only once per
        // dialog.
        if (popupWindow != null) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.popview_share, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Clipping stays on only when the device shows a navigation bar; otherwise the full-screen
        // popup may extend past the screen bounds.
        popupWindow.setClippingEnabled(NavBarUtil.hasNavigationBar(activity));
        // A non-null background is what lets the platform dismiss the popup on outside touches and
        // the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.pop_animation2);

        // Restores full window opacity on every dismissal, whichever path closed the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        FrameLayout root_fl = view.findViewById(R.id.root_fl);
        TextView tv_share_title = view.findViewById(R.id.tv_share_title);
        TextView tv_subtitle = view.findViewById(R.id.tv_subtitle);
        TextView tv_cancel = view.findViewById(R.id.cancel_tv);
        View line = view.findViewById(R.id.view);

        RecyclerView share_rv = view.findViewById(R.id.share_rv);
        tv_share_title.setVisibility(showTitle ?View.VISIBLE : View.GONE);
        // An empty or null subtitle hides the view, so setting null text on it is never visible.
        tv_subtitle.setVisibility(!TextUtils.isEmpty(subtitleText) ?View.VISIBLE : View.GONE);
        tv_subtitle.setText(subtitleText);
        share_rv.addItemDecoration(new SpaceItemDecoration());
        share_rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView operation_rv = view.findViewById(R.id.operation_rv);
        operation_rv.addItemDecoration(new SpaceItemDecoration());
        operation_rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<ShareBean, BaseViewHolder> shareAdapter = new ShareAdapter();
        // The list is also captured by the click handler below, which resolves taps by position in
        // this exact list.
        List<ShareBean> shareItems = buildShareItems();
        shareAdapter.setNewData(shareItems);
        share_rv.setAdapter(shareAdapter);
        // The divider is shown only when both rows have items, because the operation-row check
        // below can hide it again.
        line.setVisibility(shareItems.size() == 0 ?View.GONE : View.VISIBLE);
        share_rv.setVisibility(shareItems.size() == 0 ?View.GONE : View.VISIBLE);

        BaseQuickAdapter<ShareBean, BaseViewHolder> operation_adapter = new ShareAdapter();
        List<ShareBean> operationItems = new ArrayList<>();
        // Only types 1 and 2 get an operation item; for every other type the operation row and
        // divider are hidden.
        if (shareType == 1 || shareType == 2) {
            operationItems.add(new ShareBean(R.mipmap.icon_poster_share, "生成海报"));
        }
        if (operationItems.size() == 0) {
            operation_rv.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            operation_adapter.setNewData(operationItems);
            operation_rv.setAdapter(operation_adapter);
        }
        // Returns false even after handling back, so the key event still reaches other handlers.
        root_fl.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });

        // A tap anywhere on the full-screen root, outside the item rows, closes the popup.
        root_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is by the displayed label, so each case string must match the label
                // built in buildShareItems exactly.
                String name = shareItems.get(position).getName();
                switch (name) {
                    case "微信好友":
                        if (AppInfo.isWeChatInstalled(activity)) {
                            shareToChannel(CHANNEL_WECHAT);
                            MobclickAgent.onEvent(activity, "c_sharewx");
                        } else {
                            ToastUtil.show(activity, "请先安装微信");
                        }
                        break;
                    case "QQ好友":
                        if (AppInfo.isQQInstalled(activity)) {
                            shareToChannel(CHANNEL_QQ);
                            MobclickAgent.onEvent(activity, "c_shareqq");
                        } else {
                            ToastUtil.show(activity, "请先安装QQ");
                        }
                        break;
                    case "新浪微博":
                        if (AppInfo.isWeiboInstalled(activity)) {
                            shareToChannel(CHANNEL_WEIBO);
                            MobclickAgent.onEvent(activity, "c_sharewb");
                        } else {
                            ToastUtil.show(activity, "请先安装微博");
                        }
                        break;
                    case "朋友圈":
                        if (AppInfo.isWeChatInstalled(activity)) {
                            shareToChannel(CHANNEL_WECHAT_CIRCLE);
                            MobclickAgent.onEvent(activity, "c_sharewx");
                        } else {
                            ToastUtil.show(activity, "请先安装微信");
                        }
                        break;
                    case "复制链接":
                        copyAndNotify(ShareDialog.this, url, "已复制到剪切板");
                        // Unlike shareToChannel and shareWebPage, this posts the event even when
                        // id is -1.
                        EventBus.getDefault().post(new ScanShareEvent(id, shareType));
                        MobclickAgent.onEvent(activity, "c_sharelink");
                        break;
                }
                // Runs after every case, including the not-installed ones, so the popup always
                // closes after a tap.
                popupWindow.dismiss();
            }
        });
        operation_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = operationItems.get(position).getName();
                switch (name) {
                    case "生成海报":
                        if (posterDialog == null) {
                            posterDialog = new PosterDialog(activity, id, shareType);
                        }
                        // Re-registered on each tap, so it always forwards to the listener
                        // currently set on this dialog.
                        posterDialog.setOnDismissListener(new PosterDialog.PosterDismissListener() {
                            @Override
                            public void onDismiss() {
                                if (dismissListener != null) {
                                    dismissListener.onDismiss();
                                }
                            }
                        });
                        if (dismissListener != null) {
                            dismissListener.onShow();
                        }
                        posterDialog.show();
                        // Only types 1 and 2 reach here, so the else branch is the type 2 event.
                        if (shareType == 1) {
                            MobclickAgent.onEvent(activity, "photos_postersharing");
                        } else {
                            MobclickAgent.onEvent(activity, "video_postersharing");
                        }
                        EventBus.getDefault().post(new ScanShareEvent(id, shareType));
                        break;
                    case "复制链接":
                        copyAndNotify(ShareDialog.this, url, "已复制到剪切板");
                        EventBus.getDefault().post(new ScanShareEvent(id, shareType));
                        MobclickAgent.onEvent(activity, "c_sharelink");
                        break;
                }
                popupWindow.dismiss();
            }
        });
    }

    public PosterDialog getPosterDialog() {
        return posterDialog;
    }

    public void setDismissListener(ShareStateListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public ShareStateListener getDismissListener() {
        return dismissListener;
    }

    /**
     * 设置分享数据
     *
     * @param title       标题
     * @param subtitle    小标题
     * @param description 描述
     * @param url         分享链接，缺少pn参数时追加pn=1
     * @param thumbUrl    缩略图地址
     */
    public void setShareData(String title, String subtitle, String description, String url, String thumbUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.thumbUrl = thumbUrl;
        if (url.contains("?") && !url.contains("pn")) {
            url = url + "&pn=1";
        } else if (!url.contains("pn")) {
            url = url + "?pn=1";
        }
        this.url = url;
    }

    /**
     * 在页面中央显示
     */
    public void show() {
        // Has no effect while already showing; dims the host window before showing, and the
        // dismiss listener undoes that.
        if (popupWindow != null && !popupWindow.isShowing()) {
            setWindowAlpha(0.7f);
            popupWindow.showAtLocation(activity.getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Same as show but anchored to a caller-supplied view, for screens whose decor view is not the
     * right anchor.
     */
    public void showAt(View rootView) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            setWindowAlpha(0.7f);
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 关闭方法
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Applies the same pn rule as setShareData without touching any dialog state.
     */
    public static String appendPageParam(String url) {
        if (url.contains("?") && !url.contains("pn")) {
            url = url + "&pn=1";
        } else if (!url.contains("pn")) {
            url = url + "?pn=1";
        }
        return url;
    }

    /**
     * 分享渠道
     *
     * @param channel 0微信，1QQ，2微博，4朋友圈
     */
    public void shareToChannel(int channel) {
        // A fresh LoadingDialog is made per call and stored in the field, so shareListener can
        // dismiss the most recent one.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        // A shareType without a case leaves the text empty, so an empty string is copied.
        String text = "";
        switch (shareType) {
            case 1:
                text = "分享" + title + "的私照《" + subtitle + "》，" + description + url;
                break;
            case 2:
                text = "分享" + title + "的视频《" + subtitle + "》，" + description + url;
                break;
            case 4:
                text = "分享连心研究所《" + subtitle + "》，" + description + url;
                break;
            case 5:
                text = "分享" + title + "的主页，期待小主的关注哦~" + url;
                break;
            case 7:
                if (url.contains("?")) {
                    text = "分享" + title + "的动态：" + description + url + "&dynamicId=" + id;
                } else {
                    text = "分享" + title + "的动态：" + description + url + "?dynamicId=" + id;
                }
                break;
            case 8:
                text = "分享" + subtitle + description + url;
                break;
            case 9:
                text = url;
                break;
        }
        // Copies first, so the text is already on the clipboard when the target app opens, and
        // resultListener gets CHANNEL_CLIPBOARD before the channel code below.
        copyToClipboard(text, "链接复制成功，打开对话框粘贴给好友");

        // CHANNEL_WECHAT_CIRCLE matches no case, so for it the clipboard copy is the whole share.
        switch (channel) {
            case CHANNEL_WECHAT:
                Intent intentWx = this.activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                this.activity.startActivity(intentWx);
                break;
            case CHANNEL_QQ:
                Intent intentQQ = this.activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                this.activity.startActivity(intentQQ);
                break;
            case CHANNEL_WEIBO:
                Intent intent3 = new Intent();
                intent3.setAction(Intent.ACTION_VIEW);
                intent3.addCategory(Intent.CATEGORY_DEFAULT);
                // Weibo receives the text itself, URL-encoded into the sendweibo uri, instead of
                // relying on the clipboard.
                intent3.setData(Uri.parse("sinaweibo://sendweibo?content=" + URLEncoder.encode(text)));
                this.activity.startActivity(intent3);
                break;
        }
        // Everything above runs synchronously, so the loading dialog only covers building the text
        // and starting the activity.
        loadingDialog.dismiss();
        if (resultListener != null) {
            resultListener.onShareResult(channel);
        }
        // Posts only for a real id; -1 means no id.
        if (-1 != id) {
            EventBus.getDefault().post(new ScanShareEvent(id, shareType));
        }
    }

    /**
     * Callback for shareWebPage; every outcome except onStart dismisses the loading dialog,
     * checked for null because only the share methods create it.
     */
    public UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            // Only a successful share also closes the share popup; errors and cancels leave it
            // open.
            dismiss();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            // Shows the SDK's error message after a fixed prefix.
            ToastUtil.show("分享失败 " + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        }
    };

    /**
     * 分享到第三方
     *
     * @param type 0微信，1QQ，2新浪微博，4朋友圈
     **/
    public void shareWebPage(int type) {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        // A type without a case, such as CHANNEL_CLIPBOARD, keeps this WEIXIN default.
        SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
        switch (type) {
            case CHANNEL_WECHAT: //微信
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case CHANNEL_WECHAT_CIRCLE: //朋友圈
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case CHANNEL_QQ: //QQ
                share_media = SHARE_MEDIA.QQ;
                break;
            case CHANNEL_WEIBO: //微博
                share_media = SHARE_MEDIA.SINA;
                break;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(subtitle);//标题
        // The thumbnail is set only for a non-empty thumbUrl; subtitle and description are passed
        // as they are.
        if (!TextUtils.isEmpty(thumbUrl)) {
            web.setThumb(new UMImage(activity, thumbUrl));  //缩略图
        }
        web.setDescription(description);//描述
        // share starts the SDK flow, and its outcome arrives later through shareListener.
        new ShareAction(activity).withMedia(web)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();

        // Runs right after the share starts, before shareListener reports any outcome, so the
        // listener cannot tell success from cancel.
        if (resultListener != null) {
            resultListener.onShareResult(type);
        }
        if (-1 != id) {
            EventBus.getDefault().post(new ScanShareEvent(id, shareType));
        }
    }

    /**
     * 复制内容到剪切板并提醒
     */
    private void copyToClipboard(String text, String msg) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        // A non-empty toastMessage set at construction replaces the caller's msg on every copy.
        if (TextUtils.isEmpty(toastMessage)) {
            ToastHelper2.show(activity, msg, true);
        } else {
            ToastHelper2.show(activity, toastMessage, true);
        }
        // Every copy, including the one inside shareToChannel, is reported as a clipboard result.
        if (resultListener != null) {
            resultListener.onShareResult(CHANNEL_CLIPBOARD);   //监听复制结果
        }
    }

    /**
     * 设置窗口背景透明度
     */
    public void setWindowAlpha(float alpha) {
        // Types 1 and 2 skip dimming, so for them both show and dismiss leave the window opacity
        // unchanged.
        if (shareType == 1 || shareType == 2) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 复制内容到剪切板并提醒
     */
    public static void copyAndNotify(ShareDialog dialog, String text, String msg) {
        // Static entry point that copies with the given dialog's toastMessage and resultListener
        // settings.
        dialog.copyToClipboard(text, msg);
    }

    public List<ShareBean> buildShareItems() {
        List<ShareBean> data = new ArrayList<>();
        // Without the init response or its switch object nothing is added, not even the copy item,
        // so the share row and divider are hidden.
        if (MApplication.getInstance().getInitResponse() != null && MApplication.getInstance().getInitResponse().getLoginTypeSwichOn() != null) {
            InitResponse.LoginTypeSwichOnBean type = MApplication.getInstance().getInitResponse().getLoginTypeSwichOn();
            if (type.isWx_share()) {
                data.add(new ShareBean(R.mipmap.wechat, "微信好友"));
            }
            if (type.isQq_share()) {
                data.add(new ShareBean(R.mipmap.qq, "QQ好友"));
            }
            if (type.isWb_share()) {
                data.add(new ShareBean(R.mipmap.sina, "新浪微博"));
            }
            // Items are added in a fixed order (friends, QQ, Weibo, copy), which sets both their
            // on-screen order and the positions the click handler resolves.
            if (!hideCopy) {
                data.add(new ShareBean(R.mipmap.share_copyline, "复制链接"));
            }
        }
        return data;
    }
}
