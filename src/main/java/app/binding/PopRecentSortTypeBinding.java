/*
 * Wraps a popup layout with a FrameLayout root, an inner LinearLayout container and three
 * TextViews, all exposed as fields. Both inflate overloads build the tree and hand it to bind.
 * bind resolves the four children by ID in a fixed order. It returns a complete holder or throws,
 * naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class PopRecentSortTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Found under R.id.fl_container and held as a LinearLayout, so the layout must declare that view
   * as a LinearLayout or the assignment fails.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final TextView tvReplyMy;

  @NonNull
  public final TextView tvReplyOther;

  @NonNull
  public final TextView tvSortTime;

  public PopRecentSortTypeBinding(@NonNull FrameLayout rootFrame,
      @NonNull LinearLayout flContainer, @NonNull TextView tvReplyMy, @NonNull TextView tvReplyOther,
      @NonNull TextView tvSortTime) {
    this.rootFrame = rootFrame;
    this.flContainer = flContainer;
    this.tvReplyMy = tvReplyMy;
    this.tvReplyOther = tvReplyOther;
    this.tvSortTime = tvSortTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static PopRecentSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecentSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attachment is done below, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_recent_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecentSortTypeBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order written, and the first miss breaks to the throw after the block.
    // For example, if tv_reply_other and tv_sort_time are both absent, the message names only
    // tvReplyOther. Later lookups are never attempted once one fails.
    missingId: {
      LinearLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        missingId = "flContainer";
        break missingId;
      }

      TextView tvReplyMy = rootView.findViewById(R.id.tv_reply_my);
      if (tvReplyMy == null) {
        missingId = "tvReplyMy";
        break missingId;
      }

      TextView tvReplyOther = rootView.findViewById(R.id.tv_reply_other);
      if (tvReplyOther == null) {
        missingId = "tvReplyOther";
        break missingId;
      }

      TextView tvSortTime = rootView.findViewById(R.id.tv_sort_time);
      if (tvSortTime == null) {
        missingId = "tvSortTime";
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The root view must be a
      // FrameLayout for this cast to succeed.
      return new PopRecentSortTypeBinding((FrameLayout) rootView, flContainer, tvReplyMy,
          tvReplyOther, tvSortTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
