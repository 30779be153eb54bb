/*
 * Holds a LinearLayout root and the one TextView it contains, taken from a single layout. The
 * one-argument inflate passes a null parent and no attaching, and both overloads delegate the ID
 * lookup and the root cast to bind.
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

public final class LianxinBfhdjtb45ActivityOpkescb28Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final TextView tvText;

  public LianxinBfhdjtb45ActivityOpkescb28Binding(@w.g0_2 LinearLayout root,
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
  public static LianxinBfhdjtb45ActivityOpkescb28Binding inflate(
      @w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LianxinBfhdjtb45ActivityOpkescb28Binding inflate(
      @w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and only added afterwards when asked, so
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_opkescb28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LianxinBfhdjtb45ActivityOpkescb28Binding bind(@w.g0_2 View rootView) {
    String missingId;
    // When findViewById returns null, the break leaves the block and the throw reports
    // tvTextYpdixx.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text_ypdixx);
      if (tvText == null) {
        missingId = "tvTextYpdixx";
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is some other view type.
      return new LianxinBfhdjtb45ActivityOpkescb28Binding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
