/*
 * Builds its views in code: a 56dp square cover on the left and a column of name and info lines
 * beside it. setPartyInfo fills them. The cover is loaded only for a non-empty url, so an empty
 * url keeps whatever image the view already had.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import image.ImageLoader;

/** The invitation card of a party room that a post carries: cover, name, how many are in, room number. */
public class PartyInviteCardView extends LinearLayout {
    private final ImageView cover;
    private final TextView name;
    private final TextView info;

    public PartyInviteCardView(Context context) {
        this(context, null);
    }

    public PartyInviteCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 56dp in pixels, for example 168 at density 3; a quarter of that (42 there) is the
        // padding between the cover and the text column.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(size / 4, 0, 0, 0);
        name = new TextView(context);
        name.setTextColor(Color.BLACK);
        name.setTextSize(15);
        info = new TextView(context);
        info.setTextColor(Color.GRAY);
        info.setTextSize(12);
        texts.addView(name);
        texts.addView(info);
        addView(texts);
    }

    /** tag: the room's kind, shown before its number. */
    public void setPartyInfo(String coverUrl, String roomName, int people, String roomNo, String tag) {
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader.with(cover).load(coverUrl).into(cover);
        }
        name.setText(roomName);
        // Example: tag "KTV", 5 people and room "123" give "KTV · 5人在玩 · 房间号 123"; an empty tag
        // drops the first part.
        info.setText((TextUtils.isEmpty(tag) ? "" : tag + " · ") + people + "人在玩 · 房间号 " + roomNo);
    }
}
