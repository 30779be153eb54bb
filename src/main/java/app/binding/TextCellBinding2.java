/*
 * Inflates or wraps a LinearLayout-rooted layout and exposes its single TextView as a final field.
 * The one-argument inflate returns an unattached view, and all paths build the holder in bind.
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

public final class TextCellBinding2 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextCellBinding2(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextCellBinding2 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextCellBinding2 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the add below stays optional. The parent still provides layout
    // params, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rzbensb44_activity_bpcbmd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextCellBinding2 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_cycsth);
    // The child lookup precedes the root cast: a missing view throws NullPointerException naming
    // it, and a root of another type throws ClassCastException.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextCycsth"));
    }
    return new TextCellBinding2((LinearLayout) rootView, tvText);
  }
}
