/*
 * Fills each page of the home party row: one VoicePartyListBean carries a list of rooms, and
 * convert inflates one room view per room into the page's container, setting name, online count
 * and cover. The cover address is the session's image base URL with the room's cover path
 * appended. Tapping a room passes the activity, the room id and SOURCE_HOME to
 * PartyLoginNavigator.open.
 */
package com.elrilor.ax.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.VoicePartyListBean;
import com.elrilor.ax.bean.response.AudioLiveResponse;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

import app.chat.PartyLoginNavigator;
import app.config.UserSession;

/** The home page's party rooms, a page of up to three side by side; a tap opens the room (logging in first). */
public class MainPartyFirstAdapter extends BaseQuickAdapter<VoicePartyListBean, BaseViewHolder> {
    /** Where the rooms are opened from, for the room's statistics: the home page. */
    private static final int SOURCE_HOME = 1;
    /**
     * The activity handed to PartyLoginNavigator on every tap; it is fixed for the adapter's whole
     * life.
     */
    private final BaseActivity activity;

    public MainPartyFirstAdapter(BaseActivity activity, List<VoicePartyListBean> data) {
        super(R.layout.item_main_party_first, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoicePartyListBean item) {
        LinearLayout rooms = helper.getView(R.id.ll_rooms);
        // A recycled holder still holds the room views of the page it showed last, so they are
        // removed first; without this a rebound page would show rooms from two items.
        rooms.removeAllViews();
        // An empty room list leaves the page empty. The loop variable is final so each click
        // listener captures its own room.
        for (final AudioLiveResponse.LiveListBean room : item.getListBeans()) {
            // Inflated against the container but not attached (false), so the layout params come
            // from the container; the view is added at the end of the loop.
            View view = LayoutInflater.from(rooms.getContext()).inflate(R.layout.item_main_party_room, rooms, false);
            ((TextView) view.findViewById(R.id.tv_room_name)).setText(room.getRoomName());
            ((TextView) view.findViewById(R.id.tv_online)).setText(room.getOnlineNum() + "人在线");
            ImageView cover = view.findViewById(R.id.iv_cover);
            ImageLoader.with(cover).load(UserSession.getImageBaseUrl() + room.getCover()).into(cover);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener reads the room it captured, so every view opens its own room
                    // id.
                    PartyLoginNavigator.open(activity, room.getRoomId(), SOURCE_HOME, null);
                }
            });
            rooms.addView(view);
        }
    }
}
