/*
 * Shows the local report pictures loaded from their file paths, and registers the close mark as a
 * child click so the hosting screen's child click listener gets the tapped position.
 */
package com.elrilor.ax.ui.adapter;

import android.widget.ImageView;

import com.elrilor.ax.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

/** The report's pictures in a row; each has a close mark (child click on iv_close). */
public class ReportPicListAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public ReportPicListAdapter() {
        super(R.layout.item_report_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView pic = helper.getView(R.id.iv_pic);
        // Only items with a path are loaded from their file.
        if (item.getPath() != null) {
            ImageLoader.with(pic).load(new File(item.getPath())).into(pic);
        }
        helper.addOnClickListener(R.id.iv_close);
    }
}
