/*
 * Wraps a layout whose root is a FrameLayout and whose holder keeps only that root. The inflate
 * overloads pass the inflated view to bind, which checks only for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrilor.ax.R;

import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ResearchMoreBinding implements ViewBinding {
  @g0_2
  public final FrameLayout rootView;

  public ResearchMoreBinding(@g0_2 FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @g0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static ResearchMoreBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static ResearchMoreBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated FrameLayout is returned, with parent used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.view_research_more, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static ResearchMoreBinding bind(@g0_2 View rootView) {
    // The only check in bind, because no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a FrameLayout.
    return new ResearchMoreBinding((FrameLayout) rootView);
  }
}
