/*
 * Gives typed access to a layout holding one TextView: inflate builds the tree and passes its root
 * to bind, which finds tv_text_jzqoxb and stores it with the LinearLayout root.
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

public final class TextPanelBinding8 implements ViewBinding {
  /**
   * The View passed to bind, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public TextPanelBinding8(@NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextPanelBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPanelBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the new root for bind. When attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zzgincb28_activity_pbewfw22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after tv_text_jzqoxb is found. A wrong root type throws
   * ClassCastException, and a missing text view throws with the name tvTextJzqoxb.
   */
  @NonNull
  public static TextPanelBinding8 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name for the error message.
    String missingId;
    missingId: {
      missingId = "tvTextJzqoxb";
      TextView tvText = (TextView) rootView.findViewById(R.id.tv_text_jzqoxb);
      if (tvText == null) {
        break missingId;
      }

      return new TextPanelBinding8((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
