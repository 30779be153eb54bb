/*
 * Gives typed access to the views of R.layout.recommend_new_videoplayer, which has a LinearLayout
 * root and one required FrameLayout child, surfaceContainer. Both inflate overloads build the tree
 * and hand it to bind, which also accepts a tree inflated elsewhere. bind looks the FrameLayout up
 * by id and throws a NullPointerException naming it if absent, so a binding it returns never holds
 * a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VideoPlayerContainerBinding implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  @g0_2
  public final FrameLayout surfaceContainer;

  public VideoPlayerContainerBinding(@g0_2 LinearLayout rootView,
      @g0_2 FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static VideoPlayerContainerBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static VideoPlayerContainerBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the layout parameters.
    // Attaching is done by hand next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_new_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static VideoPlayerContainerBinding bind(@g0_2 View rootView) {
    // A missing required view leaves the block and is named in the exception.
    String missingId;
    missingId: {
      missingId = "surfaceContainer";
      // The assignment casts the result to FrameLayout. If the view with this id is of another
      // class, it throws a ClassCastException instead of reporting a missing view.
      FrameLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root handed to bind is not a LinearLayout.
      return new VideoPlayerContainerBinding((LinearLayout) rootView, surfaceContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
