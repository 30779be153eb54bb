/*
 * Wraps one layout whose root is a LinearLayout and keeps a reference to a TextView found inside
 * it. Callers either inflate a new tree, which is routed through bind, or call bind on a tree they
 * already have; the constructor only stores the two views.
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

public final class LianxinAypitfc57ActivityAgkola0Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final TextView tvText;

  public LianxinAypitfc57ActivityAgkola0Binding(@w.g0_2 LinearLayout root,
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
  public static LianxinAypitfc57ActivityAgkola0Binding inflate(
      @w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LianxinAypitfc57ActivityAgkola0Binding inflate(
      @w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent shape the root's layout
    // params. The manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_aypitfc57_activity_agkola0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LianxinAypitfc57ActivityAgkola0Binding bind(@w.g0_2 View rootView) {
    String missingId;
    // If the lookup fails, the break jumps past the return, and the NullPointerException names
    // tvTextKowgos.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text_kowgos);
      if (tvText == null) {
        missingId = "tvTextKowgos";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LianxinAypitfc57ActivityAgkola0Binding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
