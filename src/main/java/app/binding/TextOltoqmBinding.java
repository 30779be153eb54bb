/*
 * Typed holder for a LinearLayout root and the single TextView it contains. Construction normally
 * goes through inflate and then bind, and bind validates the id before the constructor runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TextOltoqmBinding implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  @g0_2
  public final TextView tvTextOltoqm;

  public TextOltoqmBinding(@g0_2 LinearLayout rootView, @g0_2 TextView tvTextOltoqm) {
    this.rootView = rootView;
    this.tvTextOltoqm = tvTextOltoqm;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static TextOltoqmBinding inflate(@g0_2 LayoutInflater inflater) {
    // Passing null and false makes the inflated root free-standing, and the caller is left to
    // attach getRoot().
    return inflate(inflater, null, false);
  }

  @g0_2
  public static TextOltoqmBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_fheyrab26_activity_zayycfb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already a child of parent by the time bind checks
    // the id.
    return bind(root);
  }

  @g0_2
  public static TextOltoqmBinding bind(@g0_2 View rootView) {
    String missingId;
    missingId: {
      TextView tvTextOltoqm = (TextView) rootView.findViewById(R.id.tv_text_oltoqm);
      if (tvTextOltoqm == null) {
        missingId = "tvTextOltoqm";
        break missingId;
      }

      // Reached only when the lookup succeeded. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new TextOltoqmBinding((LinearLayout) rootView, tvTextOltoqm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
