/*
 * Binds a layout with no child views to look up, keeping only its LinearLayout root. inflate
 * inflates detached, adds the root to parent by hand when asked, then passes it to bind, which
 * null-checks and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SingleMikeBinding implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  public SingleMikeBinding(@g0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static SingleMikeBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static SingleMikeBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_single_mike, parent, false);
    if (attachToParent) {
      // Dereferences parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static SingleMikeBinding bind(@g0_2 View rootView) {
    // The only check in bind, since there are no child ids to find; a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root, else ClassCastException.
    return new SingleMikeBinding((LinearLayout) rootView);
  }
}
