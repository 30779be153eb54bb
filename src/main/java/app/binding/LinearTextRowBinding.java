/*
 * Binds one TextView and its LinearLayout root into an immutable holder. Both inflate overloads
 * build the views from a layout resource and pass them to bind, which checks the id and throws a
 * NullPointerException if absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrilor.ax.R;
import androidx.viewbinding.ViewBinding;

public final class LinearTextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUtihfr;

  public LinearTextRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextUtihfr) {
    this.rootView = rootView;
    this.tvTextUtihfr = tvTextUtihfr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is a separate step that needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_aypitfc57_activity_lcqydy24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextRowBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvTextUtihfr = rootView.findViewById(R.id.tv_text_utihfr);
      if (tvTextUtihfr == null) {
        missingId = "tvTextUtihfr";
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LinearTextRowBinding((LinearLayout) rootView, tvTextUtihfr);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
