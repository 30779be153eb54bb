/*
 * Binds each model's nickname, party mark and avatar. The default avatar shows while the avatar
 * loads.
 */
package com.elrilor.ax.ui.adapter;

import android.widget.ImageView;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.ListChooseModelResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

import app.config.UserSession;

/** The home page's picked models: avatar, name, and a "派对中" mark for those in a party room. */
public class ChooseModelAdapter extends BaseQuickAdapter<ListChooseModelResponse.ModelListBean, BaseViewHolder> {

    public ChooseModelAdapter() {
        super(R.layout.item_choose_model);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListChooseModelResponse.ModelListBean item) {
        // In this BaseViewHolder, setGone(id, true) makes the view visible. So the 派对中 mark shows
        // only when partyRoom is above 0 and is otherwise removed from the layout.
        helper.setText(R.id.tv_name, item.getNickname())
                .setGone(R.id.tv_in_party, item.getPartyRoom() > 0);
        ImageView avatar = helper.getView(R.id.iv_avatar);
        // The avatar URL is the base URL and the avatar path joined by plain concatenation, not
        // through UrlUtils.buildUrl as the banner does. Any separator therefore has to be part of
        // one of the two strings.
        ImageLoader.with(avatar).load(UserSession.getImageBaseUrl() + item.getAvatarUrl())
                .placeholder(R.mipmap.default_avatar).into(avatar);
    }
}
