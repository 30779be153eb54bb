/*
 * Shows the publish grid from a list the caller owns: an item with a path shows a local file
 * preview and its upload state, an item with an empty path is the add cell. Upload state comes
 * from each item's fileId and progress, which the caller updates and then rebinds; the adapter
 * only reports retry taps and removals back through OnMediaListener. Removal edits the shared list
 * in place, keeps a trailing add cell and refreshes the whole grid.
 */
package com.elrilor.ax.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.clazz.YmLocalMedia;
import com.elrilor.ax.widget.UploadProgressView;

import java.io.File;
import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader;

/**
 * The media grid of the publish screen: the picked pictures or the video, then an empty "add" cell while there is
 * room. An item's fileId tells its upload: 0 going, -1 failed (tap to retry), above 0 the server's id.
 */
public class PublishDynamicAdapter extends BaseQuickAdapter<YmLocalMedia, BaseViewHolder> {

    /**
     * Callbacks to the screen that does the uploading; both are optional, since every call first
     * checks for a null listener.
     */
    public interface OnMediaListener {
        /** The item at position is to be uploaded again. */
        void onUpload(int position);

        /** An item was taken out of the grid. */
        void onMediaChanged();
    }

    /**
     * Null until setOnMediaListener is called; until then a retry tap does nothing and removal
     * only updates the grid.
     */
    private OnMediaListener mediaListener;

    public PublishDynamicAdapter(List<YmLocalMedia> data) {
        super(R.layout.item_publish_media, data);
    }

    public void setOnMediaListener(OnMediaListener listener) {
        mediaListener = listener;
    }

    /** The transcoding option sent with a video upload: 0 lets the server keep the video as it is. */
    public String getUploadParam() {
        // A constant; no state of the adapter changes it.
        return "0";
    }

    @Override
    protected void convert(final BaseViewHolder helper, YmLocalMedia item) {
        ImageView image = helper.getView(R.id.iv_media);
        UploadProgressView progress = helper.getView(R.id.upload_progress_view);
        // An empty or null path marks the add cell.
        boolean empty = TextUtils.isEmpty(item.getPath());
        if (empty) {
            image.setImageResource(R.drawable.ic_publish_add_media);
            // setGone(id, false) hides the view: the add cell shows no close mark, no play mark
            // and no progress, and the early return skips the upload listeners.
            helper.setGone(R.id.close_iv, false);
            helper.setGone(R.id.video_play_iv, false);
            progress.setVisibility(View.GONE);
            return;
        }
        ImageLoader.with(image).load(new File(item.getPath())).into(image);
        // A null picture type counts as a picture; any type string containing "video" counts as a
        // video.
        boolean video = item.getPictureType() != null && item.getPictureType().contains("video");
        int fileId = item.getFileId();
        // The close mark shows for failed (-1) and finished (above 0) uploads and is hidden while
        // an upload runs (0).
        helper.setGone(R.id.close_iv, fileId != 0);
        // The play mark appears only on a video whose upload has finished.
        helper.setGone(R.id.video_play_iv, video && fileId > 0);
        if (fileId > 0) {
            progress.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.VISIBLE);
            // A failed upload shows the retry label in place of a percentage; a running one shows
            // item.getProgress().
            if (fileId < 0) {
                progress.setStatus("重新上传");
            } else {
                progress.setProgress(item.getProgress());
            }
        }
        // The position is read at tap time, not at bind time, so it stays correct after items have
        // moved.
        progress.setOnClickListener(v -> {
            int position = helper.getAdapterPosition();
            // Only a tap on a failed item counts; position -1, for a holder no longer in the
            // adapter, is ignored.
            if (position >= 0 && getData().get(position).getFileId() < 0 && mediaListener != null) {
                mediaListener.onUpload(position);
            }
        });
        helper.getView(R.id.close_iv).setOnClickListener(v -> removeMedia(helper.getAdapterPosition()));
    }

    /** Takes the item out; a full grid (nine pictures, or the video) gets its "add" cell back. */
    private void removeMedia(int position) {
        // Rejects taps from a holder already gone, such as position -1 right after a removal.
        if (position < 0 || position >= getData().size()) {
            return;
        }
        List<YmLocalMedia> data = getData();
        data.remove(position);
        // Appends an add cell only when none is at the end: with nine pictures and no add cell,
        // removing one leaves eight with a path last, so a blank item is added; with five pictures
        // and an add cell, the last item still has an empty path and nothing is added. An emptied
        // list gets one add cell.
        if (data.isEmpty() || !TextUtils.isEmpty(data.get(data.size() - 1).getPath())) {
            data.add(new YmLocalMedia());
        }
        // A full refresh, because the removal and the append can change more than one position.
        notifyDataSetChanged();
        if (mediaListener != null) {
            mediaListener.onMediaChanged();
        }
    }
}
