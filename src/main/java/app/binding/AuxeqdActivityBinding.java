/*
 * Holds the views of one inflated layout: its LinearLayout root and the TextView tvTextVfcjte
 * inside it. Both inflate overloads hand the new view to bind, which finds the child once, so the
 * public fields are filled before any caller sees them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class AuxeqdActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVfcjte;

  public AuxeqdActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextVfcjte) {
    this.rootView = rootView;
    this.tvTextVfcjte = tvTextVfcjte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxeqdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuxeqdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while false keeps it
    // detached until the addView call below.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_sekvid3_activity_auxeqd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuxeqdActivityBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvTextVfcjte = rootView.findViewById(R.id.tv_text_vfcjte);
      if (tvTextVfcjte == null) {
        missingId = "tvTextVfcjte";
        // Jumps out of the labeled block past the return, so control lands on the throw with the
        // missing field's name.
        break missingId;
      }

      return new AuxeqdActivityBinding((LinearLayout) rootView, tvTextVfcjte);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
