/*
 * Wraps a ConstraintLayout root and seven child views (an inner ConstraintLayout, three images and
 * three text views) in final typed fields. Both inflate overloads build the view tree from one
 * layout resource and pass it to bind. bind looks up each required id in turn and constructs the
 * holder only when every lookup succeeds; otherwise it throws.
 */
package app.binding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrilor.ax.R;
import androidx.viewbinding.ViewBinding;

public final class ComeBackGiveGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivReceivedIcon;

  @NonNull
  public final ImageView ivUnknown;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTangdou;

  @NonNull
  public final TextView tvYoudou;

  public ComeBackGiveGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivReceive,
      @NonNull ImageView ivReceivedIcon, @NonNull ImageView ivUnknown, @NonNull TextView tvDay,
      @NonNull TextView tvTangdou, @NonNull TextView tvYoudou) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivReceive = ivReceive;
    this.ivReceivedIcon = ivReceivedIcon;
    this.ivUnknown = ivUnknown;
    this.tvDay = tvDay;
    this.tvTangdou = tvTangdou;
    this.tvYoudou = tvYoudou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComeBackGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComeBackGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from the parent, while attaching is done by hand below. attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_come_back_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComeBackGiveGiftBinding bind(@NonNull View rootView) {
    String missingId;
    // A missing id breaks out of this labeled block at once, so later ids are not checked. With
    // cl_root present but iv_receive absent, the message ends in ivReceive.
    missingId: {
      ConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        missingId = "clRoot";
        break missingId;
      }

      ImageView ivReceive = rootView.findViewById(R.id.iv_receive);
      if (ivReceive == null) {
        missingId = "ivReceive";
        break missingId;
      }

      ImageView ivReceivedIcon = rootView.findViewById(R.id.iv_received_icon);
      if (ivReceivedIcon == null) {
        missingId = "ivReceivedIcon";
        break missingId;
      }

      ImageView ivUnknown = rootView.findViewById(R.id.iv_unknown);
      if (ivUnknown == null) {
        missingId = "ivUnknown";
        break missingId;
      }

      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        missingId = "tvDay";
        break missingId;
      }

      TextView tvTangdou = rootView.findViewById(R.id.tv_tangdou);
      if (tvTangdou == null) {
        missingId = "tvTangdou";
        break missingId;
      }

      TextView tvYoudou = rootView.findViewById(R.id.tv_youdou);
      if (tvYoudou == null) {
        missingId = "tvYoudou";
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ComeBackGiveGiftBinding((ConstraintLayout) rootView, clRoot, ivReceive,
          ivReceivedIcon, ivUnknown, tvDay, tvTangdou, tvYoudou);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
