/*
 * Binds a layout with a LinearLayout root and one required TextView, so callers use fields instead
 * of repeated lookups. Each inflate path finishes in bind, which looks the TextView up once and
 * either returns a binding or throws naming the missing view.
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

public final class LinearTextBinding3 implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView tvTextOfatho;

  public LinearTextBinding3(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView tvTextOfatho) {
    this.rootView = rootView;
    this.tvTextOfatho = tvTextOfatho;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static LinearTextBinding3 inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LinearTextBinding3 inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params; adding the root
    // is handled separately below.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_oyaszhc59_activity_zbvghl11, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LinearTextBinding3 bind(@w.g0_2 View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "tvTextOfatho";
      TextView tvTextOfatho = (TextView) rootView.findViewById(R.id.tv_text_ofatho);
      // A null lookup leaves the labeled block early and reaches the throw with missingId set to
      // "tvTextOfatho".
      if (tvTextOfatho == null) {
        break missingId;
      }

      return new LinearTextBinding3((LinearLayout) rootView, tvTextOfatho);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
