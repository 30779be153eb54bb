/*
 * Binds the user live-condition screen: a LinearLayout root holding a nested toolbar binding, an
 * inner LinearLayout, a RecyclerView and a status-bar view. The inflate overloads build the tree
 * and pass it to bind, which finds the children in a fixed order, wraps the toolbar view in its
 * own binding, and throws on the first ID that is missing.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrilor.ax.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserLiveConditionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A nested binding rather than a raw view, built by ToolbarBinding.bind from the rl_toolbar
   * view, so toolbar children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Found by root_ll; it is an inner layout and not the same object as root unless the layout
   * gives the root that ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View statusBar;

  public UserLiveConditionBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView list, @NonNull View statusBar) {
    this.root = root;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.list = list;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserLiveConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLiveConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The screen layout is inflated detached so the returned view is its own root; addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_live_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLiveConditionBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records its ID name and breaks out of this labeled block; a complete set
    // returns from inside, so the throw below runs only on failure.
    missingView: {
      View toolbar = rootView.findViewById(R.id.rl_toolbar);
      if (toolbar == null) {
        missingId = "rlToolbar";
        break missingView;
      }
      // The toolbar is bound before the remaining lookups, so anything ToolbarBinding.bind throws
      // happens before root_ll, rv or statusBar are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
      LinearLayout contentLayout = rootView.findViewById(R.id.root_ll);
      if (contentLayout == null) {
        missingId = "rootLl";
        break missingView;
      }
      RecyclerView list = rootView.findViewById(R.id.rv);
      if (list == null) {
        missingId = "rv";
        break missingView;
      }
      View statusBar = rootView.findViewById(R.id.statusBar);
      if (statusBar == null) {
        missingId = "statusBar";
        break missingView;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UserLiveConditionBinding((LinearLayout) rootView, binding_toolbar, contentLayout,
          list, statusBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
