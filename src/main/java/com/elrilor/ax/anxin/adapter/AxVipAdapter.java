/*
 * Lists recharge packages from PayListResponse and tracks one chosen index. setNewData picks the
 * server's default before handing the list to the base adapter. setSelectedPosition changes the
 * pick, and getSelectedItem gives the bean to pay for. Each row's selected state reflects the
 * index.
 */
package com.elrilor.ax.anxin.adapter;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.PayListResponse;

import java.util.List;

import app.config3.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The VIP packages: name, price and selling line; one is chosen, first the one the server marks as default. */
public class AxVipAdapter extends BaseQuickAdapter<PayListResponse.RechargeListBean, BaseViewHolder> {
    private int selectedPosition = -1;

    public AxVipAdapter() {
        super(R.layout.item_ax_vip);
    }

    @Override
    public void setNewData(List<PayListResponse.RechargeListBean> data) {
        // Reset first, so a new list with no default leaves nothing chosen. The first item with
        // isDefault 1 wins; for example, flags [0,1,1] choose index 1. Null items are skipped.
        selectedPosition = -1;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null && data.get(i).getIsDefault() == 1) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        // Called after the pick is made, so the rows the base class draws already see the new
        // index.
        super.setNewData(data);
    }

    /** -1 while no package is chosen. */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /** The chosen package, or null. */
    public PayListResponse.RechargeListBean getSelectedItem() {
        return getItem(selectedPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListResponse.RechargeListBean item) {
        helper.setText(R.id.tv_vip_title, item.getTitle())
                .setText(R.id.tv_vip_price, "¥" + StringUtils.formatPrice(item.getPrice()))
                .setText(R.id.tv_vip_additional, StringUtils.nullToEmpty(item.getAdditional()));
        helper.itemView.setSelected(helper.getAdapterPosition() == selectedPosition);
    }
}
