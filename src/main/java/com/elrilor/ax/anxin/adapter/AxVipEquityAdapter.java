/*
 * Shows each privilege of a VIP package as a name and an icon loaded from its URL. Rows bind
 * straight from the bean, and the adapter keeps no state of its own.
 */
package com.elrilor.ax.anxin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.PayListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

/** The privileges of the chosen VIP package: icon and name. */
public class AxVipEquityAdapter extends BaseQuickAdapter<PayListResponse.VipPrivilegeBean, BaseViewHolder> {

    public AxVipEquityAdapter() {
        super(R.layout.item_ax_vip_equity);
    }

    /** Rows are told apart by their place, which stays put until the list is replaced. */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListResponse.VipPrivilegeBean item) {
        helper.setText(R.id.tv_equity_name, item.getName());
        ImageView icon = helper.getView(R.id.iv_equity_icon);
        // An empty icon URL skips the load; otherwise the bundled equity icon shows until the
        // image arrives.
        if (!TextUtils.isEmpty(item.getIcon())) {
            ImageLoader.with(icon).load(item.getIcon()).placeholder(R.drawable.ax_vip_equity_icon).into(icon);
        }
    }
}
