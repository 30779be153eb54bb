/*
 * Binds the prizes of a wheel draw: the picture from the record's pic value, the name, and the
 * count. The name colour depends on tabType, which the caller sets for the wheel being shown.
 */
package com.elrilor.ax.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.DrawRotaryTableResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

/** The prizes of one wheel draw: picture, name and count; the 秘宝 wheel (tab 5) names them in gold. */
public class TurntableRewardAdapter extends BaseQuickAdapter<DrawRotaryTableResponse.RecordBean, BaseViewHolder> {
    /**
     * Starts at 1, so names use the default colour until setTabType is called; setTabType does not
     * refresh, so rows already shown keep their colour until they are bound again.
     */
    private int tabType = 1;

    public TurntableRewardAdapter() {
        super(R.layout.item_turntable_reward);
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawRotaryTableResponse.RecordBean item) {
        ImageView pic = helper.getView(R.id.iv_gift);
        if (!TextUtils.isEmpty(item.getPic())) {
            // Loaded from the pic value as it stands, without the session base URL the other lists
            // put in front.
            ImageLoader.with(pic).load(item.getPic()).into(pic);
        }
        helper.setText(R.id.tv_gift_name, item.getName());
        // The count gets an "x" in front, for example num 3 shows as "x3".
        helper.setText(R.id.tv_gift_num, "x" + item.getNum());
        TextView name = helper.getView(R.id.tv_gift_name);
        // The colour is set on every bind, either way, so a recycled row never keeps the gold.
        name.setTextColor(tabType == 5 ? 0xFFF5B71E : 0xFFFFFFFF);
    }
}
