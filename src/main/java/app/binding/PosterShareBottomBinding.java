/*
 * Holds typed references to the sixteen child views of the popview_share_poster_bottom layout plus
 * its RelativeLayout root. inflate builds the tree without attaching it, optionally adds it to a
 * parent, and then passes the root to bind. bind resolves each view by resource ID in a fixed
 * order and stops at the first one that is missing. Only a complete set reaches the constructor,
 * which stores the references in final fields, so a binding never holds a null view. Callers use
 * getRoot to place the tree and the fields to fill or wire individual views.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PosterShareBottomBinding implements ViewBinding {
  /**
   * The View given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cnFans;

  @NonNull
  public final TextView cnPopular;

  @NonNull
  public final TextView desc;

  /**
   * Bound from the resource ID fl, so the field name differs from the ID it was found by.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShareQrCode;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final TextView posterDesc;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Typed as the support-library RecyclerView imported here; the view found at share_rv must be an
   * instance of that exact class.
   */
  @NonNull
  public final RecyclerView shareRv;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPopularNum;

  public PosterShareBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView cnFans,
      @NonNull TextView cnPopular, @NonNull TextView desc, @NonNull FrameLayout flContainer,
      @NonNull RoundedImageView ivBg, @NonNull ImageView ivCancel, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShareQrCode, @NonNull LinearLayout llPoster,
      @NonNull TextView posterDesc, @NonNull RoundedImageView rivAvatar,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView shareRv, @NonNull TextView tvFansCount,
      @NonNull TextView tvNickname, @NonNull TextView tvPopularNum) {
    this.rootView = rootView;
    this.cnFans = cnFans;
    this.cnPopular = cnPopular;
    this.desc = desc;
    this.flContainer = flContainer;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent: the root keeps no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent, not the new root
    // that bind needs. The parent is still passed so the root's layout params match it.
    View root = inflater.inflate(R.layout.popview_share_poster_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast on success throws ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  public static PosterShareBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name for the error message.
    String missingId;
    missingId: {
      missingId = "cnFans";
      TextView cnFans = (TextView) rootView.findViewById(R.id.cn_fans);
      if (cnFans == null) {
        break missingId;
      }

      missingId = "cnPopular";
      TextView cnPopular = (TextView) rootView.findViewById(R.id.cn_popular);
      if (cnPopular == null) {
        break missingId;
      }

      missingId = "desc";
      TextView desc = (TextView) rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      // The error name here is "fl", the resource name, unlike the other entries, which use the
      // field name. A missing fl view is reported as "Missing required view with ID: fl".
      missingId = "fl";
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(R.id.fl);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "ivBg";
      // The cast requires the view at iv_bg to be the rounded image class from the com.makeramen
      // library; a plain ImageView there would throw ClassCastException.
      RoundedImageView ivBg = (RoundedImageView) rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivCancel";
      ImageView ivCancel = (ImageView) rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "ivShareQrCode";
      ImageView ivShareQrCode = (ImageView) rootView.findViewById(R.id.iv_share_qr_code);
      if (ivShareQrCode == null) {
        break missingId;
      }

      missingId = "llPoster";
      LinearLayout llPoster = (LinearLayout) rootView.findViewById(R.id.ll_poster);
      if (llPoster == null) {
        break missingId;
      }

      missingId = "posterDesc";
      TextView posterDesc = (TextView) rootView.findViewById(R.id.poster_desc);
      if (posterDesc == null) {
        break missingId;
      }

      missingId = "rivAvatar";
      RoundedImageView rivAvatar = (RoundedImageView) rootView.findViewById(R.id.riv_avatar);
      if (rivAvatar == null) {
        break missingId;
      }

      missingId = "rlHead";
      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingId = "shareRv";
      // A view with this ID that is not the imported RecyclerView class fails with
      // ClassCastException here, not with the missing-view message.
      RecyclerView shareRv = (RecyclerView) rootView.findViewById(R.id.share_rv);
      if (shareRv == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      TextView tvFansCount = (TextView) rootView.findViewById(R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvPopularNum";
      TextView tvPopularNum = (TextView) rootView.findViewById(R.id.tv_popular_num);
      if (tvPopularNum == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found views; the argument order must match the
      // constructor's parameter order, because several parameters share a type.
      return new PosterShareBottomBinding((RelativeLayout) rootView, cnFans, cnPopular, desc,
          flContainer, ivBg, ivCancel, ivLogo, ivShareQrCode, llPoster, posterDesc, rivAvatar,
          rlHead, shareRv, tvFansCount, tvNickname, tvPopularNum);
    }
    // Runs only after a break, so missingId names the single view whose lookup failed; views after
    // it in the order were never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
