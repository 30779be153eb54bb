/*
 * Shows up to two rewards passed in the "intent_content" extra: initData reads the list and
 * initViews fills one row per entry with its image, name plus count, and text. With one reward the
 * second row is hidden; with a missing or empty list both rows keep their layout contents. Both
 * close buttons and back go through onBackPressed, which plays a pop animation, and onDestroy
 * clears YmCache.isTaskFinishShow.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.YmCache;
import com.opensource.svgaplayer.SVGAImageView;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.response.BaseResponse;

import image.ImageLoader;

import java.util.List;

import app.config.UserSession;

public class ModelFinishTaskActivity extends BaseActivity {
    @BindView(R.id.svga_box)
    public SVGAImageView svgaBox;
    @BindView(R.id.root_fl)
    public FrameLayout rootFl;
    @BindView(R.id.iv_gift1)
    public ImageView ivGift1;
    @BindView(R.id.tv_name1)
    public TextView tvName1;
    @BindView(R.id.tv_value1)
    public TextView tvValue1;
    @BindView(R.id.iv_gift2)
    public ImageView ivGift2;
    @BindView(R.id.tv_name2)
    public TextView tvName2;
    @BindView(R.id.tv_value2)
    public TextView tvValue2;
    @BindView(R.id.view_click_more)
    public View viewClickMore;
    @BindView(R.id.rl1)
    public RelativeLayout rl1;
    @BindView(R.id.rl2)
    public RelativeLayout rl2;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    /**
     * Entries beyond the second are never shown.
     */
    public List<BaseResponse.ErrorResponse.RewardListBean> rewards;

    @Override
    public int getLayoutId() {
        return R.layout.activity_model_finish_task;
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle bundle) {
        rewards = getIntent().getParcelableArrayListExtra("intent_content");
    }

    @Override
    public void initViews() {
        // Suppresses the enter animation; the exit uses pop_in and pop_out in onBackPressed.
        overridePendingTransition(0, 0);
        if (rewards != null && rewards.size() > 0) {
            // Image URLs join the session's image base URL with the reward's picture path; the
            // name line reads name + "+" + count, so a count of 5 shows as name+5.
            ImageLoader.with(ivGift1).load(UserSession.getImageBaseUrl() + rewards.get(0).getRewardPic()).into(ivGift1);
            tvName1.setText(rewards.get(0).getRewardName() + "+" + rewards.get(0).getRewardNum());
            tvValue1.setText(rewards.get(0).getRewardContent());

            if (rewards.size() == 1) {
                rl2.setVisibility(View.GONE);
            } else {
                ImageLoader.with(ivGift2).load(UserSession.getImageBaseUrl() + rewards.get(1).getRewardPic()).into(ivGift2);
                tvName2.setText(rewards.get(1).getRewardName() + "+" + rewards.get(1).getRewardNum());
                tvValue2.setText(rewards.get(1).getRewardContent());
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
    }

    @Override
    public void onDestroy() {
        // Cleared before teardown whichever way the screen closes.
        YmCache.isTaskFinishShow = false;
        super.onDestroy();
    }

    @OnClick({R.id.view_click_more, R.id.iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_click_more:
                // Opens the level screen, then closes this one through the same animated path as
                // the cancel button.
                startActivity(new Intent(ModelFinishTaskActivity.this, ModelLevelActivity.class));
                onBackPressed();
                break;
            case R.id.iv_cancel:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
