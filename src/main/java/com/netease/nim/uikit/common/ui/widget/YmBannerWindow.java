package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;

import java.util.List;

/** An ad banner: its pictures as the pages of a ConvenientBanner, turning every few seconds while started. */
public class YmBannerWindow extends ConvenientBanner {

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
        a(new r1.a<PictureHolder>() {
            @Override
            public PictureHolder a() {
                return new PictureHolder();
            }
        }, pictures);
        a(new s1.b() {
            @Override
            public void onItemClick(int position) {
                listener.onPageClick(position);
            }
        });
    }

    /** The banner itself, for its page-dot settings. */
    public ConvenientBanner getConvenientBanner() {
        return this;
    }

    private static class PictureHolder implements r1.b<String> {
        private ImageView page;

        @Override
        public View createView(Context context) {
            page = new ImageView(context);
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return page;
        }

        @Override
        public void updateUI(Context context, int position, String picture) {
            Glide.with(page).load(picture).into(page);
        }
    }
}
