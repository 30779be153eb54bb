/*
 * Inflates a layout whose root is a FrameLayout and holds it together with the single RecyclerView
 * inside it. The RecyclerView type comes from the older support library package. Both inflate
 * overloads delegate to bind, which does the lookup.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TabRecyclerviewBinding implements ViewBinding {
  @g0_2
  public final FrameLayout root;

  @g0_2
  public final RecyclerView tabRv;

  public TabRecyclerviewBinding(@g0_2 FrameLayout root, @g0_2 RecyclerView tabRv) {
    this.root = root;
    this.tabRv = tabRv;
  }

  @Override
  @g0_2
  public FrameLayout getRoot() {
    return root;
  }

  @g0_2
  public static TabRecyclerviewBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static TabRecyclerviewBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and requesting attachment with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.tab_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static TabRecyclerviewBinding bind(@g0_2 View rootView) {
    // A missing view breaks out with its ID name set for the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tab_rv;
      missingId = "tabRv";
      RecyclerView tabRv = rootView.findViewById(id);
      if (tabRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new TabRecyclerviewBinding((FrameLayout) rootView, tabRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
