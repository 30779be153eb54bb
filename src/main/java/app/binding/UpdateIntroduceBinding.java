/*
 * Inflates a layout with a FrameLayout root and binds three required views: a FrameLayout, a
 * RelativeLayout and a TextView. The inflate overloads hand the tree to bind, which searches them
 * in that order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class UpdateIntroduceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvUpdate;

  public UpdateIntroduceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.rlContent = rlContent;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the root unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attached during inflation; the parent only supplies layout params, and attachToParent
    // true on the next line needs it to be non-null.
    View root = inflater.inflate(R.layout.popview_update_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateIntroduceBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each name is stored before its lookup, so a missing rl_content yields a message ending in
      // "rlContent", and tv_update is never searched.
      missingId = "flRoot";
      // findViewById also checks the root itself, so if the root carries this ID, flRoot is the
      // same object as rootView.
      FrameLayout flRoot = rootView.findViewById(R.id.fl_root);
      if (flRoot == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "tvUpdate";
      TextView tvUpdate = rootView.findViewById(R.id.tv_update);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws a ClassCastException.
      return new UpdateIntroduceBinding((FrameLayout) rootView, flRoot, rlContent, tvUpdate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
