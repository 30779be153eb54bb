/*
 * Wraps a layout in typed references: the inflate methods build the view tree and end in bind,
 * which finds the TextView by id and stores it with the LinearLayout root, throwing if that view
 * does not exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding64 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUgknsj;

  public LinearTextBinding64(@NonNull LinearLayout rootView, @NonNull TextView tvTextUgknsj) {
    this.rootView = rootView;
    this.tvTextUgknsj = tvTextUgknsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding64 inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent and no attaching, so no parent-based layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding64 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ebffzeb30_activity_nmskwcb28, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true; otherwise NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding64 bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingView:
    {
      missingId = "tvTextUgknsj";
      TextView tvTextUgknsj = rootView.findViewById(R.id.tv_text_ugknsj);
      if (tvTextUgknsj == null) {
        break missingView;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LinearTextBinding64((LinearLayout) rootView, tvTextUgknsj);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
