/*
 * Holds the LinearLayout root and one TextView of a single layout. Both inflate overloads create
 * the tree and pass it to bind, so the ID check and the root cast happen in one place however the
 * binding is obtained.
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

public final class LianxinZsjwwq16ActivityFhbecm12Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final TextView tvText;

  public LianxinZsjwwq16ActivityFhbecm12Binding(@w.g0_2 LinearLayout root,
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
  public static LianxinZsjwwq16ActivityFhbecm12Binding inflate(
      @w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LianxinZsjwwq16ActivityFhbecm12Binding inflate(
      @w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. With attachToParent true, this addView
    // attaches it and throws on a null parent.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zsjwwq16_activity_fhbecm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LianxinZsjwwq16ActivityFhbecm12Binding bind(@w.g0_2 View rootView) {
    String missingId;
    // A failed lookup breaks out of the block, and the NullPointerException below carries
    // tvTextMberbz.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text_mberbz);
      if (tvText == null) {
        missingId = "tvTextMberbz";
        break missingId;
      }

      // ClassCastException follows if the root is not a LinearLayout.
      return new LianxinZsjwwq16ActivityFhbecm12Binding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
