/*
 * Lets the user report a user or dynamic (uid, dynamic_id extras) or a room (room_id), or send
 * feedback, with up to 200 characters of text and up to three pictures, and posts it to the
 * server. initData reads the extras and picks the mode, initViews chooses the first panel, the
 * reason list in report mode leads on to the text-and-picture panel, and submitReport picks one of
 * four API calls by whether pictures exist and whether uid or dynamicId is set. The pics list is
 * shared by the picture adapter, the picker and preview results in onActivityResult, the count
 * label and the commit button, so changes to it are mostly followed by updatePicCount and
 * updateCommitButton. On success a report against a user also sends a custom IM message to the
 * service account.
 */
package com.elrilor.ax.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observable;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.business.session.definemsg.ReportAttachment;
import com.netease.nim.uikit.common.util.PermissionUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.adapter.ReportReasonAdapter;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.YmLocalMedia;
import com.elrilor.ax.bean.response.ReportResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.adapter.ReportPicListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.share.LoadingDialog;

import api.ApiService;

import toast.ToastHelper2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config3.ClickGuard;
import app.config3.DensityUtil;
import app.config3.FileUtils2;
import app.config3.ImageUtils;
import app.config3.KeyboardUtils;
import app.config3.ScreenUtil;
import app.config3.ToastUtil;

