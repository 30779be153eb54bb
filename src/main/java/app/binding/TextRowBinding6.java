/*
 * Inflates or wraps a LinearLayout-rooted layout and keeps its one TextView in a final field. Both
 * inflate overloads delegate to bind, which insists on that view.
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

public final class TextRowBinding6 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextRowBinding6(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextRowBinding6 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextRowBinding6 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is a separate step below. attachToParent
    // true together with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_tldfiy24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextRowBinding6 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_unflfv);
    // A missing text view throws NullPointerException naming it before the cast runs. A root that
    // is not a LinearLayout then throws ClassCastException.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextUnflfv"));
    }
    return new TextRowBinding6((LinearLayout) rootView, tvText);
  }
}
