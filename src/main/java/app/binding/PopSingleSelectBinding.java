/*
 * Binds the single-select pop-up layout: a RelativeLayout root with a container RelativeLayout, a
 * cancel TextView and two item TextViews. The inflate overloads build the view tree and pass it to
 * bind, which looks up the four children in order and fails on the first one missing, so a
 * returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopSingleSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Found by rl_container inside the tree; it is a different view from root unless the layout
   * gives the root that ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView itemOne;

  @NonNull
  public final TextView itemTwo;

  public PopSingleSelectBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull TextView cancel, @NonNull TextView itemOne,
      @NonNull TextView itemTwo) {
    this.root = root;
    this.container = container;
    this.cancel = cancel;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the call returns its own root; attaching happens
    // afterwards with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleSelectBinding bind(@NonNull View rootView) {
    String missingId;
    // A missing view records its ID name and breaks out of this block, skipping the later lookups;
    // success returns from inside, so the throw below is reached only on failure. If rl_container
    // and tv_cancel exist but tv_item_one does not, the error names tvItemOne.
    missingView: {
      RelativeLayout container = rootView.findViewById(R.id.rl_container);
      if (container == null) {
        missingId = "rlContainer";
        break missingView;
      }
      TextView cancel = rootView.findViewById(R.id.tv_cancel);
      if (cancel == null) {
        missingId = "tvCancel";
        break missingView;
      }
      TextView itemOne = rootView.findViewById(R.id.tv_item_one);
      if (itemOne == null) {
        missingId = "tvItemOne";
        break missingView;
      }
      TextView itemTwo = rootView.findViewById(R.id.tv_item_two);
      if (itemTwo == null) {
        missingId = "tvItemTwo";
        break missingView;
      }
      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new PopSingleSelectBinding((RelativeLayout) rootView, container, cancel, itemOne,
          itemTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
