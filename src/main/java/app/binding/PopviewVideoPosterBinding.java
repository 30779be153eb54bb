/*
 * Holds typed references to a layout rooted at a NestedScrollView and fifteen required children:
 * text views, plain and rounded image views, a LinearLayout, a RelativeLayout and a RecyclerView.
 * The two inflate overloads inflate the layout, optionally attach it, and then call bind, which
 * looks up every child under the root in a fixed order. bind returns a holder only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing field, so a
 * holder obtained this way has no null members.
 */
package app.binding;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrilor.ax.R;

public final class PopviewVideoPosterBinding implements ViewBinding {
    @w.g0_2
    public final NestedScrollView root;

    @w.g0_2
    public final TextView cnFans;

    @w.g0_2
    public final TextView cnPopular;

    @w.g0_2
    public final TextView desc;

    @w.g0_2
    public final RoundedImageView ivBg;

    @w.g0_2
    public final ImageView ivCancel;

    @w.g0_2
    public final ImageView ivLogo;

    @w.g0_2
    public final ImageView ivShareQrCode;

    @w.g0_2
    public final LinearLayout llPoster;

    @w.g0_2
    public final TextView posterDesc;

    @w.g0_2
    public final RoundedImageView rivAvatar;

    @w.g0_2
    public final RelativeLayout rlHead;

    @w.g0_2
    public final RecyclerView shareRv;

    @w.g0_2
    public final TextView tvFansCount;

    @w.g0_2
    public final TextView tvNickname;

    @w.g0_2
    public final TextView tvPopularNum;

    /**
     * The constructor accepts the views as given with no null or type checks; bind supplies the
     * checked set, in the same order as the fields.
     */
    public PopviewVideoPosterBinding(@w.g0_2 NestedScrollView root, @w.g0_2 TextView cnFans,
            @w.g0_2 TextView cnPopular, @w.g0_2 TextView desc, @w.g0_2 RoundedImageView ivBg,
            @w.g0_2 ImageView ivCancel, @w.g0_2 ImageView ivLogo,
            @w.g0_2 ImageView ivShareQrCode, @w.g0_2 LinearLayout llPoster,
            @w.g0_2 TextView posterDesc, @w.g0_2 RoundedImageView rivAvatar,
            @w.g0_2 RelativeLayout rlHead, @w.g0_2 RecyclerView shareRv,
            @w.g0_2 TextView tvFansCount, @w.g0_2 TextView tvNickname,
            @w.g0_2 TextView tvPopularNum) {
        this.root = root;
        this.cnFans = cnFans;
        this.cnPopular = cnPopular;
        this.desc = desc;
        this.ivBg = ivBg;
        this.ivCancel = ivCancel;
        this.ivLogo = ivLogo;
        this.ivShareQrCode = ivShareQrCode;
        this.llPoster = llPoster;
        this.posterDesc = posterDesc;
        this.rivAvatar = rivAvatar;
        this.rlHead = rlHead;
        this.shareRv = shareRv;
        this.tvFansCount = tvFansCount;
        this.tvNickname = tvNickname;
        this.tvPopularNum = tvPopularNum;
    }

    @w.g0_2
    public static PopviewVideoPosterBinding inflate(@w.g0_2 LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters from, so the
        // root's own layout attributes may be ignored until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static PopviewVideoPosterBinding inflate(@w.g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Using false returns the inflated NestedScrollView itself rather than the parent, which
        // is the view bind must receive.
        View root = inflater.inflate(R.layout.popview_video_poster, parent, false);
        if (attachToRoot) {
            // attachToRoot true needs a non-null parent; a null one fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    @Override
    public NestedScrollView getRoot() {
        // Returns the root typed as NestedScrollView, narrower than the View declared by the
        // interface.
        return root;
    }

    @w.g0_2
    public static PopviewVideoPosterBinding bind(@w.g0_2 View rootView) {
        // Each lookup records its view name, so the first missing view can be reported.
        int id;
        String missingId;
        missingId: {
            // Lookups run in field order, which decides which name is reported when several views
            // are missing.
            id = R.id.cn_fans;
            missingId = "cnFans";
            TextView cnFans = rootView.findViewById(id);
            if (cnFans == null) {
                break missingId;
            }

            id = R.id.cn_popular;
            missingId = "cnPopular";
            TextView cnPopular = rootView.findViewById(id);
            if (cnPopular == null) {
                break missingId;
            }

            id = R.id.desc;
            missingId = "desc";
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            missingId = "ivBg";
            // findViewById returns the view cast to the declared variable type, so a view with
            // this ID of another class throws a ClassCastException rather than reaching the null
            // check.
            RoundedImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            missingId = "ivCancel";
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            missingId = "ivLogo";
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_share_qr_code;
            missingId = "ivShareQrCode";
            ImageView ivShareQrCode = rootView.findViewById(id);
            if (ivShareQrCode == null) {
                break missingId;
            }

            id = R.id.ll_poster;
            missingId = "llPoster";
            LinearLayout llPoster = rootView.findViewById(id);
            if (llPoster == null) {
                break missingId;
            }

            id = R.id.poster_desc;
            missingId = "posterDesc";
            TextView posterDesc = rootView.findViewById(id);
            if (posterDesc == null) {
                break missingId;
            }

            id = R.id.riv_avatar;
            missingId = "rivAvatar";
            RoundedImageView rivAvatar = rootView.findViewById(id);
            if (rivAvatar == null) {
                break missingId;
            }

            id = R.id.rl_head;
            missingId = "rlHead";
            RelativeLayout rlHead = rootView.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.share_rv;
            missingId = "shareRv";
            // This holder sets no adapter or layout manager on the RecyclerView; it only locates
            // it.
            RecyclerView shareRv = rootView.findViewById(id);
            if (shareRv == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            missingId = "tvFansCount";
            TextView tvFansCount = rootView.findViewById(id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            missingId = "tvNickname";
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_popular_num;
            missingId = "tvPopularNum";
            TextView tvPopularNum = rootView.findViewById(id);
            if (tvPopularNum == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast requires the view passed to
            // bind to be a NestedScrollView.
            return new PopviewVideoPosterBinding((NestedScrollView) rootView, cnFans, cnPopular,
                    desc, ivBg, ivCancel, ivLogo, ivShareQrCode, llPoster, posterDesc, rivAvatar,
                    rlHead, shareRv, tvFansCount, tvNickname, tvPopularNum);
        }
        // missingId holds the name of the lookup that broke out. For example, if riv_avatar and
        // share_rv are both absent, checking stops at riv_avatar and the message is "Missing
        // required view with ID: rivAvatar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
