/*
 * Binds the share pop-up layout, looking up six child views under a FrameLayout root and holding
 * them as final fields. Callers either inflate the popview_share2 layout or hand an existing view
 * to bind; either way bind is the only place the holder is built. The lookups run in a fixed
 * order, and the first one that comes back null decides which ID the thrown error names.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrilor.ax.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView operationList;

  /**
   * A second FrameLayout found by root_fl; it is distinct from root, which is the outermost view
   * of the inflated layout.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final TextView recommendText;

  /**
   * Held as a plain View because only its ID, R.id.view, is checked and no widget type is assumed.
   */
  @NonNull
  public final View divider;

  public PopShareBinding(@NonNull FrameLayout root, @NonNull TextView cancelText,
      @NonNull RecyclerView operationList, @NonNull FrameLayout rootFrame,
      @NonNull RecyclerView shareList, @NonNull TextView recommendText, @NonNull View divider) {
    this.root = root;
    this.cancelText = cancelText;
    this.operationList = operationList;
    this.rootFrame = rootFrame;
    this.shareList = shareList;
    this.recommendText = recommendText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root, not the parent, so bind receives
    // the view it expects; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.popview_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup stores its ID name and breaks out of this labeled block; a full set of
    // views returns from inside it, so the throw below runs only when a view is missing. For
    // example, if cancel_tv exists but operation_rv does not, the message names operationRv and
    // the remaining lookups are skipped.
    missingView: {
      TextView cancelText = rootView.findViewById(R.id.cancel_tv);
      if (cancelText == null) {
        missingId = "cancelTv";
        break missingView;
      }
      RecyclerView operationList = rootView.findViewById(R.id.operation_rv);
      if (operationList == null) {
        missingId = "operationRv";
        break missingView;
      }
      FrameLayout rootFrame = rootView.findViewById(R.id.root_fl);
      if (rootFrame == null) {
        missingId = "rootFl";
        break missingView;
      }
      RecyclerView shareList = rootView.findViewById(R.id.share_rv);
      if (shareList == null) {
        missingId = "shareRv";
        break missingView;
      }
      TextView recommendText = rootView.findViewById(R.id.tv_recommend_dynamic);
      if (recommendText == null) {
        missingId = "tvRecommendDynamic";
        break missingView;
      }
      View divider = rootView.findViewById(R.id.view);
      if (divider == null) {
        missingId = "view";
        break missingView;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PopShareBinding((FrameLayout) rootView, cancelText, operationList, rootFrame,
          shareList, recommendText, divider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
