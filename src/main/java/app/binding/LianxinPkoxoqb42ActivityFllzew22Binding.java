/*
 * Wraps one layout whose LinearLayout root contains a TextView, exposing both as final fields. All
 * inflation routes end in bind, which performs the ID lookup and the cast, so a built binding
 * always holds a found TextView.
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

public final class LianxinPkoxoqb42ActivityFllzew22Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final TextView tvText;

  public LianxinPkoxoqb42ActivityFllzew22Binding(@w.g0_2 LinearLayout root,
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
  public static LianxinPkoxoqb42ActivityFllzew22Binding inflate(
      @w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LianxinPkoxoqb42ActivityFllzew22Binding inflate(
      @w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then attached by hand, which fails on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_pkoxoqb42_activity_fllzew22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LianxinPkoxoqb42ActivityFllzew22Binding bind(@w.g0_2 View rootView) {
    String missingId;
    // A null lookup result breaks the labeled block, skipping the return. The throw then names
    // tvTextRvarlm.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text_rvarlm);
      if (tvText == null) {
        missingId = "tvTextRvarlm";
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new LianxinPkoxoqb42ActivityFllzew22Binding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
