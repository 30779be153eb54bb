/*
 * Lists the pay channels by title and also keeps a recommend switch value set by the caller, which
 * the adapter only stores and returns; convert never reads it.
 */
package com.elrilor.ax.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.PayChannelsByIdResponse;

import com.chad.library.adapter.base.BaseViewHolder;

/** The pay channels of the recharge screens, by title. */
public class NewPayChannelsAdapter extends BaseQuickAdapter<PayChannelsByIdResponse.PayChannels, BaseViewHolder> {
    /**
     * Zero until setRecommendPaySwitch is called.
     */
    private int recommendPaySwitch;

    public NewPayChannelsAdapter() {
        // No list is passed here; the caller supplies the data later through the base adapter.
        super(R.layout.item_new_pay_channel);
    }

    @Override
    public void convert(BaseViewHolder helper, PayChannelsByIdResponse.PayChannels item) {
        helper.setText(R.id.tv_pay_channel_name, item.getTitle());
    }

    /** The server's switch for recommending a channel, handed on with sub-package orders. */
    public void setRecommendPaySwitch(int recommendPaySwitch) {
        this.recommendPaySwitch = recommendPaySwitch;
    }

    public int getRecommendPaySwitch() {
        return recommendPaySwitch;
    }
}
