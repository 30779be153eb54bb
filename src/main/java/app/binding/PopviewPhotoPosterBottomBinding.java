/*
 * Gives typed access to the views of R.layout.popview_photo_poster_bottom, which has a
 * RelativeLayout root and sixteen required children. The children are seven TextViews, five image
 * views (ivBg and rivAvatar as RoundedImageView), a FrameLayout, a LinearLayout, a RelativeLayout
 * and a RecyclerView. The inflate overloads create the tree and pass it to bind, which looks up
 * every child in field declaration order. bind either builds the binding with all sixteen or
 * throws for the first one it cannot find. Fields are final and set only in the constructor, so a
 * binding stays tied to the tree it was built from.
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

public final class PopviewPhotoPosterBottomBinding implements ViewBinding {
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

  /**
   * Typed as the RoundedImageView class of the com.makeramen.roundedimageview library. The view
   * declared with id iv_bg must be of that class, or the assignment in bind throws a
   * ClassCastException.
   */
  @g0_2
  public final RoundedImageView ivBg;

  @g0_2
  public final ImageView ivCancel;

  @g0_2
  public final ImageView ivLogo;

  @g0_2
  public final ImageView ivShareQrCode;

  @g0_2
  public final LinearLayout llPoster;

  @g0_2
  public final TextView posterDesc;

  @g0_2
  public final RoundedImageView rivAvatar;

  @g0_2
  public final RelativeLayout rlHead;

  /**
   * The declared type is the RecyclerView from the android.support.v7.widget package. The share_rv
   * view in the layout must be an instance of that class, or bind fails with a ClassCastException.
   */
  @g0_2
  public final RecyclerView shareRv;

  @g0_2
  public final TextView tvFansCount;

  @g0_2
  public final TextView tvNickname;

  @g0_2
  public final TextView tvPopularNum;

  /**
   * Stores all seventeen references as given, with no null or type checks. Only bind guarantees
   * that every child was found under rootView.
   */
  public PopviewPhotoPosterBottomBinding(@g0_2 RelativeLayout rootView,
      @g0_2 TextView cnFans, @g0_2 TextView cnPopular, @g0_2 TextView desc,
      @g0_2 FrameLayout fl, @g0_2 RoundedImageView ivBg, @g0_2 ImageView ivCancel,
      @g0_2 ImageView ivLogo, @g0_2 ImageView ivShareQrCode, @g0_2 LinearLayout llPoster,
      @g0_2 TextView posterDesc, @g0_2 RoundedImageView rivAvatar,
      @g0_2 RelativeLayout rlHead, @g0_2 RecyclerView shareRv, @g0_2 TextView tvFansCount,
      @g0_2 TextView tvNickname, @g0_2 TextView tvPopularNum) {
    this.rootView = rootView;
    this.cnFans = cnFans;
    this.cnPopular = cnPopular;
    this.desc = desc;
    this.fl = fl;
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
  @g0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static PopviewPhotoPosterBottomBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static PopviewPhotoPosterBottomBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, and attaching happens in the next step. With
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.popview_photo_poster_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static PopviewPhotoPosterBottomBinding bind(@g0_2 View rootView) {
    // The first required view that is missing leaves the block and is named in the exception.
    String missingId;
    missingId: {
      // missingId is updated before each lookup, so the message names the first child missing in
      // this sequence. For example, if desc and shareRv are both absent, cnFans and cnPopular are
      // found, the desc lookup breaks out, and the message ends in "desc".
      missingId = "cnFans";
      // Each assignment casts findViewById's result to the local variable's type. If a layout
      // view's class changes without this code changing, bind throws a ClassCastException rather
      // than a NullPointerException.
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

      // Reached only when all sixteen lookups succeed. The root cast throws a ClassCastException
      // if the given view is not a RelativeLayout.
      return new PopviewPhotoPosterBottomBinding((RelativeLayout) rootView, cnFans, cnPopular,
          desc, fl, ivBg, ivCancel, ivLogo, ivShareQrCode, llPoster, posterDesc, rivAvatar, rlHead,
          shareRv, tvFansCount, tvNickname, tvPopularNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
