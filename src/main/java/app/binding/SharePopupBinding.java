/*
 * Inflates the share popup layout: a FrameLayout root holding a cancel TextView, an inner
 * FrameLayout, a RecyclerView and a plain View, with all five kept in final fields. Both inflate
 * overloads end in bind, which checks the four children in the order cancelTv, rootFl, shareRv,
 * view and throws NullPointerException naming the first absent one.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SharePopupBinding implements ViewBinding {
  @g0_2
  public final FrameLayout root;

  @g0_2
  public final TextView cancelTv;

  @g0_2
  public final FrameLayout rootFl;

  @g0_2
  public final RecyclerView shareRv;

  @g0_2
  public final View view;

  public SharePopupBinding(@g0_2 FrameLayout root, @g0_2 TextView cancelTv, @g0_2 FrameLayout rootFl,
      @g0_2 RecyclerView shareRv, @g0_2 View view) {
    this.root = root;
    this.cancelTv = cancelTv;
    this.rootFl = rootFl;
    this.shareRv = shareRv;
    this.view = view;
  }

  @g0_2
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @g0_2
  public static SharePopupBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static SharePopupBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params here. addView attaches, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popview_share3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static SharePopupBinding bind(@g0_2 View rootView) {
    int id;
    String missingId;
    // Leaves the block at the first view that is missing.
    missingView: {
      id = R.id.cancel_tv;
      // Each lookup first records its field name in missingId. If only shareRv is absent, the
      // message ends in shareRv and the later view lookup never runs.
      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingView;
      }

      id = R.id.root_fl;
      missingId = "rootFl";
      FrameLayout rootFl = rootView.findViewById(id);
      if (rootFl == null) {
        break missingView;
      }

      id = R.id.share_rv;
      missingId = "shareRv";
      RecyclerView shareRv = rootView.findViewById(id);
      if (shareRv == null) {
        break missingView;
      }

      // view is typed only as View, so any widget carrying this ID satisfies the check.
      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingView;
      }

      // Throws ClassCastException unless rootView is a FrameLayout.
      return new SharePopupBinding((FrameLayout) rootView, cancelTv, rootFl, shareRv, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
