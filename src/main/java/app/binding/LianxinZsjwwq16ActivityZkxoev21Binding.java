/*
 * Gives typed access to a layout whose LinearLayout root holds one TextView. Inflation delegates
 * to bind, which fails unless the TextView ID is found under the root, and only then constructs
 * the binding with both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class LianxinZsjwwq16ActivityZkxoev21Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final TextView tvText;

  public LianxinZsjwwq16ActivityZkxoev21Binding(@w.g0_2 LinearLayout root,
      @w.g0_2 TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return root;
  }

  @w.g0_2
  public static LianxinZsjwwq16ActivityZkxoev21Binding inflate(
      @w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LianxinZsjwwq16ActivityZkxoev21Binding inflate(
      @w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the root's layout params during inflation. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zsjwwq16_activity_zkxoev21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LianxinZsjwwq16ActivityZkxoev21Binding bind(@w.g0_2 View rootView) {
    String missingId;
    // Breaking this block when the TextView is missing skips the return, and the throw names
    // tvTextMfhavt.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text_mfhavt);
      if (tvText == null) {
        missingId = "tvTextMfhavt";
        break missingId;
      }

      // Casting rootView throws ClassCastException if it is not a LinearLayout.
      return new LianxinZsjwwq16ActivityZkxoev21Binding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
