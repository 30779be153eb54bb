/*
 * Binds a popup layout whose LinearLayout root contains a content LinearLayout, a dismiss
 * LinearLayout and a support-library RecyclerView. inflate creates the tree and passes it to bind,
 * which looks up the three children by id in a fixed order and returns a binding only when none is
 * missing. If one is absent, bind throws NullPointerException with the name of the first one it
 * could not find.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class StatusSelectPopBinding implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final LinearLayout contentLayout;

  @w.g0_2
  public final LinearLayout dismissLayout;

  @w.g0_2
  public final RecyclerView recyclerView;

  public StatusSelectPopBinding(@w.g0_2 LinearLayout rootView,
      @w.g0_2 LinearLayout contentLayout, @w.g0_2 LinearLayout dismissLayout,
      @w.g0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dismissLayout = dismissLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static StatusSelectPopBinding inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static StatusSelectPopBinding inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here, and the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popview_status_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static StatusSelectPopBinding bind(@w.g0_2 View rootView) {
    // Breaks out of the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "llContent";
      LinearLayout contentLayout = rootView.findViewById(R.id.ll_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "llDismiss";
      LinearLayout dismissLayout = rootView.findViewById(R.id.ll_dismiss);
      if (dismissLayout == null) {
        break missingId;
      }

      // This is checked last, so with both ll_dismiss and rv absent the message names llDismiss,
      // not rv.
      missingId = "rv";
      RecyclerView recyclerView = rootView.findViewById(R.id.rv);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new StatusSelectPopBinding((LinearLayout) rootView, contentLayout, dismissLayout,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
