/*
 * Inflates or wraps a LinearLayout-rooted layout and exposes its one TextView as a final field.
 * Every inflate call finishes in bind, so each instance holds a found text view.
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

public final class TextFooterBinding3 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvText;

  public TextFooterBinding3(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextFooterBinding3 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextFooterBinding3 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the attach is done separately below. Passing true
    // for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_fheyrab26_activity_ndjmti8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextFooterBinding3 bind(@w.g0_2 View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_bupzzg);
    // This check runs before the cast, so a missing child is named in the NullPointerException
    // message. A wrong root type then fails with ClassCastException.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextBupzzg"));
    }
    return new TextFooterBinding3((LinearLayout) rootView, tvText);
  }
}
