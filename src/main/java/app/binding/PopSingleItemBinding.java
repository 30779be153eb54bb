/*
 * Inflates a layout with a RelativeLayout root and exposes three child views: one RelativeLayout
 * container and two TextViews. Both inflate methods route through bind, which resolves each child
 * by ID and builds the holder only when all three are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopSingleItemBinding implements ViewBinding {
  @g0_2
  public final RelativeLayout root;

  @g0_2
  public final RelativeLayout rlContainer;

  @g0_2
  public final TextView tvCancel;

  @g0_2
  public final TextView tvContent;

  public PopSingleItemBinding(@g0_2 RelativeLayout root, @g0_2 RelativeLayout rlContainer,
      @g0_2 TextView tvCancel, @g0_2 TextView tvContent) {
    this.root = root;
    this.rlContainer = rlContainer;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @Override
  @g0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @g0_2
  public static PopSingleItemBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static PopSingleItemBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and addView below runs only on request, so a
    // null parent is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.pop_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static PopSingleItemBinding bind(@g0_2 View rootView) {
    // A missing view breaks out with its ID name set for the exception.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, and the first view not found ends the block, so the exception
      // names only that view. For example, a layout lacking both tv_cancel and tv_content reports
      // tvCancel.
      id = R.id.rl_container;
      missingId = "rlContainer";
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException.
      return new PopSingleItemBinding((RelativeLayout) rootView, rlContainer, tvCancel, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
