/*
 * Inflates or wraps a LinearLayout-rooted layout and exposes its single TextView as a final field.
 * The one-argument inflate gives an unattached view, and each path builds the holder in bind.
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

public final class TextItemBinding2 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextItemBinding2(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextItemBinding2 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextItemBinding2 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, but with the parent given, keeps correct layout params. The
    // manual add below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rzbensb44_activity_xgeean13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextItemBinding2 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_mjfmwz);
    // A missing child throws NullPointerException with its name before any cast. A root that is
    // not a LinearLayout then fails with ClassCastException.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextMjfmwz"));
    }
    return new TextItemBinding2((LinearLayout) rootView, tvText);
  }
}
