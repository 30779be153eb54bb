/*
 * Wraps the popview_dynamic_poster layout in a holder of direct view references. inflate builds
 * the view tree from that layout and passes its root to bind. bind looks up each of the 22 child
 * views by resource ID and hands them, with the root, to the constructor, which stores them in
 * public final fields. bind can also be called on its own with a view tree that already exists. It
 * fails fast: the first child not found ends the lookups with a NullPointerException naming that
 * child, so a binding exists only when every child was found.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once by the constructor, so a binding always points at the same views
 * it was built with.
 */
public final class PopviewDynamicPosterBinding implements ViewBinding {
    /**
     * Top-level view of the layout; bind fills it by casting the view it was given to
     * LinearLayout.
     */
    @g0_2
    public final LinearLayout root;

    @g0_2
    public final TextView cnFans;

    @g0_2
    public final TextView cnPopular;

    @g0_2
    public final TextView desc;

    @g0_2
    public final FrameLayout fl;

    @g0_2
    public final RoundedImageView ivBg;

    @g0_2
    public final ImageView ivCancel;

    @g0_2
    public final ImageView ivLogo;

    @g0_2
    public final ImageView ivShareQrCode;

    @g0_2
    public final ImageView ivStart;

    @g0_2
    public final ImageView ivType;

    @g0_2
    public final ImageView ivUnzan;

    @g0_2
    public final LinearLayout llPoster;

    @g0_2
    public final TextView posterDesc;

    @g0_2
    public final RoundedImageView rivAvatar;

    @g0_2
    public final RelativeLayout rlHead;

    @g0_2
    public final RecyclerView shareRv;

    @g0_2
    public final TextView tvCommet;

    @g0_2
    public final TextView tvFansCount;

    @g0_2
    public final TextView tvNickname;

    @g0_2
    public final TextView tvPopularNum;

    @g0_2
    public final TextView tvTime;

    @g0_2
    public final TextView tvZan;

    /**
     * Stores the views as given and checks none of them; bind is the path that guarantees each
     * argument is non-null, so a direct caller must ensure that itself.
     */
    public PopviewDynamicPosterBinding(@g0_2 LinearLayout root, @g0_2 TextView cnFans,
            @g0_2 TextView cnPopular, @g0_2 TextView desc, @g0_2 FrameLayout fl,
            @g0_2 RoundedImageView ivBg, @g0_2 ImageView ivCancel, @g0_2 ImageView ivLogo,
            @g0_2 ImageView ivShareQrCode, @g0_2 ImageView ivStart, @g0_2 ImageView ivType,
            @g0_2 ImageView ivUnzan, @g0_2 LinearLayout llPoster,
            @g0_2 TextView posterDesc, @g0_2 RoundedImageView rivAvatar,
            @g0_2 RelativeLayout rlHead, @g0_2 RecyclerView shareRv,
            @g0_2 TextView tvCommet, @g0_2 TextView tvFansCount, @g0_2 TextView tvNickname,
            @g0_2 TextView tvPopularNum, @g0_2 TextView tvTime, @g0_2 TextView tvZan) {
        this.root = root;
        this.cnFans = cnFans;
        this.cnPopular = cnPopular;
        this.desc = desc;
        this.fl = fl;
        this.ivBg = ivBg;
        this.ivCancel = ivCancel;
        this.ivLogo = ivLogo;
        this.ivShareQrCode = ivShareQrCode;
        this.ivStart = ivStart;
        this.ivType = ivType;
        this.ivUnzan = ivUnzan;
        this.llPoster = llPoster;
        this.posterDesc = posterDesc;
        this.rivAvatar = rivAvatar;
        this.rlHead = rlHead;
        this.shareRv = shareRv;
        this.tvCommet = tvCommet;
        this.tvFansCount = tvFansCount;
        this.tvNickname = tvNickname;
        this.tvPopularNum = tvPopularNum;
        this.tvTime = tvTime;
        this.tvZan = tvZan;
    }

