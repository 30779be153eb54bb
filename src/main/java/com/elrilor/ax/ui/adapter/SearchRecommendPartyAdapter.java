/*
 * Binds the recommended party rooms of the search page: the room name, and the cover from the
 * session's image base URL plus the cover path. The data is supplied later through the base
 * adapter.
 */
package com.elrilor.ax.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.AudioLiveResponse;

import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

import app.config.UserSession;

/** The search page's recommended party rooms: cover and name. */
public class SearchRecommendPartyAdapter extends BaseQuickAdapter<AudioLiveResponse.LiveListBean, BaseViewHolder> {

    public SearchRecommendPartyAdapter() {
        super(R.layout.item_search_party);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioLiveResponse.LiveListBean item) {
        helper.setText(R.id.tv_room_name, item.getRoomName());
        ImageView cover = helper.getView(R.id.iv_cover);
        // No placeholder is set, unlike the avatar lists.
        ImageLoader.with(cover).load(UserSession.getImageBaseUrl() + item.getCover()).into(cover);
    }
}
