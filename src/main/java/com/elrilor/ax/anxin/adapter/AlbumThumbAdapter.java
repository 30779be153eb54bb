/*
 * Binds each album image path to a thumbnail, turning the path into a full URL with the session's
 * image base URL.
 */
package com.elrilor.ax.anxin.adapter;

import android.widget.ImageView;

import com.elrilor.ax.R;

import app.config.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;
import util.UrlUtils;

/** The album's thumbnails under a homepage's cover; the one the cover shows is framed. */
public class AlbumThumbAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedPosition;

    public AlbumThumbAdapter() {
        super(R.layout.item_album_thumb);
    }

    /**
     * Redraws every row so both the old and the new thumbnail change frame. The field starts at 0,
     * so the first thumbnail is framed before any call.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView thumb = helper.getView(R.id.iv_thumb);
        // The selected state drives the frame, and thumbnails that are not chosen are dimmed to
        // 60% opacity.
        thumb.setSelected(helper.getAdapterPosition() == selectedPosition);
        thumb.setAlpha(helper.getAdapterPosition() == selectedPosition ? 1f : 0.6f);
        ImageLoader.with(thumb).load(UrlUtils.buildUrl(item, UserSession.getImageBaseUrl())).into(thumb);
    }
}
