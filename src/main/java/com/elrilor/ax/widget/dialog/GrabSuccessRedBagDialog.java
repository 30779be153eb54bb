/*
 * Shows what a user got from opening a red bag: either a bean amount or a gift, as recorded in the
 * OpenRedBagBean passed to newInstance. getParams reads the parcel back before initView fills the
 * image and texts. Each of the three click targets closes the dialog; the detail target first
 * opens GrabRedBagDetailDialog for the same red bag id.
 */
package com.elrilor.ax.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;
import com.elrilor.ax.bean.response.OpenRedBagBean;

import image.ImageLoader;

import app.config.UserSession;

import app.config3.DensityUtil;

public class GrabSuccessRedBagDialog extends BaseDialogFragment {

    public OpenRedBagBean openRedBag;
    @BindView(R.id.iv_gift)
    public ImageView ivGift;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_send_gift)
    public TextView tvSendGift;

    public GrabSuccessRedBagDialog() {
    }

    public static GrabSuccessRedBagDialog newInstance(OpenRedBagBean redBagBeen) {
        Bundle args = new Bundle();
        args.putParcelable("data", redBagBeen);
        GrabSuccessRedBagDialog fragment = new GrabSuccessRedBagDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getParams() {
        // Relies on the arguments from newInstance; initView reads openRedBag without a null
        // check.
        openRedBag = getArguments().getParcelable("data");
    }

    @Override
    public void initView() {
        // A positive bean amount selects the bean layout with a fixed drawable. Zero or less shows
        // the gift image, loaded from the session's image base URL joined with the gift path.
        if (openRedBag.getYdAmt() > 0) {
            ivGift.setImageResource(R.drawable.bear_youdou_3);
            tvName.setText("已抢到" + openRedBag.getYdAmt() + "金豆");
            tvStatus.setText("奖励已放入余额中～");
            tvSendGift.setText("送个" + openRedBag.getGiftName() + "(" + openRedBag.getGiftPrice() + "豆)");
        } else {
            ImageLoader.with(getContext())
                .load(UserSession.getImageBaseUrl() + openRedBag.getGiftPic())
                .into(ivGift);
            tvName.setText("已抢到 " + openRedBag.getGiftName());
            tvStatus.setText("奖励已放入礼物背包～");
            tvSendGift.setText("一键送出 " + openRedBag.getGiftName());
        }

    }

    @Override
    public int width() {
        // Fixed width of 264dp, converted to pixels.
        return DensityUtil.dp2px(264);
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_success_red_bag;
    }

    @OnClick({R.id.tv_to_detail, R.id.tv_send_gift, R.id.iv_close})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_to_detail:
                // The detail dialog is shown on the activity's fragment manager so it stays after
                // this dialog closes. dismissAllowingStateLoss closes even if the activity state
                // has already been saved.
                GrabRedBagDetailDialog.newInstance(openRedBag.getRedBagId()).show(getActivity().getSupportFragmentManager(), "");
                dismissAllowingStateLoss();
                break;
            case R.id.tv_send_gift:
                getActivity();
                dismissAllowingStateLoss();
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
        }
    }
}
