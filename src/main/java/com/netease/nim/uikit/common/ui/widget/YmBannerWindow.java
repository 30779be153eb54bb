package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;

import java.util.List;

/** An ad banner: its pictures one at a time, turning every few seconds while started. */
public class YmBannerWindow extends ViewFlipper {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public YmBannerWindow(Context context) {
        super(context);
    }

    public YmBannerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPages(List<String> pictures, final OnPageClickListener listener) {
        removeAllViews();
        for (int i = 0; i < pictures.size(); i++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            page.setOnClickListener(v -> listener.onPageClick(position));
            addView(page);
            Glide.with(this).load(pictures.get(i)).into(page);
        }
    }

    public void startTurning(long intervalMillis) {
        setFlipInterval((int) intervalMillis);
        startFlipping();
    }

    public void stopTurning() {
        stopFlipping();
    }
}
