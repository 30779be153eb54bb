/*
 * Inflates or wraps a LinearLayout-rooted layout and stores its single TextView in a final field.
 * Both inflate overloads end in bind, which fails unless that view is found.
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

public final class TextHeaderBinding4 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextHeaderBinding4(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextHeaderBinding4 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextHeaderBinding4 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over for layout params, with attaching left to the step below.
    // attachToParent true and a null parent fail at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_tecyhm12_activity_xbgbceb30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextHeaderBinding4 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_nnrzso);
    // The lookup happens before the cast, so a missing text view throws NullPointerException
    // naming it, and a non-LinearLayout root throws ClassCastException afterwards.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextNnrzso"));
    }
    return new TextHeaderBinding4((LinearLayout) rootView, tvText);
  }
}
