/*
 * Subclasses ConvenientBanner and feeds it a list of picture URLs: each page gets a PictureHolder
 * that creates a center-cropped ImageView and loads the URL into it with Glide. A tap on a page is
 * passed to the caller's OnPageClickListener with the position the banner reports.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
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

    /**
     * Overloads the library's setPages; listener must not be null, since every tap calls it
     * without a check.
     */
    public void setPages(List<String> pictures, final OnPageClickListener listener) {
        setPages(new CBViewHolderCreator<PictureHolder>() {
            @Override
            public PictureHolder createHolder() {
                // A fresh holder for each page, because a holder keeps the one ImageView it
                // created.
                return new PictureHolder();
            }
        }, pictures);
        setOnItemClickListener(new OnItemClickListener() {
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

    private static class PictureHolder implements Holder<String> {
        /**
         * Set in createView and used by UpdateUI, so createView must run first for this holder.
         */
        private ImageView page;

        @Override
        public View createView(Context context) {
            page = new ImageView(context);
            // Fills the whole page, keeping the picture's aspect ratio and cutting off what
            // overflows.
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return page;
        }

        @Override
        public void UpdateUI(Context context, int position, String picture) {
            // Loading into a view that already has a Glide request cancels that older request, so
            // a reused page shows only its latest picture.
            Glide.with(page).load(picture).into(page);
        }
    }
}
