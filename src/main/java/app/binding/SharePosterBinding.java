/*
 * Binds a scrolling view tree whose root must be a NestedScrollView and exposes fifteen of its
 * descendants as final fields. These are text views, plain and rounded image views, a
 * LinearLayout, a RelativeLayout and a RecyclerView. The inflate overloads build the tree from one
 * layout resource and pass it to bind. bind resolves every ID in a fixed order and stops at the
 * first one not found, so a returned binding has every field filled.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SharePosterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView cnFans;

  @NonNull
  public final TextView cnPopular;

  @NonNull
  public final TextView desc;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library. Both ivBg and rivAvatar
   * must be that class in the layout, not a plain ImageView.
   */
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

  @NonNull
  public final RecyclerView shareRv;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPopularNum;

  /**
   * Arguments are positional, and bind passes them in exactly this order. Seven of them are
   * TextViews and three are ImageViews, many of them adjacent, so swapped arguments still compile
   * and silently bind the wrong views.
   */
  public SharePosterBinding(@NonNull NestedScrollView root, @NonNull TextView cnFans,
      @NonNull TextView cnPopular, @NonNull TextView desc, @NonNull RoundedImageView ivBg,
      @NonNull ImageView ivCancel, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShareQrCode, @NonNull LinearLayout llPoster,
      @NonNull TextView posterDesc, @NonNull RoundedImageView rivAvatar,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView shareRv, @NonNull TextView tvFansCount,
      @NonNull TextView tvNickname, @NonNull TextView tvPopularNum) {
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies the root's layout
    // parameters, and the addView below attaches only on request. A true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.popview_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in the order the fields are declared, so a missing view earlier in the list
      // hides any later missing ones from the error message.
      id = R.id.cn_fans;
      TextView cnFans = (TextView) rootView.findViewById(id);
      if (cnFans == null) {
        missingId = "cnFans";
        break missingId;
      }

      id = R.id.cn_popular;
      TextView cnPopular = (TextView) rootView.findViewById(id);
      if (cnPopular == null) {
        missingId = "cnPopular";
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        missingId = "desc";
        break missingId;
      }

      id = R.id.iv_bg;
      // If a view with ID iv_bg exists but is not a RoundedImageView, this cast throws
      // ClassCastException instead of reaching the missing-view report.
      RoundedImageView ivBg = (RoundedImageView) rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        missingId = "ivCancel";
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        missingId = "ivLogo";
        break missingId;
      }

      id = R.id.iv_share_qr_code;
      ImageView ivShareQrCode = (ImageView) rootView.findViewById(id);
      if (ivShareQrCode == null) {
        missingId = "ivShareQrCode";
        break missingId;
      }

      id = R.id.ll_poster;
      LinearLayout llPoster = (LinearLayout) rootView.findViewById(id);
      if (llPoster == null) {
        missingId = "llPoster";
        break missingId;
      }

      id = R.id.poster_desc;
      TextView posterDesc = (TextView) rootView.findViewById(id);
      if (posterDesc == null) {
        missingId = "posterDesc";
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (rivAvatar == null) {
        missingId = "rivAvatar";
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(id);
      if (rlHead == null) {
        missingId = "rlHead";
        break missingId;
      }

      id = R.id.share_rv;
      // Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
      RecyclerView shareRv = (RecyclerView) rootView.findViewById(id);
      if (shareRv == null) {
        missingId = "shareRv";
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = (TextView) rootView.findViewById(id);
      if (tvFansCount == null) {
        missingId = "tvFansCount";
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        missingId = "tvNickname";
        break missingId;
      }

      id = R.id.tv_popular_num;
      TextView tvPopularNum = (TextView) rootView.findViewById(id);
      if (tvPopularNum == null) {
        missingId = "tvPopularNum";
        break missingId;
      }

      // The root cast throws ClassCastException for any other root type, even after all fifteen
      // lookups have succeeded.
      return new SharePosterBinding((NestedScrollView) rootView, cnFans, cnPopular, desc, ivBg,
          ivCancel, ivLogo, ivShareQrCode, llPoster, posterDesc, rivAvatar, rlHead, shareRv,
          tvFansCount, tvNickname, tvPopularNum);
    }
    // Example: with every ID present except tv_nickname, thirteen lookups succeed, the fourteenth
    // fails, and the message is "Missing required view with ID: tvNickname". tv_popular_num is
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
