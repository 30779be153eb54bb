/*
 * Binds the rank cards: convert sets the title, registers ll_rank as a child click for the hosting
 * screen's listener, then rebuilds the avatar row from the item's avatar paths. The avatars are
 * ImageViews made in code at a square size from a dimension resource, each loaded from the
 * session's image base URL plus its path.
 */
package com.elrilor.ax.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.RankListOverviewResponse;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

import app.config.UserSession;

/** The rank lists' cards: title and the first three users' avatars; the card (ll_rank) is a child click. */
public class MainRankFirstAdapter extends BaseQuickAdapter<RankListOverviewResponse.RecordsBean, BaseViewHolder> {

    public MainRankFirstAdapter(List<RankListOverviewResponse.RecordsBean> data) {
        super(R.layout.item_main_rank_first, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListOverviewResponse.RecordsBean item) {
        helper.setText(R.id.tv_rank_title, item.getTitle()).addOnClickListener(R.id.ll_rank);
        LinearLayout avatars = helper.getView(R.id.ll_avatars);
        // Cleared because a recycled holder keeps the avatars of the card it showed last.
        avatars.removeAllViews();
        List<String> paths = item.getAvatars();
        int size = avatars.getResources().getDimensionPixelSize(R.dimen.rank_avatar_size);
        // Stops at the first of: a null list, the end of the list, or three avatars; five paths
        // show only the first three, and an empty or null list shows none.
        for (int i = 0; paths != null && i < paths.size() && i < 3; i++) {
            ImageView avatar = new ImageView(avatars.getContext());
            avatars.addView(avatar, new LinearLayout.LayoutParams(size, size));
            ImageLoader.with(avatar).load(UserSession.getImageBaseUrl() + paths.get(i))
                    .placeholder(R.mipmap.default_avatar).into(avatar);
        }
    }
}
