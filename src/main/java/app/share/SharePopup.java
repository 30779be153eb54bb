/*
 * Builds a full-screen share popup with a row of share targets, taken from the server's init
 * switches, and a row of options, taken from constructor flags. The constructor stores the flags
 * and calls buildPopup, which inflates the layout, fills both horizontal lists and attaches click
 * handlers that pick an action by matching the item's label string. Callers set content through
 * setShareContent before any copy or share, because the handlers read url, title, name and
 * description from the fields. shareToApp copies composed text to the clipboard and opens the
 * target app, while shareViaUmeng sends a web card through Umeng's ShareAction. Results reach the
 * caller through ActionListener, ShowListener and a ScanShareEvent posted on the default EventBus.
 */
package app.share;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.config3.ToastUtil;
import app.config3.AppInfo;
import app.config3.NavBarUtil;

import org.greenrobot.eventbus.EventBus;

import toast.ToastHelper2;
import decoration.SpaceItemDecoration;

public class SharePopup {
    /**
     * Created once by buildPopup; show, showAt, dismiss and isShowing all check it for null first.
     */
    public PopupWindow popupWindow;
    public Activity activity;
    public String title;
    public String name;
    public String description;
    public String imageUrl;

    /**
     * Content kind that picks the clipboard text in shareToApp; 5 and 10 add the poster option,
     * and 7 adds dynamicId to copied links. The int parameter of shareToApp and shareViaUmeng
     * shadows it and means the target app instead.
     */
    public int shareType;

    /**
     * Holds the address with pn=1 already appended by setShareContent, so it always contains a
     * query separator once content has been set.
     */
    public String url;
    /**
     * Built on the first poster click and reused for later clicks.
     */
    public PosterDialog poster;
    public ActionListener listener;
    /**
     * Read only inside buildPopup, which runs once, so changing these after construction does not
     * change the items shown.
     */
    public boolean sortable, showFollow, showUnfollow, showCoverManage, showEditProfile;
    public ShowListener showListener;
    public Bitmap thumbnail;
    /**
     * -1 means no dynamic; shareToApp and shareViaUmeng post ScanShareEvent only for other values,
     * while copying a link posts it regardless.
     */
    public int dynamicId = -1;
    /**
     * Negative hides the recommend text, 1 shows the cancel label, and any other non-negative
     * value shows the recommend label.
     */
    public int recommendState;

    public SharePopup(Activity activity, int dynamicId, int shareType, boolean sortable, boolean showFollow, boolean showUnfollow, boolean showCoverManage, boolean showEditProfile, int recommendState) {
        this.activity = activity;
        this.dynamicId = dynamicId;
        this.shareType = shareType;
        this.sortable = sortable;
        this.showFollow = showFollow;
        this.showUnfollow = showUnfollow;
        this.showCoverManage = showCoverManage;
        this.showEditProfile = showEditProfile;
        this.recommendState = recommendState;
        // Called here so the view tree and handlers exist before show or showAt is used.
        buildPopup();
    }

