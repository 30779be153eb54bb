/*
 * Inflates or wraps a LinearLayout-rooted layout and exposes its single TextView as a final field.
 * Every inflate call finishes in bind, which refuses to build the holder without that view.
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

public final class TextTileBinding5 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextTileBinding5(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextTileBinding5 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextTileBinding5 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. The view is added below when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ebffzeb30_activity_fakyww22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextTileBinding5 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_cxlogw);
    // A missing text view is named in the NullPointerException before any cast. A root that is not
    // a LinearLayout then throws ClassCastException.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextCxlogw"));
    }
    return new TextTileBinding5((LinearLayout) rootView, tvText);
  }
}
