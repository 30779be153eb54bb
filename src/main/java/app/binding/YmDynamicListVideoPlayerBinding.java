/*
 * Inflates a layout rooted in a RelativeLayout and keeps the root, two ImageViews and one
 * FrameLayout in final fields. Both inflate methods end in bind, which resolves the three views in
 * order and fails on the first one missing. bind can also wrap a root that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrilor.ax.R;

import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class YmDynamicListVideoPlayerBinding implements ViewBinding {

  @g0_2
  public final RelativeLayout rootView;

  @g0_2
  public final ImageView coverIv;

  @g0_2
  public final ImageView startView;

  @g0_2
  public final FrameLayout surfaceContainer;

  public YmDynamicListVideoPlayerBinding(@g0_2 RelativeLayout rootView,
      @g0_2 ImageView coverIv, @g0_2 ImageView startView,
      @g0_2 FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.startView = startView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @g0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static YmDynamicListVideoPlayerBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static YmDynamicListVideoPlayerBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. When attachToParent is true,
    // the view is added by the explicit addView below.
    View root = inflater.inflate(R.layout.ym_dynamic_list_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static YmDynamicListVideoPlayerBinding bind(@g0_2 View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Lookups run cover_iv, then start, then surface_container. A break at any step leaves
      // missingId naming that view and skips the rest.
      missingId = "coverIv";
      ImageView coverIv = (ImageView) rootView.findViewById(R.id.cover_iv);
      if (coverIv == null) {
        break missingId;
      }

      // The name recorded here is "start", taken from the id, while the field is called startView.
      // A missing view reports "Missing required view with ID: start".
      missingId = "start";
      ImageView startView = (ImageView) rootView.findViewById(R.id.start);
      if (startView == null) {
        break missingId;
      }

      missingId = "surfaceContainer";
      FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a view of another type passed to bind
      // throws ClassCastException here.
      return new YmDynamicListVideoPlayerBinding((RelativeLayout) rootView, coverIv, startView,
          surfaceContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
