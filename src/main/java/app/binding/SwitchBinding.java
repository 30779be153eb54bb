/*
 * Binds a FrameLayout-rooted layout with two children: a FrameLayout exposed as backFl and an
 * ImageView exposed as thumbIv. inflate creates the root and delegates to bind, which resolves
 * both children in that order or throws naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SwitchBinding implements ViewBinding {
  @g0_2
  public final FrameLayout rootView;

  @g0_2
  public final FrameLayout backFl;

  @g0_2
  public final ImageView thumbIv;

  public SwitchBinding(@g0_2 FrameLayout rootView, @g0_2 FrameLayout backFl,
      @g0_2 ImageView thumbIv) {
    this.rootView = rootView;
    this.backFl = backFl;
    this.thumbIv = thumbIv;
  }

  @Override
  @g0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static SwitchBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static SwitchBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; the optional attach
    // follows as a separate step.
    View root = inflater.inflate(R.layout.view_switch2, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static SwitchBinding bind(@g0_2 View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String viewName;
    missingId: {
      viewName = "backFl";
      FrameLayout backFl = rootView.findViewById(R.id.back_fl);
      if (backFl == null) {
        break missingId;
      }

      viewName = "thumbIv";
      ImageView thumbIv = rootView.findViewById(R.id.thumb_iv);
      if (thumbIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout; if both children are
      // absent, the error names backFl, the first lookup.
      return new SwitchBinding((FrameLayout) rootView, backFl, thumbIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
