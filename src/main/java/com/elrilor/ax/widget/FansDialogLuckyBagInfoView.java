/*
 * Shows a lucky-bag reward card from a LuckBagInfoResponse and changes which of its lines are
 * visible as a step value changes. bindData stores the info and reward beans. If either is missing
 * it hides the whole view; otherwise it registers a step listener on the StepCallback and fills
 * the card through updateRewardView. Each step value reaches setLuckyBagTextByStep, which switches
 * between the time line and the participant-count line, or hides the view. Taps on the reward card
 * go to the one ClickListener set through setListener.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.binding.LuckyBagDialogBinding;
import app.config3.DensityUtil;
import util.StepCallback;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.LuckBagInfoResponse;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public class FansDialogLuckyBagInfoView extends FrameLayout {
    /**
     * Both beans are set by bindData and stay null until it runs; either one may still be null
     * afterwards.
     */
    public LuckBagInfoResponse.InfoBean info;
    public LuckBagInfoResponse.RewardInfoBean rewardInfo;
    public LuckyBagDialogBinding binding;

    public FansDialogLuckyBagInfoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FansDialogLuckyBagInfoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FansDialogLuckyBagInfoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing true attaches the inflated layout to this FrameLayout, so the binding's views
        // are direct content of this view.
        binding = LuckyBagDialogBinding.inflate(LayoutInflater.from(context), this, true);
        // The listener field is read at tap time, so setListener works before or after inflation;
        // with no listener set, a tap does nothing.
        binding.goodLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    /**
     * With no reward bean the card is hidden. Otherwise the count line is always filled, and the
     * name, image and price are set per reward type.
     */
    private void updateRewardView() {
        if (rewardInfo == null) {
            binding.goodLayout.setVisibility(GONE);
            return;
        }
        int type = rewardInfo.getType();
        binding.goodLayout.setVisibility(VISIBLE);
        // For example, totalNum 5 and joinNum 12 give "共5份     12人已参与".
        binding.goodCount.setText("共" + rewardInfo.getTotalNum() + "份     " + rewardInfo.getJoinNum() + "人已参与");
        switch (type) {
            // Type 1 multiplies the per-share amount by the share count: totalNum 5 and num 20
            // give "共100金豆". Types 1 and 2 hide the extra and price lines and set fixed dp top
            // margins.
            case 1:
                //优豆
                binding.goodName.setText("共" + rewardInfo.getTotalNum() * rewardInfo.getNum() + "金豆");
                binding.dressImage.setImageResource(R.drawable.ic_you_dou_oversized);
                binding.extraText.setVisibility(GONE);
                binding.goodPrize.setVisibility(GONE);
                setTopMargin(binding.goodName, 13);
                setTopMargin(binding.goodCount, 12);
                setTopMargin(binding.luckyBagTime, 12);
                break;
            case 2:
                //糖豆
                binding.dressImage.setImageResource(R.drawable.ic_tang_dou_oversized);
                // Unlike type 1, type 2 shows num alone, so num 20 gives "共20糖豆" whatever totalNum
                // is.
                binding.goodName.setText("共" + rewardInfo.getNum() + "糖豆");
                setTopMargin(binding.goodName, 13);
                setTopMargin(binding.goodCount, 12);
                binding.extraText.setVisibility(GONE);
                binding.goodPrize.setVisibility(GONE);
                setTopMargin(binding.luckyBagTime, 12);
                break;
            // Type 3 loads its icon from a URL with Glide. Its price unit depends on currency: 1
            // shows 糖豆 and any other value shows 金豆. Types not matched by any case only get the
            // count line.
            case 3:
                Glide.with(getContext()).load(rewardInfo.getIconH5()).into(binding.dressImage);
                binding.goodName.setText("[ " + rewardInfo.getTypeName() + " ] " + rewardInfo.getName() + rewardInfo.getTime());
                binding.goodPrize.setText("参考价格：" + rewardInfo.getPrice() + (rewardInfo.getCurrency() == 1 ? "糖豆" : "金豆"));
                break;
            case 4:
                // Type 4 adds a white rounded background behind the loaded image and shows its
                // price in yuan.
                binding.dressImage.setBackgroundResource(R.drawable.shape_white_corner6);
                Glide.with(getContext()).load(rewardInfo.getIconH5()).into(binding.dressImage);
                binding.goodName.setText(rewardInfo.getName());
                binding.goodPrize.setText("参考价格：¥" + rewardInfo.getPrice());
                break;
        }

    }

    /**
     * The dp value goes through DensityUtil.dp2px, and the cast requires the view's parent to give
     * it MarginLayoutParams. Setting the params again makes the change take effect.
     */
    public void setTopMargin(View view, int topMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = DensityUtil.dp2px(topMargin);
        view.setLayoutParams(params);
    }

    /**
     * Both beans must be present for the card to show. When one is missing, the callback is not
     * touched and the method returns early. Otherwise the callback must be non-null.
     */
    public void bindData(LuckBagInfoResponse info, StepCallback callback) {
        this.info = info.getInfo();
        this.rewardInfo = info.getRewardInfo();
        if (this.info == null || rewardInfo == null) {
            hideView();
            return;
        }
        setVisibility(VISIBLE);
        // Each step value the callback delivers is forwarded to setLuckyBagTextByStep.
        callback.addStepListener(step -> setLuckyBagTextByStep(step));
        callback.setTopMargin(binding.luckyBagTime, 1);
        updateRewardView();
    }

    private void hideView() {
        setVisibility(GONE);
        binding.goodLayout.setVisibility(GONE);
    }

    /**
     * Step 3 hides both the card and this view. Step 1 shows the time line and hides the count.
     * Any other value shows the count and hides the time.
     */
    public void setLuckyBagTextByStep(int step) {
        binding.goodLayout.setVisibility(step == 3 ? GONE : VISIBLE);
        if (step == 3) {
            hideView();
        } else if (step == 1) {
            binding.luckyBagTime.setVisibility(VISIBLE);
            binding.goodCount.setVisibility(GONE);
        } else {
            binding.goodCount.setVisibility(VISIBLE);
            binding.luckyBagTime.setVisibility(GONE);
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public ClickListener listener;

    public interface ClickListener {
        void onClick();
    }

}
