/*
 * Gives typed access to a layout rooted at a ConstraintLayout with sixteen required children,
 * including a nested ConstraintLayout, a CircleImageView, an SVGAImageView, a Space and a plain
 * View. The inflate overloads inflate the layout, attach it when asked, and pass its root to bind.
 * bind looks up each child in a fixed order under the root and returns the holder only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing field.
 */
package app.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elrilor.ax.R;

public final class ViewCardFansClubBinding implements ViewBinding {
    @w.g0_2
    public final ConstraintLayout root;

    /**
     * clRoot is found through findViewById, which also matches the root itself, so it is the same
     * object as root when the root carries the cl_root ID; otherwise it is a descendant.
     */
    @w.g0_2
    public final ConstraintLayout clRoot;

    @w.g0_2
    public final CircleImageView ivAvatar;

    @w.g0_2
    public final ImageView ivOperate;

    @w.g0_2
    public final LinearLayout llClubName;

    @w.g0_2
    public final LinearLayout llRoom;

    /**
     * A Space draws nothing, yet it is still required, so a layout without space_rank makes bind
     * throw.
     */
    @w.g0_2
    public final Space spaceRank;

    @w.g0_2
    public final SVGAImageView svgaLiving;

    @w.g0_2
    public final TextView textView10;

    @w.g0_2
    public final TextView tvFansCount;

    @w.g0_2
    public final TextView tvFansName;

    @w.g0_2
    public final TextView tvFansRank;

    @w.g0_2
    public final TextView tvFansTeam;

    @w.g0_2
    public final TextView tvHelpMake;

    @w.g0_2
    public final TextView tvModelName;

    @w.g0_2
    public final TextView tvRankDifference;

    /**
     * Typed as plain View, so any view class with the ID view6 is accepted without a narrowing
     * cast.
     */
    @w.g0_2
    public final View view6;

    /**
     * Takes the views as given with no checks; the parameter order matches the order in which bind
     * looks them up.
     */
    public ViewCardFansClubBinding(@w.g0_2 ConstraintLayout root,
            @w.g0_2 ConstraintLayout clRoot, @w.g0_2 CircleImageView ivAvatar,
            @w.g0_2 ImageView ivOperate, @w.g0_2 LinearLayout llClubName,
            @w.g0_2 LinearLayout llRoom, @w.g0_2 Space spaceRank,
            @w.g0_2 SVGAImageView svgaLiving, @w.g0_2 TextView textView10,
            @w.g0_2 TextView tvFansCount, @w.g0_2 TextView tvFansName,
            @w.g0_2 TextView tvFansRank, @w.g0_2 TextView tvFansTeam,
            @w.g0_2 TextView tvHelpMake, @w.g0_2 TextView tvModelName,
            @w.g0_2 TextView tvRankDifference, @w.g0_2 View view6) {
        this.root = root;
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.ivOperate = ivOperate;
        this.llClubName = llClubName;
        this.llRoom = llRoom;
        this.spaceRank = spaceRank;
        this.svgaLiving = svgaLiving;
        this.textView10 = textView10;
        this.tvFansCount = tvFansCount;
        this.tvFansName = tvFansName;
        this.tvFansRank = tvFansRank;
        this.tvFansTeam = tvFansTeam;
        this.tvHelpMake = tvHelpMake;
        this.tvModelName = tvModelName;
        this.tvRankDifference = tvRankDifference;
        this.view6 = view6;
    }

    @w.g0_2
    public static ViewCardFansClubBinding inflate(@w.g0_2 LayoutInflater inflater) {
        // Inflates with no parent and no attaching; layout attributes on the root may then be
        // ignored until the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static ViewCardFansClubBinding inflate(@w.g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // false makes the inflater return the inflated ConstraintLayout rather than the parent, so
        // bind receives the layout's own root.
        View root = inflater.inflate(R.layout.view_card_fans_club, parent, false);
        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    @Override
    public ConstraintLayout getRoot() {
        // Same instance as passed at construction, typed as ConstraintLayout rather than the
        // interface's View.
        return root;
    }

    @w.g0_2
    public static ViewCardFansClubBinding bind(@w.g0_2 View rootView) {
        // Each lookup records its view name, so the first missing view can be reported.
        int id;
        String missingId;
        missingId: {
            // Lookups follow the field order, so the reported name is always the earliest missing
            // field in that order.
            id = R.id.cl_root;
            missingId = "clRoot";
            ConstraintLayout clRoot = rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            missingId = "ivAvatar";
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_operate;
            missingId = "ivOperate";
            ImageView ivOperate = rootView.findViewById(id);
            if (ivOperate == null) {
                break missingId;
            }

            id = R.id.ll_club_name;
            missingId = "llClubName";
            LinearLayout llClubName = rootView.findViewById(id);
            if (llClubName == null) {
                break missingId;
            }

            id = R.id.ll_room;
            missingId = "llRoom";
            LinearLayout llRoom = rootView.findViewById(id);
            if (llRoom == null) {
                break missingId;
            }

            id = R.id.space_rank;
            missingId = "spaceRank";
            Space spaceRank = rootView.findViewById(id);
            if (spaceRank == null) {
                break missingId;
            }

            id = R.id.svga_living;
            missingId = "svgaLiving";
            // The found view is cast to SVGAImageView; a view with svga_living of another class
            // throws a ClassCastException before the null check.
            SVGAImageView svgaLiving = rootView.findViewById(id);
            if (svgaLiving == null) {
                break missingId;
            }

            id = R.id.textView10;
            missingId = "textView10";
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            missingId = "tvFansCount";
            TextView tvFansCount = rootView.findViewById(id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tv_fans_name;
            missingId = "tvFansName";
            TextView tvFansName = rootView.findViewById(id);
            if (tvFansName == null) {
                break missingId;
            }

            id = R.id.tv_fans_rank;
            missingId = "tvFansRank";
            TextView tvFansRank = rootView.findViewById(id);
            if (tvFansRank == null) {
                break missingId;
            }

            id = R.id.tv_fans_team;
            missingId = "tvFansTeam";
            TextView tvFansTeam = rootView.findViewById(id);
            if (tvFansTeam == null) {
                break missingId;
            }

            id = R.id.tv_help_make;
            missingId = "tvHelpMake";
            TextView tvHelpMake = rootView.findViewById(id);
            if (tvHelpMake == null) {
                break missingId;
            }

            id = R.id.tv_model_name;
            missingId = "tvModelName";
            TextView tvModelName = rootView.findViewById(id);
            if (tvModelName == null) {
                break missingId;
            }

            id = R.id.tv_rank_difference;
            missingId = "tvRankDifference";
            TextView tvRankDifference = rootView.findViewById(id);
            if (tvRankDifference == null) {
                break missingId;
            }

            id = R.id.view6;
            missingId = "view6";
            View view6 = rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the view passed to bind must itself
            // be a ConstraintLayout for this cast to work.
            return new ViewCardFansClubBinding((ConstraintLayout) rootView, clRoot, ivAvatar,
                    ivOperate, llClubName, llRoom, spaceRank, svgaLiving, textView10, tvFansCount,
                    tvFansName, tvFansRank, tvFansTeam, tvHelpMake, tvModelName, tvRankDifference,
                    view6);
        }
        // Checking stops at the first null, so with both ll_room and tv_fans_name absent, the
        // message is "Missing required view with ID: llRoom".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
