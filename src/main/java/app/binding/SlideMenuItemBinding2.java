/*
 * Binds a menu-item layout to typed fields: inflate builds the view tree and passes its root to
 * bind, which looks up five child views in a fixed order and wraps them with the RelativeLayout
 * root. The first lookup that returns null stops the search and throws NullPointerException naming
 * that field.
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

public final class SlideMenuItemBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRedHint;

  public SlideMenuItemBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvDesc, @NonNull TextView tvMsg, @NonNull TextView tvTitle,
      @NonNull View viewRedHint) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvDesc = tvDesc;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewRedHint = viewRedHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideMenuItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideMenuItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; the parent, when given, only supplies
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.weiget_slide_menu_item2, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideMenuItemBinding2 bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingView:
    {
      // Each lookup sets missingId before searching, so a break always reports the view just
      // tried; if several are absent, only the first in this order is named.
      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingView;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingView;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      missingId = "viewRedHint";
      // Typed as a plain View, so this id may belong to any kind of view.
      View viewRedHint = rootView.findViewById(R.id.view_red_hint);
      if (viewRedHint == null) {
        break missingView;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new SlideMenuItemBinding2((RelativeLayout) rootView, ivNext, tvDesc, tvMsg, tvTitle,
          viewRedHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
