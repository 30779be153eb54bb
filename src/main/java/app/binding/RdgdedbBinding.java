/*
 * Gives typed access to a LinearLayout root and one TextView inside it. Both inflate overloads
 * build the tree and delegate to bind. bind performs the id lookup and either builds the holder or
 * throws NullPointerException naming the missing view.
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

public final class RdgdedbBinding implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  @g0_2
  public final TextView tvTextDkaoys;

  public RdgdedbBinding(@g0_2 LinearLayout rootView, @g0_2 TextView tvTextDkaoys) {
    this.rootView = rootView;
    this.tvTextDkaoys = tvTextDkaoys;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static RdgdedbBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static RdgdedbBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root itself and the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_dtsbhdc55_activity_rdgdedb29, parent, false);
    // Manual attach: a true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static RdgdedbBinding bind(@g0_2 View rootView) {
    // Each view's name is recorded before its lookup, for the error message.
    String missingId;
    missingId: {
      missingId = "tvTextDkaoys";
      TextView tvTextDkaoys = (TextView) rootView.findViewById(R.id.tv_text_dkaoys);
      if (tvTextDkaoys == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds. A root of another type fails the cast with
      // ClassCastException.
      return new RdgdedbBinding((LinearLayout) rootView, tvTextDkaoys);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
