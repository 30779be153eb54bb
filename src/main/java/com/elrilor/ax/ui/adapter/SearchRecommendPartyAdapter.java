package com.elrilor.ax.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.AudioLiveResponse;

import d3.b;
import image.ImageLoader;

import app.config.UserSession;

/** The search page's recommended party rooms: cover and name. */
public class SearchRecommendPartyAdapter extends BaseQuickAdapter<AudioLiveResponse.LiveListBean, b> {

    public SearchRecommendPartyAdapter() {
        super(R.layout.item_search_party);
    }

    @Override
    protected void convert(b helper, AudioLiveResponse.LiveListBean item) {
        helper.setText(R.id.tv_room_name, item.getRoomName());
        ImageView cover = helper.getView(R.id.iv_cover);
        ImageLoader.with(cover).load(UserSession.getImageBaseUrl() + item.getCover()).into(cover);
    }
}
