/*
 * Gives typed access to the views of R.layout.weiget_charm_progress_bar, which has a
 * RelativeLayout root and one required child, viewProgress. Both inflate overloads build the view
 * tree and pass it to bind, and bind also accepts a tree inflated elsewhere. Because bind returns
 * a binding only after the child is found, a binding made this way never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CharmProgressBarBinding implements ViewBinding {
  @g0_2
  public final RelativeLayout rootView;

  @g0_2
  public final View viewProgress;

  public CharmProgressBarBinding(@g0_2 RelativeLayout rootView, @g0_2 View viewProgress) {
    this.rootView = rootView;
    this.viewProgress = viewProgress;
  }

  @Override
  @g0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static CharmProgressBarBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static CharmProgressBarBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step, and
    // there a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.weiget_charm_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static CharmProgressBarBinding bind(@g0_2 View rootView) {
    // A missing required view leaves the block and is named in the exception.
    String missingId;
    missingId: {
      missingId = "viewProgress";
      View viewProgress = rootView.findViewById(R.id.view_progress);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is handed a view that is not a
      // RelativeLayout, such as a child instead of the layout root.
      return new CharmProgressBarBinding((RelativeLayout) rootView, viewProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