    public void buildPopup() {
        // Makes repeat calls do nothing, so the lists and listeners are attached only once.
        if (popupWindow != null) return;
        final View views = LayoutInflater.from(activity).inflate(R.layout.popview_share2, null);

        // Both sizes are MATCH_PARENT so root_fl covers the screen and a tap on its empty area can
        // act as a tap outside the sheet.
        popupWindow = new PopupWindow(views, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // With a navigation bar the window is kept inside the screen bounds; without one, clipping
        // is off so the window may extend past them.
        if (NavBarUtil.hasNavigationBar(activity)) {
            popupWindow.setClippingEnabled(true);
        } else {
            popupWindow.setClippingEnabled(false);
        }
        // Gives the window a non-null background, which PopupWindow needs on older platform
        // versions for outside touches to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.pop_animation2);

        FrameLayout rootFL = (FrameLayout) views.findViewById(R.id.root_fl);
        TextView cancelTV = (TextView) views.findViewById(R.id.cancel_tv);
        RecyclerView shareRV = views.findViewById(R.id.share_rv);
        TextView tvRecommendDynamic = views.findViewById(R.id.tv_recommend_dynamic);
        View vView = views.findViewById(R.id.view);
        shareRV.addItemDecoration(new SpaceItemDecoration());
        shareRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        RecyclerView operationRV = views.findViewById(R.id.operation_rv);
        operationRV.addItemDecoration(new SpaceItemDecoration());
        operationRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        ShareAdapter shareAdapter = new ShareAdapter();
        List<ShareBean> shareList = new ArrayList<>();
        // If the init response or its switch bean is missing, shareList stays empty and the share
        // row and divider are hidden below.
        if (MApplication.getInstance().getInitResponse() != null && MApplication.getInstance().getInitResponse().getLoginTypeSwichOn() != null) {
            InitResponse.LoginTypeSwichOnBean loginTypeSwichOn = MApplication.getInstance().getInitResponse().getLoginTypeSwichOn();

            // Each label is also the key matched in the click switch, so renaming one means
            // changing its case too. With WeChat and Weibo on and QQ off the list is [微信好友, 新浪微博],
            // and position 1 maps to Weibo.
            if (loginTypeSwichOn.isWx_share()) shareList.add(new ShareBean(R.mipmap.wechat, "微信好友"));
            if (loginTypeSwichOn.isQq_share()) shareList.add(new ShareBean(R.mipmap.qq, "QQ好友"));
            if (loginTypeSwichOn.isWb_share()) shareList.add(new ShareBean(R.mipmap.sina, "新浪微博"));
        }
        shareAdapter.setNewData(shareList);
        shareRV.setAdapter(shareAdapter);
        // The divider view is shown only when there is at least one share target.
        vView.setVisibility(shareList.size() == 0 ? View.GONE : View.VISIBLE);
        shareRV.setVisibility(shareList.size() == 0 ? View.GONE : View.VISIBLE);

        /*选项适配器*/
        ShareAdapter optionsAdapter = new ShareAdapter();
        List<ShareBean> optionsList = new ArrayList<>();

        // Copy link is added unconditionally, so the options row always has at least this item.
        optionsList.add(new ShareBean(R.mipmap.share_copyline, "复制链接"));
        if (shareType == 5 || shareType == 10)
            optionsList.add(new ShareBean(R.mipmap.icon_poster_share, "生成海报"));
        // Both sort directions are added together, giving two items with the same icon.
        if (sortable) {
            optionsList.add(new ShareBean(R.mipmap.icon_sort, "正序"));
            optionsList.add(new ShareBean(R.mipmap.icon_sort, "倒序"));
        }
        if (showCoverManage)
            optionsList.add(new ShareBean(R.mipmap.icon_change_cover, "封面管理"));
        if (showFollow)
            optionsList.add(new ShareBean(R.mipmap.icon_follow, "关注"));
        if (showUnfollow)
            optionsList.add(new ShareBean(R.mipmap.icon_unfollow, "取消关注"));
        if (showEditProfile)
            optionsList.add(new ShareBean(R.mipmap.model_edit, "编辑资料"));
        if (optionsList.size() == 0) {
            operationRV.setVisibility(View.GONE);
            vView.setVisibility(View.GONE);
        } else {
            optionsAdapter.setNewData(optionsList);
            operationRV.setAdapter(optionsAdapter);
        }

        // Dismisses on back-key down but returns false so the event still propagates; unlike the
        // click paths, this one does not call listener.onDismiss.
        rootFL.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        popupWindow.dismiss();
                    }
                }
                return false;
            }
        });

        // A tap on the full-screen root closes the sheet and tells the listener, just like the
        // cancel button.
        rootFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) listener.onDismiss();
            }
        });
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) listener.onDismiss();
            }
        });

        shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the shareList captured above, and the label chooses the target
                // code passed on: 0 WeChat, 1 QQ, 2 Weibo.
                switch (shareList.get(position).getName()) {
                    case "微信好友":
                        if (AppInfo.isWeChatInstalled(activity)) {
                            shareToApp(0);
                            MobclickAgent.onEvent(activity, "c_sharewx");
                        } else ToastUtil.show(activity, "请先安装微信");
                        break;
                    case "朋友圈":
                        if (AppInfo.isWeChatInstalled(activity)) {
                            shareToApp(4);
                            MobclickAgent.onEvent(activity, "c_sharewx");
                        } else ToastUtil.show(activity, "请先安装微信");
                        break;
                    case "QQ好友":
                        if (AppInfo.isQQInstalled(activity)) {
                            shareToApp(1);
                            MobclickAgent.onEvent(activity, "c_shareqq");
                        } else ToastUtil.show(activity, "请先安装QQ");
                        break;
                    case "新浪微博":
                        if (AppInfo.isWeiboInstalled(activity)) {
                            shareToApp(2);
                            MobclickAgent.onEvent(activity, "c_sharewb");
                        } else ToastUtil.show(activity, "请先安装微博");
                        break;
                    case "复制链接":
                        // For type 7 the dynamic id is joined with "&", which relies on url
                        // already holding "?pn=1". For example, "share/page" was stored as
                        // "share/page?pn=1" and is copied as "share/page?pn=1&dynamicId=42".
                        if (shareType == 7) copyToClipboard(url + "&dynamicId=" + dynamicId, "已复制到剪切板");
                        else copyToClipboard(url, "已复制到剪切板");
                        EventBus.getDefault().post(new ScanShareEvent(dynamicId, shareType));
                        MobclickAgent.onEvent(activity, "c_sharelink");
                        break;
                }
                // Every branch, including the not-installed toast, ends with the popup closed and
                // onDismiss called.
                popupWindow.dismiss();
                if (listener != null) listener.onDismiss();
            }
        });

        optionsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (optionsList.get(position).getName()) {
                    case "复制链接":
                        if (shareType == 7) copyToClipboard(url + "&dynamicId=" + dynamicId, "已复制到剪切板");
                        else copyToClipboard(url, "已复制到剪切板");
                        EventBus.getDefault().post(new ScanShareEvent(dynamicId, shareType));
                        MobclickAgent.onEvent(activity, "c_sharelink");
                        break;
                    // The dialog is created once per popup with the dynamicId and shareType fixed
                    // at that time, then shown on each click.
                    case "生成海报":
                        if (poster == null)
                            poster = new PosterDialog(activity, dynamicId, shareType);
                        poster.show();
                        if (showListener != null) showListener.onShow();
                        MobclickAgent.onEvent(activity, "homepage_postersharing");
                        break;
                    case "关注":
                        if (listener != null) listener.onFollow();
                        break;
                    case "取消关注":
                        if (listener != null) listener.onUnfollow();
                        break;
                    case "正序":
                        if (listener != null) listener.onSortOrder(true);
                        break;
                    case "倒序":
                        if (listener != null) listener.onSortOrder(false);
                        break;
                    case "封面管理":
                        if (listener != null) listener.onCoverManage();
                        break;
                    case "编辑资料":
                        if (listener != null) listener.onEditProfile();
                        break;
                }
                // For option actions the listener gets the specific callback first and onDismiss
                // second.
                popupWindow.dismiss();
                if (listener != null) listener.onDismiss();
            }
        });

        // The click handler does not dismiss the popup and passes the recommendState captured at
        // construction; the label is not refreshed after a click.
        if (recommendState >= 0) {
            tvRecommendDynamic.setVisibility(View.VISIBLE);
            if (recommendState == 1) tvRecommendDynamic.setText("取消推荐该用户动态");
            else tvRecommendDynamic.setText("推荐该用户动态");
            tvRecommendDynamic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onRecommend(recommendState);
                }
            });
        } else tvRecommendDynamic.setVisibility(View.GONE);
    }

    /**
     * Centres on the activity's root decor view and does nothing if the window is already showing.
     */
    public void show() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * The anchor view only supplies the window token; the position is still the centre of the
     * screen.
     */
    public void showAt(View view) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Closes the window without calling listener.onDismiss, unlike the in-popup close paths.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public ActionListener getListener() {
        return listener;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public PosterDialog getPoster() {
        return poster;
    }

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    public ShowListener getShowListener() {
        return showListener;
    }

    /**
     * Appends pn=1 with the right separator: "page" becomes "page?pn=1" and "page?a=b" becomes
     * "page?a=b&pn=1". url must be non-null, because contains is called on it.
     */
    public void setShareContent(String title, String name, String description, String url, String imageUrl) {
        this.title = title;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.url = url.contains("?") ? url + "&pn=1" : url + "?pn=1";
    }

    /**
     * Uses the application context to get the clipboard service, but shows the toast on the
     * activity.
     */
    private void copyToClipboard(String shareText, String info) {
        ClipboardManager clipboardManager = (ClipboardManager) MApplication.getInstance().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(shareText);
        ToastHelper2.show(activity, info, true);
    }

    /**
     * The parameter picks the target app, while this.shareType picks the text template; for
     * content types without a case, clip stays empty and an empty string is copied.
     */
    public void shareToApp(int shareType) {
        String clip = "";
        switch (this.shareType) {
            case 1:
                clip = "分享" + title + "的私照《" + name + "》，" + description + url;
                break;
            case 2:
                clip = "分享" + title + "的视频《" + name + "》，" + description + url;
                break;
            case 4:
                clip = "分享连心研究所《" + name + "》，" + description + url;
                break;
            case 5:
                clip = "分享" + title + "的主页，期待小主的关注哦~" + url;
                break;
            // After setShareContent the url always contains "?", so the "&dynamicId=" branch is
            // the one that runs.
            case 7:
                if (url.contains("?")) {
                    clip = "分享" + title + "的动态：" + description + url + "&dynamicId=" + dynamicId;
                } else {
                    clip = "分享" + title + "的动态：" + description + url + "?dynamicId=" + dynamicId;
                }
                break;
            case 8:
                clip = "分享" + name + description + url;
                break;
            case 9:
                clip = "分享语音直播间" + url;
                break;
            case 10:
                clip = "分享" + name + description + url;
                break;
        }

        // The text is copied before the target app opens, so the user can paste it into the chat
        // there, as the toast tells them.
        copyToClipboard(clip, "链接复制成功，打开对话框粘贴给好友");

        // Code 0 and code 1 start the launch intent of the WeChat or QQ package. Code 2 opens the
        // sinaweibo scheme with the clip URL-encoded as content. Code 4 has no case, so only the
        // clipboard copy happens.
        switch (shareType) {
            case 0:
                Intent wechat = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                activity.startActivity(wechat);
                break;
            case 1:
                Intent qq = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                activity.startActivity(qq);
                break;
            case 2:
                Intent sina = new Intent();
                sina.setAction(Intent.ACTION_VIEW);
                sina.addCategory(Intent.CATEGORY_DEFAULT);
                sina.setData(Uri.parse("sinaweibo://sendweibo?content=" + URLEncoder.encode(clip)));
                activity.startActivity(sina);
                break;
        }
        // Fires right after the app is launched, without any signal that the share actually
        // completed.
        if (listener != null) listener.onShared();
        if (-1 != dynamicId) EventBus.getDefault().post(new ScanShareEvent(dynamicId, this.shareType));
    }

    /************************************
     ******** Umeng 分享阶段 ***********
     **************************************/
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Only a successful Umeng result closes the popup; start and cancel are ignored.
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Shows the throwable's message in the toast; the popup stays open.
            ToastUtil.show("分享失败 " + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };


    /**
     * Maps the target code to a platform: 0 WEIXIN, 1 QQ, 2 SINA, 4 WEIXIN_CIRCLE. Any other code
     * keeps the WEIXIN default.
     */
    public void shareViaUmeng(int shareType) {
        SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
        switch (shareType) {
            case 0:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case 1:
                shareMedia = SHARE_MEDIA.QQ;
                break;
            case 4:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 2:
                shareMedia = SHARE_MEDIA.SINA;
                break;
        }

        // The card uses url with pn=1 but without dynamicId, even for type 7.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // A non-empty imageUrl is loaded as the remote thumbnail; otherwise the launcher icon
        // bitmap from resources is used.
        if (!TextUtils.isEmpty(imageUrl)) {
            UMImage thumb = new UMImage(activity, imageUrl);
            web.setThumb(thumb);
        } else {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) activity.getResources().getDrawable(R.mipmap.ic_launcher);
            UMImage thumb = new UMImage(activity, bitmapDrawable.getBitmap());
            web.setThumb(thumb);                                                                   // 缩略图 //
        }
        web.setDescription(description);
        // share() returns before the platform reports back, so onShared and the event below fire
        // before shareListener gets its result.
        new ShareAction(activity).withMedia(web).setPlatform(shareMedia).setCallback(shareListener).share();
        if (listener != null) listener.onShared();
        if (-1 != dynamicId) EventBus.getDefault().post(new ScanShareEvent(dynamicId, this.shareType));
    }

    /**
     * Callbacks from the popup's options. onSortOrder gets true for 正序 and false for 倒序, and
     * onRecommend gets the state given at construction.
     */
    public interface ActionListener {
        void onUnfollow();

        void onDismiss();

        void onEditProfile();

        void onFollow();

        void onCoverManage();

        void onShared();

        void onSortOrder(boolean ascending);

        void onRecommend(int recommendState);
    }

    /**
     * Notified each time the poster dialog is shown from the options row.
     */
    public interface ShowListener {
        void onShow();
    }
}
