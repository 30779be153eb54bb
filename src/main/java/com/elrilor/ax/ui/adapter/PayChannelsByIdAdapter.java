/*
 * Shows the checkout pay channels, each row's selected state copying its channel's isSelect flag,
 * so a new choice shows only once the caller changes the flags and the rows are bound again.
 */
package com.elrilor.ax.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.PayChannelsByIdResponse;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;

/** The pay channels of the checkout screen, the picked one marked (PayChannels.isSelect); recommendPaySwitch is not shown. */
public class PayChannelsByIdAdapter extends BaseQuickAdapter<PayChannelsByIdResponse.PayChannels, BaseViewHolder> {
    public PayChannelsByIdAdapter(List<PayChannelsByIdResponse.PayChannels> data, int recommendPaySwitch) {
        super(R.layout.item_new_pay_channel);
        // The list goes in through setNewData, after the layout-only super constructor.
        setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, PayChannelsByIdResponse.PayChannels item) {
        helper.setText(R.id.tv_pay_channel_name, item.getTitle());
        // Set on every bind, true or false, so a recycled row never keeps the selection of the
        // channel it showed before.
        helper.getView(R.id.rl_channel).setSelected(item.isSelect());
    }
}
