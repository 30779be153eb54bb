/*
 * A title-less Dialog that picks one of three poster layouts by shareType. After setting the
 * content it looks up the poster views into public fields for the caller to fill. id and shareType
 * stay public for the caller to read. The dismiss callback is wrapped in a small interface, so
 * callers need not handle the DialogInterface argument.
 */
package app.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrilor.ax.R;

/** The share poster of a photo (shareType 1), a video (2) or a profile (the other types); the cancel icon closes it. */
public class PosterDialog extends Dialog {
    public final int id;
    public final int shareType;

    public interface PosterDismissListener {
        void onDismiss();
    }

    public PosterDialog(Activity activity, int id, int shareType) {
        super(activity);
        this.id = id;
        this.shareType = shareType;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Example: shareType 1 gives the photo layout and 2 the video layout, while 0, 3 or any
        // other value gives the profile layout.
        setContentView(shareType == 1 ? R.layout.popview_photo_poster
                : shareType == 2 ? R.layout.popview_video_poster : R.layout.popview_share_poster);
        // Every one of the three layouts must contain iv_cancel, or findViewById returns null and
        // this line throws.
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Must run after setContentView, because the lookups search the layout just set. A view
        // absent from the chosen layout leaves its field null.
        bindPosterViews();
    }

    /**
     * This overload replaces any dismiss listener set earlier, and the given listener must not be
     * null when the dialog closes.
     */
    public void setOnDismissListener(final PosterDismissListener listener) {
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss();
            }
        });
    }

    /** The poster's parts that a profile poster fills in (null on the photo and video posters that lack them). */
    public ImageView avatarIv, coverIv, posterIconIv, qrIv;
    public TextView nicknameTv, fansNumTv, rankTv, descTv, posterDescTv;

    private void bindPosterViews() {
        avatarIv = findViewById(R.id.riv_avatar);
        coverIv = findViewById(R.id.iv_bg);
        posterIconIv = findViewById(R.id.iv_logo);
        qrIv = findViewById(R.id.iv_share_qr_code);
        nicknameTv = findViewById(R.id.tv_nickname);
        fansNumTv = findViewById(R.id.tv_fans_count);
        rankTv = findViewById(R.id.tv_popular_num);
        descTv = findViewById(R.id.desc);
        posterDescTv = findViewById(R.id.poster_desc);
    }
}
