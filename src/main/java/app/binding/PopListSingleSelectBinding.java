/*
 * Wraps the pop_list_single_select layout in typed, final view references so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind, which finds the list,
 * container and cancel text in order and hands them to the constructor. bind also works on a root
 * the caller already has.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopListSingleSelectBinding implements ViewBinding {
  @g0_2
  public final RelativeLayout root;

  @g0_2
  public final RecyclerView contentRv;

  @g0_2
  public final RelativeLayout rlContainer;

  @g0_2
  public final TextView tvCancel;

  public PopListSingleSelectBinding(@g0_2 RelativeLayout root, @g0_2 RecyclerView contentRv,
      @g0_2 RelativeLayout rlContainer, @g0_2 TextView tvCancel) {
    this.root = root;
    this.contentRv = contentRv;
    this.rlContainer = rlContainer;
    this.tvCancel = tvCancel;
  }

  @Override
  @g0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @g0_2
  public static PopListSingleSelectBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static PopListSingleSelectBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_list_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static PopListSingleSelectBinding bind(@g0_2 View rootView) {
    String missingId;
    // A failed lookup breaks to the throw with missingId already set. For example, a missing
    // rl_container gives a message ending in "rlContainer".
    missingId: {
      missingId = "contentRv";
      RecyclerView contentRv = rootView.findViewById(R.id.content_rv);
      if (contentRv == null) {
        break missingId;
      }

      missingId = "rlContainer";
      RelativeLayout rlContainer = rootView.findViewById(R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PopListSingleSelectBinding((RelativeLayout) rootView, contentRv, rlContainer,
          tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
