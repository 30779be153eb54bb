/*
 * Binds a layout that is inflated straight into a caller-supplied parent, which then serves as the
 * binding's root. No standalone inflate exists, so the parent is mandatory; bind then finds a
 * required view and a required LinearLayout inside that parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class RecommendEmptyLoadBinding implements ViewBinding {
  @w.g0_2
  public final View rootView;

  @w.g0_2
  public final View emptyView;

  @w.g0_2
  public final LinearLayout rankView;

  public RecommendEmptyLoadBinding(@w.g0_2 View rootView, @w.g0_2 View emptyView,
      @w.g0_2 LinearLayout rankView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rankView = rankView;
  }

  @Override
  @w.g0_2
  public View getRoot() {
    return rootView;
  }

  @w.g0_2
  public static RecommendEmptyLoadBinding inflate(@w.g0_2 LayoutInflater inflater,
      @w.g0_2 ViewGroup parent) {
    // The parent is required because the layout's views are added into it and it becomes the root
    // passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate adds the inflated content to parent, so bind
    // searches the parent itself.
    inflater.inflate(R.layout.recommend_empty_load, parent);
    return bind(parent);
  }

  @w.g0_2
  public static RecommendEmptyLoadBinding bind(@w.g0_2 View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    missingId: {
      // The reported names are "view" and "viewRank", which follow the resource IDs, not the field
      // names emptyView and rankView.
      missingId = "view";
      View emptyView = rootView.findViewById(R.id.view);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "viewRank";
      LinearLayout rankView = (LinearLayout) rootView.findViewById(R.id.view_rank);
      if (rankView == null) {
        break missingId;
      }

      return new RecommendEmptyLoadBinding(rootView, emptyView, rankView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
