/*
 * Offers a bottom-sheet choice between uploading a picture and an optional video option. The
 * "second_show" argument reveals the video option and its divider. Taps on either option are
 * forwarded to an UploadSelectListener set by the caller, and with no listener set they do
 * nothing.
 */
package com.elrilor.ax.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;

public class PicUploadSelectDialog extends BaseDialogFragment {
    public UploadSelectListener listener;
    /**
     * Stays false when the dialog has no arguments, so by default only the picture option shows.
     */
    public boolean secondShow;

    public void setListener(UploadSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_pic_upload_select;
    }

    @Override
    public int setDialogStyle() {
        return R.style.CustomBottomDialogStyle2;
    }

    @Override
    public boolean bottom() {
        return true;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            secondShow = getArguments().getBoolean("second_show", false);
        }
        // The divider is hidden together with the video option, so no separator line is left when
        // that option is missing.
        mTvToVideo.setVisibility(secondShow ? View.VISIBLE : View.GONE);
        mViewDiv.setVisibility(secondShow ? View.VISIBLE : View.GONE);
    }

    @BindView(R.id.tv_to_video)
    public TextView mTvToVideo;

    @BindView(R.id.view_div)
    public View mViewDiv;

    @OnClick({R.id.tv_to_video, R.id.tv_up_pic})
    public void onViewClicked(View view) {
        // Neither branch dismisses the dialog, so closing it after a choice is up to the listener
        // or the caller.
        switch (view.getId()) {
            case R.id.tv_to_video:
                if (listener != null) {
                    listener.onToVideoClick();
                }
                break;
            case R.id.tv_up_pic:
                if (listener != null) {
                    listener.onUpPicClick();
                }
                break;
            default:
        }
    }

    /**
     * Called on the main thread from the click handler, one method per option.
     */
    public interface UploadSelectListener {
        void onToVideoClick();

        void onUpPicClick();
    }
}
