/*
 * Inflates or wraps a LinearLayout-rooted layout and keeps its single TextView in a final field.
 * Both inflate overloads delegate to bind, which demands that the view be present.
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

public final class TextChipBinding5 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextChipBinding5(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextChipBinding5 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextChipBinding5 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. The view joins the parent below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_tecyhm12_activity_duvvju20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextChipBinding5 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_tvmole);
    // A missing text view is reported by name with NullPointerException before the root is cast. A
    // root that is not a LinearLayout then throws ClassCastException.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextTvmole"));
    }
    return new TextChipBinding5((LinearLayout) rootView, tvText);
  }
}
