/*
 * Binds a layout made of a LinearLayout root and one TextView, keeping both as final fields. The
 * inflate overloads build the view tree and pass it to bind, which finds the TextView by ID and
 * checks the root's type through a cast.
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

public final class LianxinOpblor17ActivityVbtcwa0Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final TextView tvText;

  public LianxinOpblor17ActivityVbtcwa0Binding(@w.g0_2 LinearLayout root,
      @w.g0_2 TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return root;
  }

  @w.g0_2
  public static LianxinOpblor17ActivityVbtcwa0Binding inflate(
      @w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LianxinOpblor17ActivityVbtcwa0Binding inflate(
      @w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The explicit addView needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_opblor17_activity_vbtcwa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LianxinOpblor17ActivityVbtcwa0Binding bind(@w.g0_2 View rootView) {
    String missingId;
    // The labeled break turns a failed lookup into one throw naming tvTextZlltze, instead of
    // returning a binding with a null field.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text_zlltze);
      if (tvText == null) {
        missingId = "tvTextZlltze";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LianxinOpblor17ActivityVbtcwa0Binding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
