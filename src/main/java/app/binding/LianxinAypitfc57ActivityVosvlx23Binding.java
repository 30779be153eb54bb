/*
 * Exposes a LinearLayout root and one TextView from a single layout as final fields. Inflation and
 * binding share one path: both inflate overloads call bind, which looks the TextView up by ID,
 * casts the root and builds the object.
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

public final class LianxinAypitfc57ActivityVosvlx23Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final TextView tvText;

  public LianxinAypitfc57ActivityVosvlx23Binding(@w.g0_2 LinearLayout root,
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
  public static LianxinAypitfc57ActivityVosvlx23Binding inflate(
      @w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LianxinAypitfc57ActivityVosvlx23Binding inflate(
      @w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. With attachToParent true, the
    // root is added here, so the parent must not be null.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_aypitfc57_activity_vosvlx23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LianxinAypitfc57ActivityVosvlx23Binding bind(@w.g0_2 View rootView) {
    String missingId;
    // The labeled block lets a failed lookup break out to the single throw, carrying the name
    // tvTextMqoggy.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text_mqoggy);
      if (tvText == null) {
        missingId = "tvTextMqoggy";
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a LinearLayout.
      return new LianxinAypitfc57ActivityVosvlx23Binding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
