/*
 * Binds the popular posts: text, price with a suffix, and the cover from the session's image base
 * URL plus the cover path. It registers two child click targets, so the hosting screen tells a
 * cover tap from a price tap by view id.
 */
package com.elrilor.ax.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.ListContentNewResponse;

import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

import app.config.UserSession;

/** Popular posts: cover (item_video opens it), text, and the bean price (ll_price buys it). */
public class PopularOpusAdapter extends BaseQuickAdapter<ListContentNewResponse.ContentBean, BaseViewHolder> {

    public PopularOpusAdapter() {
        super(R.layout.item_popular_opus);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListContentNewResponse.ContentBean item) {
        // The price is getYoudou_num with a fixed suffix appended, for example 30 shows as "30金豆".
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_price, item.getYoudou_num() + "金豆")
                .addOnClickListener(R.id.item_video)
                .addOnClickListener(R.id.ll_price);
        ImageView cover = helper.getView(R.id.iv_cover);
        ImageLoader.with(cover).load(UserSession.getImageBaseUrl() + item.getCover()).into(cover);
    }
}
