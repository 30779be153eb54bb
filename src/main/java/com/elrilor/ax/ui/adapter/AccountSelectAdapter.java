/*
 * Binds each account to its row, showing the nickname and "ID：" followed by the uid. For example,
 * uid 1024 shows "ID：1024".
 */
package com.elrilor.ax.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.LoginMobileResponse;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;

/** The accounts to choose from: each one's nickname and id. */
public class AccountSelectAdapter extends BaseQuickAdapter<LoginMobileResponse.AccountBean, BaseViewHolder> {

    public AccountSelectAdapter(List<LoginMobileResponse.AccountBean> data) {
        super(R.layout.item_account_select);
        // The list given to the constructor becomes the adapter's data, so the rows show without a
        // separate call.
        setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, LoginMobileResponse.AccountBean item) {
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_uid, "ID：" + item.getUid());
    }
}
