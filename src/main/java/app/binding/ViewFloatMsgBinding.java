/*
 * Gives typed access to a layout rooted in a LinearLayout with seven required children: a
 * RoundedImageView, an ImageView, a nested LinearLayout, a RelativeLayout and three TextViews.
 * Either inflate overload inflates the layout and hands its root to bind, and bind can also be
 * used on an existing tree. bind finds the children one by one and aborts at the first missing
 * one, so a returned binding always has all seven views set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrilor.ax.R;

public final class ViewFloatMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivImTag;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  public ViewFloatMsgBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivImTag, @NonNull LinearLayout llView, @NonNull RelativeLayout rlView,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImTag = ivImTag;
    this.llView = llView;
    this.rlView = rlView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout parameters from a container and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters here because attachToRoot is false; the root is
    // added just below when attachToParent is true.
    View root = inflater.inflate(R.layout.view_float_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatMsgBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      // The check order fixes which missing view is reported: if ivHead and tvReply are both
      // absent, ivHead is the name in the exception.
      id = R.id.iv_head;
      missingId = "ivHead";
      // The view under this id has to be a RoundedImageView from the roundedimageview library; a
      // plain ImageView fails this cast with ClassCastException.
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_im_tag;
      missingId = "ivImTag";
      ImageView ivImTag = (ImageView) rootView.findViewById(id);
      if (ivImTag == null) {
        break missingId;
      }

      id = R.id.ll_view;
      missingId = "llView";
      LinearLayout llView = (LinearLayout) rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rl_view;
      missingId = "rlView";
      RelativeLayout rlView = (RelativeLayout) rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      missingId = "tvReply";
      TextView tvReply = (TextView) rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot; another root type makes this cast throw.
      return new ViewFloatMsgBinding((LinearLayout) rootView, ivHead, ivImTag, llView, rlView,
          tvContent, tvName, tvReply);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
