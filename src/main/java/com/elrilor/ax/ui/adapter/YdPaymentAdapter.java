/*
 * Binds the bean goods of a pay channel: the count, the price formatted by
 * StringUtils.formatPrice, the bonus line, and the selected state from isSelected. A row whose id
 * is 0 or less is shown as the custom amount entry.
 */
package com.elrilor.ax.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.PayListResponse;

import app.config3.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;

/** The bean (豆) goods of a pay channel; a row with id 0 or less is the custom amount. */
public class YdPaymentAdapter extends BaseQuickAdapter<PayListResponse.RechargeListBean, BaseViewHolder> {

    public YdPaymentAdapter() {
        super(R.layout.item_yd_payment);
    }

    @Override
    public void convert(BaseViewHolder helper, PayListResponse.RechargeListBean item) {
        boolean custom = item.getId() <= 0;
        helper.getView(R.id.rl_payment).setSelected(item.isSelected());
        // The shown count is goods count minus the bonus, so goodscount 120 with giveAmt 20 shows
        // "100豆" and the bonus line "赠20豆". A custom row shows the custom amount string and an
        // empty price.
        helper.setText(R.id.tv_goods_count, custom ? helper.itemView.getContext().getString(R.string.recharge_custom_amount)
                        : (item.getGoodscount() - item.getGiveAmt()) + "豆")
                .setText(R.id.tv_goods_price, custom ? "" : "¥ " + StringUtils.formatPrice(item.getPrice()))
                .setText(R.id.tv_goods_give, "赠" + item.getGiveAmt() + "豆");
        // The bonus line shows only on a row that is not custom and has a bonus above zero.
        helper.getView(R.id.tv_goods_give).setVisibility(!custom && item.getGiveAmt() > 0 ? View.VISIBLE : View.GONE);
    }
}
