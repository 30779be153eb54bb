/*
 * Inflates a layout with a LinearLayout root and pairs that root with its one TextView. Either
 * inflate overload leads to bind, which finds the child by ID and throws naming it if it is
 * absent.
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

public final class UssxexActivityBinding implements ViewBinding {
  @g0_2
  public final LinearLayout root;

  @g0_2
  public final TextView tvText;

  public UssxexActivityBinding(@g0_2 LinearLayout root, @g0_2 TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return root;
  }

  @g0_2
  public static UssxexActivityBinding inflate(@g0_2 LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static UssxexActivityBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached, and addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_pkoxoqb42_activity_ussxex23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static UssxexActivityBinding bind(@g0_2 View rootView) {
    // A missing view breaks out with its ID name set for the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_apcqbk;
      missingId = "tvTextApcqbk";
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException.
      return new UssxexActivityBinding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
