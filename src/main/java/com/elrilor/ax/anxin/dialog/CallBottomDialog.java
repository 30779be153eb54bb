/*
 * Builds a call sheet from five ints passed through arguments: two prices, two on/off switches and
 * a uid. getParams reads them in onCreate. initView writes the prices into the labels, hides each
 * call type whose switch is not 1, and makes every row close the sheet.
 */
package com.elrilor.ax.anxin.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;

/**
 * The call sheet of a homepage: video and voice call, each with its price a minute, shown when that user takes
 * such calls (switch 1). A tap closes the sheet; the call screens are not part of this build.
 */
public class CallBottomDialog extends BaseDialogFragment {
    private int videoPrice;
    private int voicePrice;
    private int videoSwitch;
    private int voiceSwitch;
    private int uid;

    /**
     * Prices go straight into the labels as 金豆 a minute. A switch must be exactly 1 to show its
     * row, so 0 or any other value hides it.
     */
    public static CallBottomDialog newInstance(int videoPrice, int voicePrice, int videoSwitch, int voiceSwitch, int uid) {
        CallBottomDialog dialog = new CallBottomDialog();
        Bundle args = new Bundle();
        args.putInt("video_price", videoPrice);
        args.putInt("voice_price", voicePrice);
        args.putInt("video_switch", videoSwitch);
        args.putInt("voice_switch", voiceSwitch);
        args.putInt("uid", uid);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void getParams() {
        Bundle args = getArguments();
        videoPrice = args.getInt("video_price");
        voicePrice = args.getInt("voice_price");
        videoSwitch = args.getInt("video_switch");
        voiceSwitch = args.getInt("voice_switch");
        uid = args.getInt("uid");
    }

    /**
     * Gives callers the uid the sheet was built for; nothing else here reads it.
     */
    public int getUid() {
        return uid;
    }

    @Override
    public boolean bottom() {
        return true;
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_call_bottom;
    }

    @Override
    public void initView() {
        View root = getView();
        TextView video = root.findViewById(R.id.tv_video_call);
        TextView voice = root.findViewById(R.id.tv_voice_call);
        video.setText("视频通话（" + videoPrice + "金豆/分钟）");
        voice.setText("语音通话（" + voicePrice + "金豆/分钟）");
        video.setVisibility(videoSwitch == 1 ? View.VISIBLE : View.GONE);
        voice.setVisibility(voiceSwitch == 1 ? View.VISIBLE : View.GONE);
        // One listener serves all three rows: each tap, including 取消, only dismisses the sheet.
        View.OnClickListener close = v -> dismissAllowingStateLoss();
        video.setOnClickListener(close);
        voice.setOnClickListener(close);
        root.findViewById(R.id.tv_cancel).setOnClickListener(close);
    }
}
