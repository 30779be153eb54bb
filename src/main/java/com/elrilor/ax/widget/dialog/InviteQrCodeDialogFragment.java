/*
 * Shows a QR code for the given URL and lets the user save a poster of the dialog and share it to
 * WeChat chat or Moments. A tap runs requestPermissionAndSave, and its permission callback draws
 * mLlPoster into posterBitmap. savePosterAndShare then writes that bitmap to the camera folder,
 * asks the media scanner to index it, and picks a share target. shareToPlatform shares the
 * in-memory posterBitmap, so the poster must be drawn first. shareListener closes the dialog when
 * a share succeeds and shows a toast when it fails.
 */
package com.elrilor.ax.widget.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.zxing.scanner.encode.QREncode;
import com.netease.nim.uikit.common.util.PermissionUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;

import java.io.File;

import toast.ToastHelper2;

import app.config3.AppConfig;
import app.config3.AppInfo;
import util.BitmapUtil;
import app.config3.DensityUtil;
import app.config3.ToastUtil;

public class InviteQrCodeDialogFragment extends BaseDialogFragment {
    @BindView(R.id.iv_code)
    public ImageView mIvCode;
    @BindView(R.id.ll_poster)
    public ViewGroup mLlPoster;
    @BindView(R.id.ll_bottom)
    public View mLlBottom;

    public static InviteQrCodeDialogFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        InviteQrCodeDialogFragment icebreakingDialogFragment = new InviteQrCodeDialogFragment();
        icebreakingDialogFragment.setArguments(bundle);
        return icebreakingDialogFragment;
    }


    @Override
    public int setContentViewId() {
        return AppConfig.getInviteQrCodeLayout();
    }

    @Override
    public void initView() {
        String url = getArguments().getString("url");

        // The special theme shrinks the code image to an 86dp square before the bitmap is set.
        if (AppConfig.isSpecialTheme) {
            ViewGroup.LayoutParams layoutParams = mIvCode.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(86f);
            layoutParams.height = DensityUtil.dp2px(86f);
            mIvCode.setLayoutParams(layoutParams);
        }
        // Margin 0 leaves no blank border around the code, so the image fills the view.
        Bitmap bitmap = new QREncode.Builder(getContext())
                .setContents(url)
                .setMargin(0)
                .build()
                .encodeAsBitmap();
        mIvCode.setImageBitmap(bitmap);

        // The share bar is made visible only when the init response exists and its wx_share switch
        // is on. Otherwise it keeps its layout visibility.
        if (MApplication.getInstance().getInitResponse() != null) {
            if (MApplication.getInstance().getInitResponse().getLoginTypeSwichOn() != null && MApplication.getInstance().getInitResponse().getLoginTypeSwichOn().isWx_share()) {
                mLlBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.tv_wechat, R.id.tv_wechat_circle, R.id.ll_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                requestPermissionAndSave(0);
                break;
            case R.id.tv_wechat_circle:
                requestPermissionAndSave(1);
                break;
            case R.id.ll_bottom:
                // Tapping the bottom bar itself closes the dialog.
                dismiss();
                break;
            default:
                break;
        }
    }

    private void requestPermissionAndSave(int pos) {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Drawing and saving happen inside the callback given to PermissionUtils. The pos value is
        // carried through to choose the share target.
        PermissionUtils.requestPermission(this, () -> {
            posterBitmap = createPosterBitmap(mLlPoster);
            savePosterAndShare(pos);
        }, permissions);
    }


    public Bitmap createPosterBitmap(ViewGroup layout) {
        // Re-measures at the current measured size with EXACTLY, so the snapshot matches the
        // on-screen size. If the layout has not been measured yet its size is 0, and
        // Bitmap.createBitmap rejects zero dimensions.
        int w = View.MeasureSpec.makeMeasureSpec(layout.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(layout.getMeasuredHeight(), View.MeasureSpec.EXACTLY);
        layout.measure(w, h);
        // ARGB_8888 keeps an alpha channel, so areas the layout does not paint stay transparent in
        // the PNG.
        Bitmap bitmap = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        Paint paint = new Paint();
        paint.setXfermode(null);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0);
        canvas.drawRoundRect(rectF, DensityUtil.dp2px(6f), DensityUtil.dp2px(6f), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        layout.draw(canvas);
        return bitmap;
    }

    /**
     * Shared between the drawing step and shareToPlatform. It holds the most recently drawn
     * poster.
     */
    public Bitmap posterBitmap;

    public void savePosterAndShare(int pos) {
        FragmentActivity activity = getActivity();

        // Saves under the external storage DCIM/Camera folder. The millisecond timestamp gives
        // each save a new name, such as ym_poster1700000000000.png.
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        String filePath = path + "ym_poster" + System.currentTimeMillis() + ".png";
        BitmapUtil.saveBitmap(posterBitmap, filePath, Bitmap.CompressFormat.PNG);

        Uri localUri = Uri.fromFile(new File(filePath));
        // The scan broadcast makes the gallery list the new file without waiting for a rescan.
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
        getActivity().sendBroadcast(localIntent);
        ToastHelper2.show(getActivity(), "已保存到相册，快去分享吧~", true);

        // pos 0 goes to share type 0 (chat) and pos 1 to type 4 (Moments). Any other pos only
        // saves. Both targets log the same "c_sharewx" event.
        switch (pos) {
            case 0:
                if (AppInfo.isWeChatInstalled(activity)) {
                    shareByType(0);
                    MobclickAgent.onEvent(activity, "c_sharewx");
                } else {
                    ToastUtil.show(activity, "请先安装微信");
                }
                break;
            case 1:
                if (AppInfo.isWeChatInstalled(activity)) {
                    shareByType(4);
                    MobclickAgent.onEvent(getActivity(), "c_sharewx");
                } else {
                    ToastUtil.show(activity, "请先安装微信");
                }
                break;
        }
    }

    // 0: WeChat chat, 4: WeChat moments
    private void shareByType(int type) {
        switch (type) {
            case 0:
                shareToPlatform(0);
                break;
            case 4:
                shareToPlatform(4);
                break;
        }
    }

    public void shareToPlatform(int type) {
        // Every type except 4 ends up as WEIXIN.
        SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
        switch (type) {
            case 0:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case 4:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
        }

        new ShareAction(getActivity())
                .withMedia(new UMImage(getActivity(), posterBitmap))
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .share();
    }

    public final UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A successful share closes the dialog. The state-loss variant lets the close go ahead
            // even if the fragment state has already been saved.
            dismissAllowingStateLoss();
        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // If the throwable has no message, string concatenation shows "null" after the prefix.
            ToastUtil.show("分享失败 " + t.getMessage());
        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
