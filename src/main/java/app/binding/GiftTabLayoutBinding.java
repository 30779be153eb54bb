/*
 * Gives typed access to the views of R.layout.view_gift_tablayout, which has a
 * HorizontalScrollView root and two required children, llContainer and tabScrollView. The inflate
 * overloads create the tree and hand it to bind, which can also be called directly on a tree
 * inflated elsewhere. bind looks the children up in a fixed order and either builds the binding
 * with both or throws for the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GiftTabLayoutBinding implements ViewBinding {
  @g0_2
  public final HorizontalScrollView rootView;

  @g0_2
  public final LinearLayout llContainer;

  @g0_2
  public final HorizontalScrollView tabScrollView;

  /**
   * Stores the references as given, with no null or type checks; only bind guarantees that both
   * children were found under rootView.
   */
  public GiftTabLayoutBinding(@g0_2 HorizontalScrollView rootView,
      @g0_2 LinearLayout llContainer, @g0_2 HorizontalScrollView tabScrollView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tabScrollView = tabScrollView;
  }

  @Override
  @g0_2
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @g0_2
  public static GiftTabLayoutBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static GiftTabLayoutBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step, so the parent only shapes the layout
    // parameters. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_gift_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static GiftTabLayoutBinding bind(@g0_2 View rootView) {
    // The first required view that is missing leaves the block and is named in the exception.
    String missingId;
    missingId: {
      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      // missingId is reassigned before each lookup so that it names the right child. If
      // llContainer is found and tabScrollView is not, the message ends in "tabScrollView".
      missingId = "tabScrollView";
      HorizontalScrollView tabScrollView = rootView.findViewById(R.id.tab_scroll_view);
      if (tabScrollView == null) {
        break missingId;
      }

      return new GiftTabLayoutBinding((HorizontalScrollView) rootView, llContainer, tabScrollView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
