/*
 * Inflates or wraps a LinearLayout-rooted layout and exposes its single TextView as a final field.
 * Both inflate overloads go through bind, so no instance exists without that view.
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

public final class TextBlockBinding3 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextBlockBinding3(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextBlockBinding3 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextBlockBinding3 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; adding the view happens below when
    // attachToParent is true, and a null parent there throws at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_dtsbhdc55_activity_hgyaoh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextBlockBinding3 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_jpkobx);
    // A missing text view throws NullPointerException with its name. The cast to LinearLayout
    // comes after this check, so a wrong root type fails with ClassCastException.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextJpkobx"));
    }
    return new TextBlockBinding3((LinearLayout) rootView, tvText);
  }
}
