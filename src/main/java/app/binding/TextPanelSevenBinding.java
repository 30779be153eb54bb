/*
 * Provides typed access to a layout with a LinearLayout root and one TextView: inflate builds the
 * tree and hands its root to bind, which finds tv_text_iylhbj and stores both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TextPanelSevenBinding implements ViewBinding {
  /**
   * The View passed to bind, kept as a LinearLayout because bind casts it on success.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public TextPanelSevenBinding(@NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextPanelSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPanelSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the return value is the new root, not the parent. The parent is
    // used only for layout params and, when attachToParent is true, for addView, so it must then
    // be non-null.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_rkiorz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup for tv_text_iylhbj happens before the root cast. A missing view is therefore
   * reported as tvTextIylhbj, and only a found view reaches the LinearLayout cast.
   */
  @NonNull
  public static TextPanelSevenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name for the error message.
    String missingId;
    missingId: {
      missingId = "tvTextIylhbj";
      TextView tvText = (TextView) rootView.findViewById(R.id.tv_text_iylhbj);
      if (tvText == null) {
        break missingId;
      }

      return new TextPanelSevenBinding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
