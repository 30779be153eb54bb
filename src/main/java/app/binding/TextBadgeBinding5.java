/*
 * Inflates or wraps a LinearLayout-rooted layout and exposes its single TextView as a final field.
 * Both inflate overloads route through bind, which requires that view to exist.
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

public final class TextBadgeBinding5 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextBadgeBinding5(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextBadgeBinding5 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextBadgeBinding5 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching waits for the check below, so asking
    // to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_eztxeg6_activity_sfrofgb32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextBadgeBinding5 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_vnnrbf);
    // The lookup runs before the cast: a missing child throws NullPointerException naming it, and
    // a root that is not a LinearLayout then throws ClassCastException.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextVnnrbf"));
    }
    return new TextBadgeBinding5((LinearLayout) rootView, tvText);
  }
}
