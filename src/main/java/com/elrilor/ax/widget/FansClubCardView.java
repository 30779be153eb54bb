/*
 * Card that shows one fan club: the model's shortened name, the club name, the member count, a
 * live-room row and optional ranking details. setData fills every part from a FanClubInfoResponse
 * and uses the show-rank flag to show or hide the ranking group. Each tappable part forwards to a
 * single FansClubActionListener, which must be set before any tap because the click handlers do
 * not check it for null.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrilor.ax.bean.response.FanClubInfoResponse;

import androidx.annotation.NonNull;

import app.binding.ViewCardFansClubBinding;

import app.config.UserSession;

import image.ImageLoader;

import svga.SvgaLoader;

import app.config3.StringUtils;

/**
 * 粉丝团卡片视图
 * 用于展示粉丝团信息
 */
public class FansClubCardView extends FrameLayout {
    public ViewCardFansClubBinding binding;
    /**
     * The click handlers call this without a null check, so it must be set before the card can be
     * tapped.
     */
    public FansClubActionListener listener;

    public FansClubCardView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FansClubCardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FansClubCardView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = ViewCardFansClubBinding.inflate(LayoutInflater.from(context), this, true);

        // 设置点击监听器
        binding.llClubName.setOnClickListener(v -> listener.onClubNameClick(v));
        // Each handler reads the listener field when it is clicked, not when it is wired here, so
        // setting the listener after initView still works.
        binding.tvFansCount.setOnClickListener(v -> listener.onFansCountClick());
        binding.tvFansRank.setOnClickListener(v -> listener.onRankClick());
        binding.tvHelpMake.setOnClickListener(v -> listener.onHelpClick());
        binding.llRoom.setOnClickListener(v -> listener.onRoomClick());
        binding.tvFansTeam.setOnClickListener(v -> listener.onFansTeamClick());
    }

    /**
     * 获取绑定对象
     * @return ViewCardFansClubBinding 实例
     */
    public ViewCardFansClubBinding getBinding() {
        // The binding exists from construction onward, because every constructor runs initView.
        return binding;
    }

    /**
     * 设置粉丝团名称
     * @param clubName 粉丝团名称
     */
    public void setClubName(String clubName) {
        // Only the club name label changes. The model-name line is set only by setData.
        binding.tvFansName.setText(clubName);
    }

    /**
     * 设置完整数据
     */
    public void setData(FanClubInfoResponse data) {
        // 粉丝团名字：模特名字 + 的粉丝团（超过6位省略）
        String rawModelName = data.getModelName();
        // A name longer than six characters is cut to its first five plus an ellipsis, so an
        // 8-character name shows 5 characters and "...", while a 6-character name stays whole. The
        // name must not be null.
        String modelName = rawModelName.length() > 6 ? rawModelName.substring(0, 5) + "..." : rawModelName;
        binding.tvModelName.setText(modelName + "的粉丝团");

        binding.tvFansName.setText(data.getFensGroupName());
        binding.tvFansCount.setText("团成员：" + data.getMemberAmt());

        // 直播间显隐
        binding.llRoom.setVisibility(data.getRoomId() > 0 ? View.VISIBLE : View.GONE);
        // A room id above zero shows the room row and starts the live animation asset in it. Zero
        // or less hides the row and starts no animation.
        if (data.getRoomId() > 0) {
            SvgaLoader.play(getContext(), "volume_bar_is_live_red.svga", binding.svgaLiving);
        }

        // 模特头像
        ImageLoader.with(getContext())
                .load(UserSession.getImageBaseUrl() + data.getModelAvatar())
                .into(binding.ivAvatar);

        // A flag value of 1 shows the ranking group and any other value hides it.
        setRankVisibility(data.getShowRank() == 1);

        // 排行相关数据
        if (data.getShowRank() == 1) {
            // A rank of 0 or less shows the not-ranked text, a rank above 100 shows "100+", and
            // anything else shows the number itself, so 37 shows "37".
            String rankText = data.getCurrentRank() <= 0 ? "未上榜" :
                    data.getCurrentRank() > 100 ? "100+" : String.valueOf(data.getCurrentRank());
            binding.tvFansRank.setText(rankText);

            // 差值文本
            String diffDesc;
            // Outside ranks 1 to 100 the text gives the gap to reach the board, at rank 1 it gives
            // the gap to the second place, and otherwise it gives the gap to the place above. The
            // same needed-popularity value is formatted in all three cases.
            if (data.getCurrentRank() > 100 || data.getCurrentRank() <= 0) {
                diffDesc = "距上榜还差" + StringUtils.formatNumber((double) data.getNeedRenQi()) + "人气值";
            } else if (data.getCurrentRank() == 1) {
                diffDesc = "第二名还差" + StringUtils.formatNumber((double) data.getNeedRenQi()) + "人气值赶超";
            } else {
                diffDesc = "距离上一名还差" + StringUtils.formatNumber((double) data.getNeedRenQi()) + "人气值";
            }
            binding.tvRankDifference.setText(diffDesc);
        }
    }

    /**
     * Every part of the ranking group except view6 is set to GONE when hidden. view6 becomes
     * INVISIBLE instead, so it keeps its space in the layout.
     */
    private void setRankVisibility(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.textView10.setVisibility(visibility);
        binding.tvFansRank.setVisibility(visibility);
        binding.tvRankDifference.setVisibility(visibility);
        binding.tvHelpMake.setVisibility(visibility);
        binding.view6.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        binding.spaceRank.setVisibility(visibility);
    }

    /**
     * 设置点击监听器
     * @param listener 点击事件监听器
     */
    public void setOnClickListener(FansClubActionListener listener) {
        // The parameter type differs from View.setOnClickListener, so this is an overload that
        // stores the card's listener and leaves the view's own click listener untouched.
        this.listener = listener;
    }

    /**
     * 粉丝团点击事件监听器
     */
    public interface FansClubActionListener {
        /**
         * 粉丝团名称点击事件
         * @param view 被点击的视图
         */
        void onClubNameClick(View view);

        /**
         * 团成员点击事件
         */
        void onFansCountClick();

        /**
         * 排名点击事件
         */
        void onRankClick();

        /**
         * 帮助点击事件
         */
        void onHelpClick();

        /**
         * 直播间点击事件
         */
        void onRoomClick();

        /**
         * 粉丝团按钮点击事件
         */
        void onFansTeamClick();
    }
}
