/*
 * Inflates or wraps a LinearLayout-rooted layout and keeps its one TextView in a final field. The
 * one-argument inflate yields an unattached view, and every path builds the holder through bind.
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

public final class TextBannerBinding4 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextBannerBinding4(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextBannerBinding4 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextBannerBinding4 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent gives correct layout params. The view is added
    // manually only when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_shtmbcc54_activity_rrcwmgb32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextBannerBinding4 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_klgobr);
    // The child is looked up before the root is cast, so a missing text view is reported by name
    // before any ClassCastException from a wrong root type.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextKlgobr"));
    }
    return new TextBannerBinding4((LinearLayout) rootView, tvText);
  }
}
