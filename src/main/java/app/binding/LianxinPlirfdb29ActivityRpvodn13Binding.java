/*
 * Binds one layout's LinearLayout root and its single TextView into final fields. Whether the tree
 * is freshly inflated or already exists, bind does the work: it finds the TextView by ID, casts
 * the root and calls the constructor.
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

public final class LianxinPlirfdb29ActivityRpvodn13Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final TextView tvText;

  public LianxinPlirfdb29ActivityRpvodn13Binding(@w.g0_2 LinearLayout root,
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
  public static LianxinPlirfdb29ActivityRpvodn13Binding inflate(
      @w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LianxinPlirfdb29ActivityRpvodn13Binding inflate(
      @w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the root proper layout params. The
    // addView below then requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_rpvodn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LianxinPlirfdb29ActivityRpvodn13Binding bind(@w.g0_2 View rootView) {
    String missingId;
    // The labeled block routes a null TextView to the throw, which reports tvTextStjkio.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text_stjkio);
      if (tvText == null) {
        missingId = "tvTextStjkio";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LianxinPlirfdb29ActivityRpvodn13Binding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
