/*
 * Inflates or wraps a LinearLayout-rooted layout and holds its one TextView in a final field.
 * Inflating always ends in bind, which refuses to build the holder without that view.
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

public final class TextCardBinding5 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextCardBinding5(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextCardBinding5 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextCardBinding5 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but not attached here. The add below runs only for
    // attachToParent true, and then a null parent fails at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ebffzeb30_activity_xmxlvz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextCardBinding5 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_zzauak);
    // The check comes before the cast, so a missing child is reported by name first. A root that
    // is not a LinearLayout then fails with ClassCastException.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextZzauak"));
    }
    return new TextCardBinding5((LinearLayout) rootView, tvText);
  }
}
