/*
 * Inflates a layout rooted in a RelativeLayout and exposes four child views: a hint image, a
 * progress bar and two TextViews. The inflate overloads both finish in bind, which resolves each
 * child by ID in field order. Bind builds the holder only when all four are found, and otherwise
 * throws naming the first that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadStateBinding implements ViewBinding {
  @g0_2
  public final RelativeLayout root;

  @g0_2
  public final ImageView imgHint;

  @g0_2
  public final ProgressBar progressBar;

  @g0_2
  public final TextView tvRetry;

  @g0_2
  public final TextView tvStateHint;

  public ViewLoadStateBinding(@g0_2 RelativeLayout root, @g0_2 ImageView imgHint,
      @g0_2 ProgressBar progressBar, @g0_2 TextView tvRetry, @g0_2 TextView tvStateHint) {
    this.root = root;
    this.imgHint = imgHint;
    this.progressBar = progressBar;
    this.tvRetry = tvRetry;
    this.tvStateHint = tvStateHint;
  }

  @Override
  @g0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @g0_2
  public static ViewLoadStateBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static ViewLoadStateBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and addView runs only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static ViewLoadStateBinding bind(@g0_2 View rootView) {
    // A missing view breaks out with its ID name set for the exception.
    int id;
    String missingId;
    missingId: {
      // The name is set before each lookup so that a break reports the view that failed. For
      // example, a layout with img_hint but no progressBar throws naming progressBar, and the
      // later two views are never checked.
      id = R.id.img_hint;
      missingId = "imgHint";
      ImageView imgHint = rootView.findViewById(id);
      if (imgHint == null) {
        break missingId;
      }

      // This resource ID is written in camel case, unlike the other IDs here, so the ID and the
      // reported name match exactly.
      id = R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      missingId = "tvRetry";
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_state_hint;
      missingId = "tvStateHint";
      TextView tvStateHint = rootView.findViewById(id);
      if (tvStateHint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and any other root type throws ClassCastException.
      return new ViewLoadStateBinding((RelativeLayout) rootView, imgHint, progressBar, tvRetry,
          tvStateHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