import watcher.SimpleTextWatcher;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class IMReportActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView mIvLeft;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @BindView(R.id.divider)
    public View mDivider;
    @BindView(R.id.tv_report_type)
    public TextView mTvReportType;
    @BindView(R.id.et_report)
    public EditText mEtReport;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.iv_commit_btn)
    public View mIvCommitBtn;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_next)
    public TextView mTvNext;
    @BindView(R.id.tv_pic_count)
    public TextView mTvPicCount;
    @BindView(R.id.ll_report_type)
    public View mllReportType;
    @BindView(R.id.tv_sub_title)
    public TextView mTvSubTitle;
    @BindView(R.id.ll_report_1)
    public View mllReport1;
    @BindView(R.id.ll_report_2)
    public View mllReport2;
    @BindView(R.id.iv_add)
    public ImageView mIvAdd;
    @BindView(R.id.rv_pic)
    public RecyclerView mRvPic;

    public String uid;
    /**
     * Boxed so that null can mean no dynamic; initData turns the intent default 0 into null, and
     * submitReport tests for null when choosing between room and report endpoints.
     */
    public Integer dynamicId;
    /**
     * True only when the uid extra is exactly "0"; it switches the title, hints and dialog text,
     * skips the reason step and suppresses the IM notice after success.
     */
    public boolean isFeedback;
    /**
     * Used only by the room endpoints, which are chosen when uid is empty and dynamicId is null; 0
     * when the extra is absent.
     */
    public int roomId;
    public ReportPicListAdapter picAdapter;
    /**
     * Chosen pictures, kept at three or fewer by the add-button and picker limits;
     * onActivityResult hands this same list to picAdapter through setNewData.
     */
    public List<LocalMedia> pics = new ArrayList<>();
    /**
     * Position in reasons chosen in the list; submitReport sends it plus one, so the first reason
     * goes out as 1. It stays 0 in feedback mode, where uid is "0", so the report call there still
     * sends 1.
     */
    public int selectedReasonIndex ;
    /**
     * The server receives index + 1, so reordering or inserting entries changes the code sent for
     * each reason.
     */
    public String[] reasons={"低俗/淫秽色情","恶意骚扰/侮辱谩骂","广告/引流/宣传其他平台行为","诱骗礼物/编造内容/欺瞒行为","未成年人相关","涉政/涉独","违法违禁","其他"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_im_report;
    }

    @Override
    public boolean supportSlideBack() {
        return true;
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle bundle) {
        uid = getIntent().getStringExtra("uid");
        dynamicId = getIntent().getIntExtra("dynamic_id",0);
        // A missing uid becomes the empty string, which submitReport and onCatchNext read as no
        // target user.
        if (uid == null) {
            uid = "";
        }
        // 0, the default for a missing extra, is mapped to null, the value submitReport tests for.
        if (dynamicId == 0) {
            dynamicId = null;
        }
        isFeedback = TextUtils.equals("0",uid);
        roomId = getIntent().getIntExtra("room_id",0);
    }

    /**
     * Report mode only: fills the first panel with the reasons and wires the next button, which
     * moves to the text panel once a reason is picked.
     */
    private void initReasonList() {
        ReportReasonAdapter adapter=new ReportReasonAdapter(Arrays.asList(reasons));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Selecting a row records its index for submitReport, brightens the next button and
        // redraws the list with the new selection.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            selectedReasonIndex =position;
            mTvNext.setAlpha(1);
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
        });
        mTvNext.setOnClickListener(view -> {
            // -1 means nothing chosen yet, so the panels are not switched until a reason exists.
            if(adapter.getSelectedPosition(  ) ==-1){
                ToastUtil.show("请选择举报理由");
                return;
            }
            // Swap panels and show the chosen reason above the text and picture panel.
            mllReportType.setVisibility(View.VISIBLE);
            mllReport2.setVisibility(View.VISIBLE);
            mllReport1.setVisibility(View.GONE);
            mTvReportType.setText(adapter.getData().get(adapter.getSelectedPosition(  )));
        });
    }

    @Override
    public void initViews() {
        // Feedback opens straight on the text panel; report mode starts on the reasons and builds
        // that list.
        if (isFeedback){
            mllReport1.setVisibility(View.GONE);
            mllReport2.setVisibility(View.VISIBLE);
        }else {
            mllReport1.setVisibility(View.VISIBLE);
            mllReport2.setVisibility(View.GONE);
            initReasonList();
        }
        mTvTitle.setText(isFeedback?"投诉与建议":"举报");
        mTvSubTitle.setText(isFeedback?"问题描述":"举报理由");
        mEtReport.setHint(isFeedback?"请详细描述问题":"请输入举报内容");
        mIvLeft.setImageResource(R.mipmap.return_1);
        mDivider.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.GONE);
        mEtReport.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text past 200 characters is cut back; setText fires this listener again with
                // length 200, which then takes the else branch and writes the same label. Pasting
                // to 230 characters keeps the first 200 with the cursor at the end.
                if (s.length() > 200) {
                    mEtReport.setText(s.subSequence(0, 200));
                    mEtReport.setSelection(200);
                    mTvCount.setText("200/200字");
                    ToastHelper2.show(IMReportActivity.this,"字数不能超过200");
                } else {
                    mTvCount.setText(s.length() + "/200字");
                }
                updateCommitButton();
            }
        });
        // Three square tiles share the screen width less 36dp; on a 1080px screen where 36dp is
        // 108px this gives (1080 - 108) / 3 = 324px. The add button takes that square size and the
        // picture row that height.
        int tileSize = (ScreenUtil.getScreenWidth () - DensityUtil.dp2px(36f))/3;
        ViewGroup.LayoutParams layoutParams = mIvAdd.getLayoutParams();
        layoutParams.width = tileSize;
        layoutParams.height = tileSize;
        mIvAdd.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = mRvPic.getLayoutParams();
        layoutParams2.height = tileSize;
        mRvPic.setLayoutParams(layoutParams2);

        // 举报图片 RecyclerView 初始化
        initAdapter();
    }

    /**
     * The add button hides once three pictures are chosen (size > 2), and the label shows the
     * count out of three, e.g. 2/3张.
     */
    private void updatePicCount() {
        if (mIvAdd != null){
            if (pics.size() > 2){
                mIvAdd.setVisibility(View.GONE);
            }else {
                mIvAdd.setVisibility(View.VISIBLE);
            }
        }
        if (mTvPicCount != null){
            mTvPicCount.setText(pics.size() + "/3张");
        }
    }

    /**
     * The commit button looks enabled (alpha 1) with at least one picture or any text and dimmed
     * at 0.5 otherwise; it stays clickable, and submitReport repeats the same check.
     */
    public void updateCommitButton() {
        if (pics != null && pics.size() > 0) {
            mIvCommitBtn.setAlpha(1);
        } else {
            if (TextUtils.isEmpty(mEtReport.getText())) {
                mIvCommitBtn.setAlpha(0.5f);
            } else {
                mIvCommitBtn.setAlpha(1);
            }
        }
    }

    /**
     * Horizontal row of chosen pictures: the close icon deletes one, and tapping a tile either
     * drops an entry with no path or opens the preview screen.
     */
    private void initAdapter() {
        mRvPic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        picAdapter = new ReportPicListAdapter();
        mRvPic.setAdapter(picAdapter);
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if (view.getId() == R.id.iv_close) {//删除
                    // pics is the list setNewData gave the adapter, so removing here and notifying
                    // redraws the row; count and button state follow.
                    IMReportActivity.this.pics.remove(position);
                    adapter.notifyDataSetChanged();
                    updatePicCount();
                    updateCommitButton();
                }
            }
        });
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String path = ((LocalMedia) adapter.getData().get(position)).getPath();
                if (TextUtils.isEmpty(path)) { //移除，未选择图片时
                    adapter.remove(position);
                    IMReportActivity.this.pics.remove(position);
                    updatePicCount();
                } else { //预览
                    Bundle bundle = new Bundle();
                    // The preview gets a copy of the adapter data converted to YmLocalMedia plus
                    // the tapped position; request code 18 brings the edited list back to
                    // onActivityResult.
                    List<LocalMedia> imgData = new ArrayList<>(adapter.getData());
                    List<YmLocalMedia> ymLocalMedias = toYmLocalMedia(imgData);
                    bundle.putParcelableArrayList("intent_dynamic_preview", (ArrayList<? extends Parcelable>) ymLocalMedias);
                    bundle.putInt("intent_dynamic_position", position  );
                    bundle.putInt("intent_dynamic_type", 1);
                    startActivityForResult(DynamicPreviewActivity.class, 18, bundle);
                }
            }
        });
    }

    /**
     * Back hides the keyboard before closing; add opens the picker for the remaining slots, e.g.
     * with one picture chosen it allows 3 - 1 = 2 more; commit submits.
     */
    @OnClick({R.id.iv_add, R.id.iv_commit_btn,R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                KeyboardUtils.hideSoftInput(mEtReport);
                finish();
                break;
            case R.id.iv_add:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if(pics.size() > 2){
                    return;
                }
                pickPictures(3 - pics.size());
                break;
            case R.id.iv_commit_btn:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                submitReport();
                break;
        }
    }

    /**
     * Shown for the two server error codes handled in onError; only the confirm button gets text,
     * and confirming closes the screen.
     */
    private void showTipDialog(){
        String title = isFeedback?"反馈提示":"举报提示";
        String msg =(isFeedback?"我们已收到您的意见反馈":"我们已收到您对该用户的举报")
        + "，处理结果将通过连心小助手通知，请勿重复操作";
        new AxSampleDialog2()
                .setTitle(title)
                .setContent(msg)
                .setCancelText("")
                .setConfirmText("确定")
                .showIn(getSupportFragmentManager())
                .setCallback(o -> {
                    if (((Boolean) o)) {
                        finish();
                    }
                });
    }


    private void submitReport() {
        // Needs text or at least one picture; otherwise a toast names what to fill in and nothing
        // is sent.
        String content = mEtReport.getText().toString().trim();
        if ((pics == null || pics.size() == 0) && TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(this,isFeedback?"请填写投诉与建议内容":"请填写举报理由");
            return;
        }

        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();


        final Observable call;
        if (pics != null && pics.size() != 0) {
            Map<String, RequestBody> picFile = new HashMap<>();
            // Pictures without a path are skipped but i still counts them, so part names can have
            // gaps such as picFile[0] and picFile[2].
            for (int i = 0; i < pics.size(); i++) {
                if (!TextUtils.isEmpty(pics.get(i).getPath())) {
                    File file = new File(pics.get(i).getPath());
                    // 发送图片
                    picFile.put("picFile[" + i + "].file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file)); // 发送文件
                }
            }
            // No target user and no dynamic means a room report, which sends content and roomId
            // only; otherwise the reason index + 1, content, uid and dynamicId (possibly null) are
            // sent.
            if (TextUtils.isEmpty(uid) && dynamicId == null){
                call = ApiClient.createApi(ApiService.class).reportRoomWithPics(content, roomId, picFile);
            }else {
                call = ApiClient.createApi(ApiService.class).reportWithPics(dynamicId, selectedReasonIndex +1, content, uid, picFile);
            }
            ToastUtil.show("图片上传中... 请勿退出");


        } else {
            if (TextUtils.isEmpty(uid) && dynamicId == null){
                call = ApiClient.createApi(ApiService.class).reportRoom(content, roomId);
            }else {
                call = ApiClient.createApi(ApiService.class).report(dynamicId, selectedReasonIndex +1, content, uid);
            }
        }

        // The call passes through RemoteTransformer and bindToLifecycle before subscribing; the
        // loading dialog is dismissed on both success and error.
        call.compose(new RemoteTransformer(this))
                .compose(bindToLifecycle())
                .subscribe(new ToastObserver<ReportResponse>(this) {
                    @Override
                    public void onCatchNext(ReportResponse response) throws Exception {
                        if (loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        // Only reports with a non-empty uid outside feedback mode notify the
                        // service account; room and dynamic-only reports skip this. The custom
                        // message carries the server's accuse id, counts toward unread and is not
                        // pushed.
                        if (!TextUtils.isEmpty(uid) && !isFeedback) {
                            // 发送一条自定义通知
                            ReportAttachment attachment = new ReportAttachment();
                            attachment.setSubType(1);
                            attachment.setContent("已提交一份举报");
                            attachment.setAccuseId(response.getAccuseId());
                            IMMessage message = MessageBuilder.createCustomMessage(YmCache.ymServiceAccid, SessionTypeEnum.P2P, "", attachment);
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableUnreadCount = true;
                            config.enablePush = false;
                            message.setConfig(config);
                            NIMClient.getService(MsgService.class).sendMessage(message, false);
                        }
                        ToastHelper2.show("提交成功", true);
                        IMReportActivity.this.finish();
                    }

                    @Override
                    public void onError(ErrorException error) {
                        super.onError(error);
                        if (loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        // 9209 and 9210 show the already-received dialog instead of the failure
                        // toast; super.onError runs first for every error.
                        if (error.code == 9209 || error.code == 9210) {
                            showTipDialog();
                        }else {
                            ToastHelper2.show("提交失败", false);
                        }
                    }
                });
    }

    // 讲LocalMedia转为YmLocalMedia
    private List<YmLocalMedia> toYmLocalMedia(List<LocalMedia> imgData) {
        // Copies the fields the preview needs into YmLocalMedia, the type put into the preview
        // bundle; each id joins the path with the current milliseconds.
        List<YmLocalMedia> ymLocalMediaList = new ArrayList<>();
        for (LocalMedia localMedia : imgData) {
            YmLocalMedia ymLocalMedia = new YmLocalMedia();

            ymLocalMedia.setPath(localMedia.getPath());
            ymLocalMedia.setCompressPath(localMedia.getCompressPath());
            ymLocalMedia.setCutPath(localMedia.getCutPath());
            ymLocalMedia.setDuration(localMedia.getDuration());
            ymLocalMedia.setChecked(localMedia.isChecked());
            ymLocalMedia.setCut(localMedia.isCut());
            ymLocalMedia.setPosition(localMedia.getPosition());
            ymLocalMedia.setNum(localMedia.getNum());
            ymLocalMedia.setMimeType(localMedia.getMimeType());
            ymLocalMedia.setPictureType(localMedia.getPictureType());
            ymLocalMedia.setCompressed(localMedia.isCompressed());
            ymLocalMedia.setWidth(localMedia.getWidth());
            ymLocalMedia.setHeight(localMedia.getHeight());
            ymLocalMedia.setId(localMedia.getPath() + System.currentTimeMillis());
            ymLocalMediaList.add(ymLocalMedia);
        }
        return ymLocalMediaList;
    }

    /**
     * Only RESULT_OK results are used. Code 18 (preview) replaces pics with the returned list, and
     * code 188 (picker) appends the picked images after compressLargeImages; both hand pics to the
     * adapter and refresh count and button.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 18:
                if (picAdapter == null) {
                    return;
                }
                ArrayList<LocalMedia> dpisListFromPreview = data.getParcelableArrayListExtra("intent_dynamic_preview");
                pics.clear();
                pics.addAll(dpisListFromPreview);
                picAdapter.setNewData(pics);
                updatePicCount();
                updateCommitButton();
                break;
            case 188://图片选择回调
                if (data == null) {
                    return;
                }
                if (picAdapter == null) {
                    return;
                }
                List<LocalMedia> imagePicList = PictureSelector.obtainMultipleResult(data);

                if (imagePicList == null || imagePicList.size() == 0){
                    return;
                }

                imagePicList =  compressLargeImages(imagePicList);
                pics.addAll(imagePicList);
                updatePicCount();

                picAdapter.setNewData(pics);
                updateCommitButton();
                break;
        }
    }

    /**
     * Sizes are divided by 1024 * 1024 and truncated, so only files of 11 or more whole units pass
     * the > 10 test (10.9 becomes 10 and is left alone). Each large image is decoded on the
     * calling thread and compressed on a new thread, which sets the new path on the LocalMedia
     * when it ends; the list is returned at once, without waiting.
     */
    private List<LocalMedia> compressLargeImages(List<LocalMedia> imagePicList) {

        // 检查是否有图片大小超过限制
        for (LocalMedia localMedia : imagePicList) {
            String path = localMedia.getPath();
            long length = FileUtils2.getFileSize(path) / (1024 * 1024);
            if (length > 10) {
                Bitmap original = BitmapFactory.decodeFile(path);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ImageUtils.compress(original, 10);
                        String compressedPath = ImageUtils.saveToFile(bitmap);
                        localMedia.setPath(compressedPath);
                    }
                }).start();
            }

        }

        return imagePicList;
    }

    /**
     * Requests storage read and write permission, and once allGranted is called opens the gallery
     * for images only, with no camera button and no GIFs, capped at maxCount; the picks come back
     * to onActivityResult with code 188.
     */
    public void pickPictures(final int maxCount) {
        PermissionUtils.requestPermission(IMReportActivity.this, new PermissionUtils.Callback() {
            @Override
            public void allGranted() {
                PictureSelector.create(IMReportActivity.this)
                        .openGallery(PictureMimeType.ofImage()) //图片模式
                        .maxSelectNum(maxCount)//设置选择图片数量 maxSize
                        .isCamera(false)//设置是否显示拍照按钮
                        .isGif(false) //是否允许GIF图像显示
                        .forResult(188); //结果回调onActivityResult code
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
