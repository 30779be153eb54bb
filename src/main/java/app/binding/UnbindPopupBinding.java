/*
 * Binds a FrameLayout-rooted popup layout with four text views, an icon image and an inner frame.
 * The inflate overloads inflate the layout without attaching, optionally add it to the parent and
 * pass the root to bind. bind resolves the six children in a fixed order and either constructs the
 * binding with them or throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UnbindPopupBinding implements ViewBinding {
  @g0_2
  public final FrameLayout rootView;

  @g0_2
  public final TextView cancelTv;

  @g0_2
  public final TextView descTv;

  @g0_2
  public final ImageView ivIcon;

  /**
   * Found by the id root_fl; since findViewById also matches the view it is called on, this is the
   * root itself if the root carries that id, otherwise a descendant.
   */
  @g0_2
  public final FrameLayout rootFl;

  @g0_2
  public final TextView tipTv;

  @g0_2
  public final TextView unbindTv;

  public UnbindPopupBinding(@g0_2 FrameLayout rootView, @g0_2 TextView cancelTv,
      @g0_2 TextView descTv, @g0_2 ImageView ivIcon, @g0_2 FrameLayout rootFl,
      @g0_2 TextView tipTv, @g0_2 TextView unbindTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.descTv = descTv;
    this.ivIcon = ivIcon;
    this.rootFl = rootFl;
    this.tipTv = tipTv;
    this.unbindTv = unbindTv;
  }

  @Override
  @g0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static UnbindPopupBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static UnbindPopupBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.popview_unbind, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static UnbindPopupBinding bind(@g0_2 View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String viewName;
    missingId: {
      viewName = "cancelTv";
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      viewName = "descTv";
      TextView descTv = rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      viewName = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      viewName = "rootFl";
      FrameLayout rootFl = rootView.findViewById(R.id.root_fl);
      if (rootFl == null) {
        break missingId;
      }

      viewName = "tipTv";
      TextView tipTv = rootView.findViewById(R.id.tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      viewName = "unbindTv";
      TextView unbindTv = rootView.findViewById(R.id.unbind_tv);
      if (unbindTv == null) {
        break missingId;
      }

      // Constructor arguments are positional and mostly TextViews, so their order must match the
      // constructor's; the cast needs a FrameLayout root.
      return new UnbindPopupBinding((FrameLayout) rootView, cancelTv, descTv, ivIcon, rootFl, tipTv,
          unbindTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
