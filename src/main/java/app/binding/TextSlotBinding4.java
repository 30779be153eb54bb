/*
 * Inflates or wraps a LinearLayout-rooted layout and exposes its single TextView as a final field.
 * The one-argument inflate leaves the view unattached, and all paths end in bind.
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

public final class TextSlotBinding4 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextSlotBinding4(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextSlotBinding4 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextSlotBinding4 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. The add below happens only for
    // attachToParent true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_srdtji8_activity_jggpcab26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextSlotBinding4 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_huvoox);
    // This lookup check runs before the cast, so a missing child is reported by name, and a
    // non-LinearLayout root then fails with ClassCastException.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextHuvoox"));
    }
    return new TextSlotBinding4((LinearLayout) rootView, tvText);
  }
}
