package com.elrilor.ax.ui.adapter;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.clazz.ShareBean;

import d3.a;
import d3.b;

/** The icons of a share sheet, each with its label. */
public class ShareAdapter extends a<ShareBean, b> {

    public ShareAdapter() {
        super(R.layout.item_share);
    }

    @Override
    public void convert(b helper, ShareBean item) {
        helper.setImageResource(R.id.iv_share_icon, item.getIcon())
                .setText(R.id.tv_share_name, item.getName());
    }
}
