/*
 * Inflates or wraps a LinearLayout-rooted layout and holds its one TextView in a final field. Both
 * inflate overloads route through bind, which requires that view.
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

public final class TextNoticeBinding implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextNoticeBinding(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextNoticeBinding inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextNoticeBinding inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The view is added below when attachToParent is
    // true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_fsqqllb37_activity_gzrguu20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextNoticeBinding bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_rqnvgf);
    // The check precedes the cast: a missing text view is named in the NullPointerException, and a
    // root of another type throws ClassCastException.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextRqnvgf"));
    }
    return new TextNoticeBinding((LinearLayout) rootView, tvText);
  }
}
