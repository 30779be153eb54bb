/*
 * Holds views for a layout whose root is a LinearLayout containing one TextView. Both inflate
 * overloads end in bind, which also serves views inflated elsewhere. bind resolves the TextView by
 * id before building the binding, so construction through bind never sees a missing child.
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

public final class LinearTextFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUgrady;

  public LinearTextFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextUgrady) {
    this.rootView = rootView;
    this.tvTextUgrady = tvTextUgrady;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which yields a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params, and the false flag makes inflate return the
    // root itself.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_srdtji8_activity_adwoeb1, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_ugrady;
      TextView tvTextUgrady = rootView.findViewById(id);
      if (tvTextUgrady == null) {
        missingId = "tvTextUgrady";
        break missingId;
      }

      return new LinearTextFooterBinding((LinearLayout) rootView, tvTextUgrady);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