    /**
     * Returns the same view the ViewBinding contract asks for, typed as LinearLayout so callers
     * need no cast.
     */
    @Override
    @g0_2
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * parent until some caller adds it to one.
     */
    @g0_2
    public static PopviewDynamicPosterBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the view is added through
     * parent.addView.
     */
    @g0_2
    public static PopviewDynamicPosterBinding inflate(@g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attaching off, so the inflater can build the root's layout
        // parameters for that parent without adding it; inflate then returns the layout root
        // itself rather than the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.popview_dynamic_poster, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException before any binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be a LinearLayout, or the cast at the end throws ClassCastException
     * after all lookups have passed.
     */
    @g0_2
    public static PopviewDynamicPosterBinding bind(@g0_2 View rootView) {
        // Holds the binding name of the view being looked up, reported if it is missing
        String missingId;
        // Each step sets missingId before its lookup, so a break out of this labeled block leaves
        // the name of the view that was not found. For example, if cn_fans and cn_popular are
        // found but desc is not, the third check breaks, the message ends with desc, and no later
        // view is looked up.
        missingId: {
            missingId = "cnFans";
            // findViewById searches rootView and all its descendants and returns null when no view
            // carries the ID, which is the only failure each check tests for.
            TextView cnFans = rootView.findViewById(R.id.cn_fans);
            if (cnFans == null) {
                break missingId;
            }

            missingId = "cnPopular";
            TextView cnPopular = rootView.findViewById(R.id.cn_popular);
            if (cnPopular == null) {
                break missingId;
            }

            missingId = "desc";
            TextView desc = rootView.findViewById(R.id.desc);
            if (desc == null) {
                break missingId;
            }

            missingId = "fl";
            FrameLayout fl = rootView.findViewById(R.id.fl);
            if (fl == null) {
                break missingId;
            }

            missingId = "ivBg";
            RoundedImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "ivCancel";
            ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
            if (ivCancel == null) {
                break missingId;
            }

            missingId = "ivLogo";
            ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            missingId = "ivShareQrCode";
            ImageView ivShareQrCode = rootView.findViewById(R.id.iv_share_qr_code);
            if (ivShareQrCode == null) {
                break missingId;
            }

            missingId = "ivStart";
            ImageView ivStart = rootView.findViewById(R.id.iv_start);
            if (ivStart == null) {
                break missingId;
            }

            missingId = "ivType";
            ImageView ivType = rootView.findViewById(R.id.iv_type);
            if (ivType == null) {
                break missingId;
            }

            missingId = "ivUnzan";
            ImageView ivUnzan = rootView.findViewById(R.id.iv_unzan);
            if (ivUnzan == null) {
                break missingId;
            }

            missingId = "llPoster";
            LinearLayout llPoster = rootView.findViewById(R.id.ll_poster);
            if (llPoster == null) {
                break missingId;
            }

            missingId = "posterDesc";
            TextView posterDesc = rootView.findViewById(R.id.poster_desc);
            if (posterDesc == null) {
                break missingId;
            }

            missingId = "rivAvatar";
            RoundedImageView rivAvatar = rootView.findViewById(R.id.riv_avatar);
            if (rivAvatar == null) {
                break missingId;
            }

            missingId = "rlHead";
            RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
            if (rlHead == null) {
                break missingId;
            }

            missingId = "shareRv";
            RecyclerView shareRv = rootView.findViewById(R.id.share_rv);
            if (shareRv == null) {
                break missingId;
            }

            missingId = "tvCommet";
            TextView tvCommet = rootView.findViewById(R.id.tv_commet);
            if (tvCommet == null) {
                break missingId;
            }

            missingId = "tvFansCount";
            TextView tvFansCount = rootView.findViewById(R.id.tv_fans_count);
            if (tvFansCount == null) {
                break missingId;
            }

            missingId = "tvNickname";
            TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
            if (tvNickname == null) {
                break missingId;
            }

            missingId = "tvPopularNum";
            TextView tvPopularNum = rootView.findViewById(R.id.tv_popular_num);
            if (tvPopularNum == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "tvZan";
            TextView tvZan = rootView.findViewById(R.id.tv_zan);
            if (tvZan == null) {
                break missingId;
            }

            // Reached only when all 22 lookups returned non-null, in the same order as the
            // constructor's parameters.
            return new PopviewDynamicPosterBinding((LinearLayout) rootView, cnFans, cnPopular,
                    desc, fl, ivBg, ivCancel, ivLogo, ivShareQrCode, ivStart, ivType, ivUnzan,
                    llPoster, posterDesc, rivAvatar, rlHead, shareRv, tvCommet, tvFansCount,
                    tvNickname, tvPopularNum, tvTime, tvZan);
        }
        // Reached only through a break, so missingId holds the name set just before the failing
        // lookup and is never null here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
