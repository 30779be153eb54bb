/*
 * Binds each topic's name after a '#' and registers iv_delete as a child click, so taps on it
 * reach whatever child-click listener the adapter's user sets.
 */
package com.elrilor.ax.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.clazz.TopicBean;

import com.chad.library.adapter.base.BaseViewHolder;

/** The topics a post is filed under, each with a delete button (iv_delete, a child click). */
public class AddedTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public AddedTopicAdapter() {
        super(R.layout.item_added_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        helper.setText(R.id.tv_topic_name, "#" + item.getTopicName());
        // Without this registration, taps on the delete icon would not be reported to the
        // child-click listener.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
