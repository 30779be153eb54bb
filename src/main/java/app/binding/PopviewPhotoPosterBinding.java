/*
 * Binds a poster pop-up layout, rooted at a LinearLayout, that holds sixteen required child views:
 * text fields, image views, layout containers and a RecyclerView. The inflate overloads create the
 * root and pass it to bind, which looks every child up once in a fixed order and either builds the
 * binding with all of them or throws naming the first one missing. After that, callers reach each
 * view through the final fields without further lookups, and getRoot returns the LinearLayout
 * itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrilor.ax.R;

public final class PopviewPhotoPosterBinding implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView cnFans;

  @w.g0_2
  public final TextView cnPopular;

  @w.g0_2
  public final TextView desc;

  /**
   * Filled from the view with ID fl, so its lookup and error name use "fl" rather than the field
   * name.
   */
  @w.g0_2
  public final FrameLayout flContent;

  @w.g0_2
  public final RoundedImageView ivBg;

  @w.g0_2
  public final ImageView ivCancel;

  @w.g0_2
  public final ImageView ivLogo;

  @w.g0_2
  public final RoundedImageView ivShareQrCode;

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

  public PopviewPhotoPosterBinding(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView cnFans,
      @w.g0_2 TextView cnPopular, @w.g0_2 TextView desc, @w.g0_2 FrameLayout flContent,
      @w.g0_2 RoundedImageView ivBg, @w.g0_2 ImageView ivCancel, @w.g0_2 ImageView ivLogo,
      @w.g0_2 RoundedImageView ivShareQrCode, @w.g0_2 LinearLayout llPoster,
      @w.g0_2 TextView posterDesc, @w.g0_2 RoundedImageView rivAvatar,
      @w.g0_2 RelativeLayout rlHead, @w.g0_2 RecyclerView shareRv, @w.g0_2 TextView tvFansCount,
      @w.g0_2 TextView tvNickname, @w.g0_2 TextView tvPopularNum) {
    this.rootView = rootView;
    this.cnFans = cnFans;
    this.cnPopular = cnPopular;
    this.desc = desc;
    this.flContent = flContent;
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
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static PopviewPhotoPosterBinding inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static PopviewPhotoPosterBinding inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the root
    // yet; the step below adds it on request.
    View root = inflater.inflate(R.layout.popview_photo_poster, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static PopviewPhotoPosterBinding bind(@w.g0_2 View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    // Each lookup first records its name in missingId and then breaks out on null, so a failure
    // reports only the earliest missing view in this order; for example, if iv_logo is absent
    // while cn_fans through iv_cancel are found, the message ends with "ivLogo" and no later view
    // is checked.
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

      // The name reported here is "fl", which matches the resource ID rather than the flContent
      // field it fills.
      missingId = "fl";
      FrameLayout flContent = (FrameLayout) rootView.findViewById(R.id.fl);
      if (flContent == null) {
        break missingId;
      }

      missingId = "ivBg";
      // The casts assume each ID holds the declared type; a view of another type throws
      // ClassCastException instead of the missing-view exception.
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
      RoundedImageView ivShareQrCode = (RoundedImageView) rootView.findViewById(R.id.iv_share_qr_code);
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
      // This RecyclerView comes from the import at the top of the file, so the view with ID
      // share_rv must be an instance of that class for the cast to succeed.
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

      // Reached only after all sixteen lookups succeed; the root must itself be a LinearLayout for
      // this cast to work.
      return new PopviewPhotoPosterBinding((LinearLayout) rootView, cnFans, cnPopular, desc,
          flContent, ivBg, ivCancel, ivLogo, ivShareQrCode, llPoster, posterDesc, rivAvatar,
          rlHead, shareRv, tvFansCount, tvNickname, tvPopularNum);
    }
    // The message joins the fixed prefix with the recorded name, e.g. "Missing required view with
    // ID: shareRv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
