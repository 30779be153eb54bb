/*
 * Holds typed references to the eight child views of toolbar_layout and its RelativeLayout root.
 * inflate creates the tree unattached, optionally adds it to a parent, and passes the root to
 * bind. bind searches for each view by resource ID in a fixed order and stops at the first missing
 * one, reporting its name. Only when all are found does the constructor store them in final
 * fields, so a binding never holds a null reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  /**
   * The View given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View because bind does no cast for it, so any view class at that ID is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvNum, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlLeft = rlLeft;
    this.rlToolbar = rlToolbar;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent, not the root that
    // bind needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree holding these IDs, but its root must be a RelativeLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name for the error message.
    String missingId;
    missingId: {
      missingId = "divider";
      // No cast here, so this lookup can fail only by returning null.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "ivLeft";
      ImageView ivLeft = (ImageView) rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "rlLeft";
      RelativeLayout rlLeft = (RelativeLayout) rootView.findViewById(R.id.rl_left);
      if (rlLeft == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvNum";
      // For example, without tv_num the block exits here, the error reads "Missing required view
      // with ID: tvNum", and tv_right and tv_title are never looked up.
      TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the argument order must follow the
      // constructor, because several parameters share a type.
      return new ToolbarBinding((RelativeLayout) rootView, divider, ivLeft, ivRight, rlLeft,
          rlToolbar, tvNum, tvRight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
