/*
 * Keeps a typed handle on one layout: its LinearLayout root and a single TextView below it. Both
 * inflate overloads funnel into bind, and bind fails fast if the expected TextView ID is absent
 * from the tree.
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

public final class LianxinOvgfxub46ActivityQkxyev21Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final TextView tvText;

  public LianxinOvgfxub46ActivityQkxyev21Binding(@w.g0_2 LinearLayout root,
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
  public static LianxinOvgfxub46ActivityQkxyev21Binding inflate(
      @w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LianxinOvgfxub46ActivityQkxyev21Binding inflate(
      @w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The addView below attaches it only on request, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ovgfxub46_activity_qkxyev21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LianxinOvgfxub46ActivityQkxyev21Binding bind(@w.g0_2 View rootView) {
    String missingId;
    // Breaking the block jumps straight to the throw, with missingId holding tvTextCqkynw.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text_cqkynw);
      if (tvText == null) {
        missingId = "tvTextCqkynw";
        break missingId;
      }

      // The root is cast without a check, so any non-LinearLayout root throws ClassCastException.
      return new LianxinOvgfxub46ActivityQkxyev21Binding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
