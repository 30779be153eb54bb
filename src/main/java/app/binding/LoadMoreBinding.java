/*
 * Wraps a layout whose root is a LinearLayout and looks up no child views, so the holder carries
 * only the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class LoadMoreBinding implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  public LoadMoreBinding(@w.g0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static LoadMoreBinding inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LoadMoreBinding inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_load_more_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LoadMoreBinding bind(@w.g0_2 View rootView) {
    // With no child lookup that could fail, this is the only null guard here; a root of any other
    // type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadMoreBinding((LinearLayout) rootView);
  }
}
