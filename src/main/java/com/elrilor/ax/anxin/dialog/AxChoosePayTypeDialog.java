/*
 * Lets the user pick how to pay a given price. newInstance packs the price and a copy of the
 * channels into arguments, getParams reads them back in onCreate, and initView builds the list and
 * picks the starting channel. Taps move the pick. Confirm reports the picked channel and
 * dismisses, while onDismiss reports null, and the told flag lets only the first of these reach
 * the listener.
 */
package com.elrilor.ax.anxin.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;
import com.elrilor.ax.bean.response.PayChannelsByIdResponse;

import java.util.ArrayList;
import java.util.List;

import app.config3.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A bottom sheet with the price and the pay channels; the listener hears the chosen channel when "确认支付" is
 * tapped, or null when the sheet closes without one. The channel the server marks as default is chosen first.
 */
public class AxChoosePayTypeDialog extends BaseDialogFragment {
    private int price;
    private List<PayChannelsByIdResponse.PayChannels> channels;
    private ChannelAdapter adapter;
    private OnCloseListener onCloseListener;
    /**
     * Set on the first report, so the dismiss that follows a confirm does not replace the channel
     * with null.
     */
    private boolean told;

    /** price in fen. */
    public static AxChoosePayTypeDialog newInstance(int price, List<PayChannelsByIdResponse.PayChannels> channels) {
        Bundle args = new Bundle();
        args.putInt("price", price);
        // Copied into an ArrayList because Bundle stores parcelable lists only as ArrayList, which
        // also means the channel type must be Parcelable.
        args.putParcelableArrayList("pay_channels", new ArrayList<>(channels));
        AxChoosePayTypeDialog dialog = new AxChoosePayTypeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public AxChoosePayTypeDialog showIn(FragmentManager manager) {
        show(manager, "AxChoosePayTypeDialog");
        return this;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public void getParams() {
        price = getArguments().getInt("price");
        channels = getArguments().getParcelableArrayList("pay_channels");
    }

    @Override
    public boolean bottom() {
        return true;
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_ax_choose_pay_type;
    }

    @Override
    public void initView() {
        View root = getView();
        ((TextView) root.findViewById(R.id.tv_pay_price)).setText("¥" + StringUtils.formatPrice(price));
        adapter = new ChannelAdapter(channels);
        // The first channel flagged as default wins; for example, [card, wallet(default), bank]
        // starts on index 1. With none flagged, index 0 is picked, and an empty list leaves -1.
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).isDefaultPay()) {
                adapter.selected = i;
                break;
            }
        }
        if (adapter.selected < 0 && !channels.isEmpty()) {
            adapter.selected = 0;
        }
        RecyclerView list = root.findViewById(R.id.rv_pay_type);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.selected = position;
            adapter.notifyDataSetChanged();
        });
        root.findViewById(R.id.tv_pay_confirm).setOnClickListener(v -> {
            // Reports before dismissing, so the listener gets the channel before onDismiss can
            // send null. With no channels, selected stays -1 and getItem gives null.
            tell(adapter.getItem(adapter.selected));
            dismissAllowingStateLoss();
        });
    }

    private void tell(PayChannelsByIdResponse.PayChannels channel) {
        if (!told && onCloseListener != null) {
            told = true;
            onCloseListener.onClose(channel);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        tell(null);
        super.onDismiss(dialog);
    }

    private static class ChannelAdapter extends BaseQuickAdapter<PayChannelsByIdResponse.PayChannels, BaseViewHolder> {
        /**
         * Index of the ticked row, -1 for none; the dialog writes it and convert reads it.
         */
        int selected = -1;

        ChannelAdapter(List<PayChannelsByIdResponse.PayChannels> channels) {
            super(R.layout.item_ax_pay_type, channels);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayChannelsByIdResponse.PayChannels item) {
            helper.setText(R.id.tv_pay_title, item.getTitle());
            helper.getView(R.id.iv_pay_check).setSelected(helper.getAdapterPosition() == selected);
        }
    }
}
