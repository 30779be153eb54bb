/*
 * Serves one ConvenientBanner page: createView inflates the page and keeps its three views in
 * fields, and UpdateUI fills those views from a record. The fields hold only the views of the
 * latest createView, so UpdateUI must follow createView on the same instance and each page needs
 * its own holder.
 */
package com.elrilor.ax.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.ListTopQueenResponse;

import image.ImageLoader;

import app.config.UserSession;

/** One page of the 女神头条 banner: the user's avatar, name and line. */
public class QueenHeadlinesBannerAdapter implements Holder<ListTopQueenResponse.RecordsBean> {
    private final Activity activity;
    private ImageView avatar;
    private TextView name;
    private TextView content;

    public QueenHeadlinesBannerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(Context context) {
        // Inflated through the stored activity rather than the passed context, and with no parent,
        // so the root's layout params from the XML are not applied.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_queen_headline, null);
        avatar = view.findViewById(R.id.iv_avatar);
        name = view.findViewById(R.id.tv_name);
        content = view.findViewById(R.id.tv_content);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, ListTopQueenResponse.RecordsBean record) {
        name.setText(record.getNickname());
        content.setText(record.getContent());
        // The avatar address is the session's image base URL plus the record's avatar path; the
        // placeholder shows until it loads.
        ImageLoader.with(avatar).load(UserSession.getImageBaseUrl() + record.getAvatar())
                .placeholder(R.mipmap.default_avatar).into(avatar);
    }
}
