/*
 * Wraps a popup layout with a FrameLayout root and three TextViews, exposed as fields. The inflate
 * overloads create the tree and pass it to bind. bind resolves each TextView by ID in turn and
 * returns a full holder or throws, naming the missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class PopupPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Filled from R.id.disagree_tv. If that view is missing, the error reports the name disagreeTv,
   * not this field's name.
   */
  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPolicy;

  public PopupPrivacyPolicyBinding(@NonNull FrameLayout rootFrame, @NonNull TextView tvDisagree,
      @NonNull TextView tvNext, @NonNull TextView tvPolicy) {
    this.rootFrame = rootFrame;
    this.tvDisagree = tvDisagree;
    this.tvNext = tvNext;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static PopupPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout parameters only. The manual addView below
    // attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popview_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrivacyPolicyBinding bind(@NonNull View rootView) {
    String missingId;
    // Each miss stores a name and breaks to the single throw below. For example, if disagree_tv
    // and tv_next are found but tv_policy is not, the message ends in tvPolicy.
    missingId: {
      TextView disagreeTv = rootView.findViewById(R.id.disagree_tv);
      if (disagreeTv == null) {
        missingId = "disagreeTv";
        break missingId;
      }

      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        missingId = "tvNext";
        break missingId;
      }

      TextView tvPolicy = rootView.findViewById(R.id.tv_policy);
      if (tvPolicy == null) {
        missingId = "tvPolicy";
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root view to be a
      // FrameLayout.
      return new PopupPrivacyPolicyBinding((FrameLayout) rootView, disagreeTv, tvNext, tvPolicy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
