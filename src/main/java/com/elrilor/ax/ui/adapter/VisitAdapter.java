/*
 * Binds the visitor rows, always with the visit time formatted by DateUtil. The unlocked flag, set
 * at construction and switched on only by unlock, decides whether rows show a fixed placeholder
 * name and the default avatar or the visitor's own nickname and avatar.
 */
package com.elrilor.ax.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.VisitorlistResponse;

import app.config.UserSession;
import app.config3.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

/** The visitors, one a row: avatar, name and visit time; while locked, who they are stays hidden. */
public class VisitAdapter extends BaseQuickAdapter<VisitorlistResponse.VisitorBean, BaseViewHolder> {
    /**
     * Given by the constructor; unlock only ever sets it true, never back to false.
     */
    private boolean unlocked;

    public VisitAdapter(boolean unlocked) {
        super(R.layout.item_visit);
        this.unlocked = unlocked;
    }

    /** Shows who the visitors are (after the user became a VIP). */
    public void unlock() {
        unlocked = true;
        // A full refresh, because every row's name and avatar change at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorlistResponse.VisitorBean item) {
        helper.setText(R.id.tv_visit_time, DateUtil.formatTime(item.getVisitTime()));
        ImageView avatar = helper.getView(R.id.iv_avatar);
        if (!unlocked) {
            // A locked row shows a fixed string and the default avatar, and returns before the
            // nickname or avatar path is read.
            helper.setText(R.id.tv_name, helper.itemView.getContext().getString(R.string.visit_locked_name));
            avatar.setImageResource(R.drawable.ax_default_avatar);
            return;
        }
        helper.setText(R.id.tv_name, item.getNickname());
        // An empty avatar path uses the default drawable directly instead of loading the base URL
        // on its own.
        if (TextUtils.isEmpty(item.getAvatar())) {
            avatar.setImageResource(R.drawable.ax_default_avatar);
        } else {
            ImageLoader.with(avatar).load(UserSession.getAvatarBaseUrl() + item.getAvatar())
                    .placeholder(R.drawable.ax_default_avatar).into(avatar);
        }
    }
}
