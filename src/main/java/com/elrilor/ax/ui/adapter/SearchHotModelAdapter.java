/*
 * Binds the hot models of the search page: the nickname, and the avatar from the session's image
 * base URL plus the avatar path with the default avatar as placeholder. The data is supplied later
 * through the base adapter.
 */
package com.elrilor.ax.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.ListChooseModelResponse;

import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

import app.config.UserSession;

/** The search page's hot models: avatar and name. */
public class SearchHotModelAdapter extends BaseQuickAdapter<ListChooseModelResponse.ModelListBean, BaseViewHolder> {

    public SearchHotModelAdapter() {
        super(R.layout.item_search_hot_model);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListChooseModelResponse.ModelListBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        ImageView avatar = helper.getView(R.id.iv_avatar);
        // Uses the image base URL, not the avatar base URL that TeamMemAdapter and VisitAdapter
        // use.
        ImageLoader.with(avatar).load(UserSession.getImageBaseUrl() + item.getAvatarUrl())
                .placeholder(R.mipmap.default_avatar).into(avatar);
    }
}
