/*
 * Serves as the banner's page holder. createView makes one centre-cropped ImageView, and UpdateUI
 * loads the page's image path into it after joining the path to the session's image base URL with
 * UrlUtils.
 */
package com.elrilor.ax.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

import app.config.UserSession;
import image.ImageLoader;
import util.UrlUtils;

/** One page of a homepage's cover banner: a picture of the album, filling the page. */
public class AxHomepageCoverBannerAdapter implements Holder<String> {
    /**
     * The view is built with this constructor context, not with the one that createView receives.
     */
    private final Context context;
    /**
     * Set by createView, so UpdateUI must be called after it on the same holder.
     */
    private ImageView image;

    public AxHomepageCoverBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context) {
        image = new ImageView(this.context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return image;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        ImageLoader.with(image).load(UrlUtils.buildUrl(data, UserSession.getImageBaseUrl())).into(image);
    }
}
