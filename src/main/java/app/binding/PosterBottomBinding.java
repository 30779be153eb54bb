/*
 * Binds a RelativeLayout-rooted layout with twenty-two named children: text views, plain and
 * rounded image views, a frame, linear and relative layouts and a support-library RecyclerView.
 * Callers either inflate the layout through an inflate overload or hand an existing root to bind;
 * both paths end in bind, which resolves every child in a fixed order and either builds the
 * binding or throws for the first child it cannot find. The public final fields are set once in
 * the constructor, and getRoot returns the root view.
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
 * 说说/分享海报的底部
 */
public final class PosterBottomBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it.
   */
  @g0_2
  public final RelativeLayout rootView;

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

  /**
   * Declared with the support-library RecyclerView type, so the layout element must be that class
   * for the lookup in bind to succeed.
   */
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
   * Only stores the references it is given, without checks; bind is the path that guarantees every
   * argument is non-null.
   */
  public PosterBottomBinding(@g0_2 RelativeLayout rootView, @g0_2 TextView cnFans,
      @g0_2 TextView cnPopular, @g0_2 TextView desc, @g0_2 FrameLayout fl,
      @g0_2 RoundedImageView ivBg, @g0_2 ImageView ivCancel, @g0_2 ImageView ivLogo,
      @g0_2 ImageView ivShareQrCode, @g0_2 ImageView ivStart, @g0_2 ImageView ivType,
      @g0_2 ImageView ivUnzan, @g0_2 LinearLayout llPoster, @g0_2 TextView posterDesc,
      @g0_2 RoundedImageView rivAvatar, @g0_2 RelativeLayout rlHead,
      @g0_2 RecyclerView shareRv, @g0_2 TextView tvCommet, @g0_2 TextView tvFansCount,
      @g0_2 TextView tvNickname, @g0_2 TextView tvPopularNum, @g0_2 TextView tvTime,
      @g0_2 TextView tvZan) {
    this.rootView = rootView;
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

  @Override
  @g0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static PosterBottomBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static PosterBottomBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself rather than the parent,
    // which is what bind requires; parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.popview_dynamic_poster_bottom, parent, false);
    // Callers passing true must supply a non-null parent, because addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static PosterBottomBinding bind(@g0_2 View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String viewName;
    // Lookups run in the alphabetical order of the field names, and each assigns viewName first,
    // so leaving the block early carries the name of the view that failed; for example, a layout
    // lacking tv_nickname yields Missing required view with ID: tvNickname.
    missingId: {
      viewName = "cnFans";
      TextView cnFans = rootView.findViewById(R.id.cn_fans);
      if (cnFans == null) {
        break missingId;
      }

      viewName = "cnPopular";
      TextView cnPopular = rootView.findViewById(R.id.cn_popular);
      if (cnPopular == null) {
        break missingId;
      }

      viewName = "desc";
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      viewName = "fl";
      FrameLayout fl = rootView.findViewById(R.id.fl);
      if (fl == null) {
        break missingId;
      }

      viewName = "ivBg";
      // findViewById is generic, so if the element with this id is not a RoundedImageView the
      // implicit cast throws ClassCastException here rather than the missing-view error.
      RoundedImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      viewName = "ivCancel";
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      viewName = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      viewName = "ivShareQrCode";
      ImageView ivShareQrCode = rootView.findViewById(R.id.iv_share_qr_code);
      if (ivShareQrCode == null) {
        break missingId;
      }

      viewName = "ivStart";
      ImageView ivStart = rootView.findViewById(R.id.iv_start);
      if (ivStart == null) {
        break missingId;
      }

      viewName = "ivType";
      ImageView ivType = rootView.findViewById(R.id.iv_type);
      if (ivType == null) {
        break missingId;
      }

      viewName = "ivUnzan";
      ImageView ivUnzan = rootView.findViewById(R.id.iv_unzan);
      if (ivUnzan == null) {
        break missingId;
      }

      viewName = "llPoster";
      LinearLayout llPoster = rootView.findViewById(R.id.ll_poster);
      if (llPoster == null) {
        break missingId;
      }

      viewName = "posterDesc";
      TextView posterDesc = rootView.findViewById(R.id.poster_desc);
      if (posterDesc == null) {
        break missingId;
      }

      viewName = "rivAvatar";
      RoundedImageView rivAvatar = rootView.findViewById(R.id.riv_avatar);
      if (rivAvatar == null) {
        break missingId;
      }

      viewName = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      viewName = "shareRv";
      // A layout using a different RecyclerView class under share_rv fails here with
      // ClassCastException, not with the missing-view message.
      RecyclerView shareRv = rootView.findViewById(R.id.share_rv);
      if (shareRv == null) {
        break missingId;
      }

      viewName = "tvCommet";
      TextView tvCommet = rootView.findViewById(R.id.tv_commet);
      if (tvCommet == null) {
        break missingId;
      }

      viewName = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      viewName = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      viewName = "tvPopularNum";
      TextView tvPopularNum = rootView.findViewById(R.id.tv_popular_num);
      if (tvPopularNum == null) {
        break missingId;
      }

      viewName = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      viewName = "tvZan";
      TextView tvZan = rootView.findViewById(R.id.tv_zan);
      if (tvZan == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView or ImageView type, so a reordering
      // still compiles but wires views to the wrong fields; the order must follow the constructor.
      // The cast also requires the root to be a RelativeLayout.
      return new PosterBottomBinding((RelativeLayout) rootView, cnFans, cnPopular, desc, fl, ivBg,
          ivCancel, ivLogo, ivShareQrCode, ivStart, ivType, ivUnzan, llPoster, posterDesc, rivAvatar,
          rlHead, shareRv, tvCommet, tvFansCount, tvNickname, tvPopularNum, tvTime, tvZan);
    }
    // Reached only by a break, so viewName always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
