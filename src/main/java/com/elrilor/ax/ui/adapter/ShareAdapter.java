/*
 * Binds each share target's icon resource and its name into one grid cell.
 */
package com.elrilor.ax.ui.adapter;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.clazz.ShareBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The icons of a share sheet, each with its label. */
public class ShareAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public ShareAdapter() {
        super(R.layout.item_share);
    }

    @Override
    public void convert(BaseViewHolder helper, ShareBean item) {
        // The icon is a drawable resource id carried by ShareBean, not a loaded image.
        helper.setImageResource(R.id.iv_share_icon, item.getIcon())
                .setText(R.id.tv_share_name, item.getName());
    }
}
