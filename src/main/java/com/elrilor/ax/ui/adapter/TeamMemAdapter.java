/*
 * Shows group members with their nickname and an avatar from the session's avatar base URL. Two
 * constructor values fixed for the adapter's life control it: editable shows the remove mark on
 * every row, and maxCount cuts how many rows appear.
 */
package com.elrilor.ax.ui.adapter;

import android.widget.ImageView;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.clazz.MemberBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

import app.config.UserSession;

/** Group members as avatar and name, at most maxCount of them; editable rows show a remove mark. */
public class TeamMemAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
    private final boolean editable;
    /**
     * Rows past this count stay in the data but are never shown.
     */
    private final int maxCount;

    public TeamMemAdapter(boolean editable, int maxCount) {
        super(R.layout.item_team_member);
        this.editable = editable;
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // For example, 12 members with maxCount 8 show 8 rows, and 5 members show all 5.
        return Math.min(super.getItemCount(), maxCount);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        helper.setText(R.id.tv_name, item.getNickname())
                .setGone(R.id.iv_remove, editable);
        ImageView avatar = helper.getView(R.id.iv_avatar);
        ImageLoader.with(avatar).load(UserSession.getAvatarBaseUrl() + item.getAvatar())
                .placeholder(R.mipmap.default_avatar).into(avatar);
    }
}
