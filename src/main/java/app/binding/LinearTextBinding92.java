/*
 * Binds a LinearLayout root to one required TextView inside it. Either inflate overload builds the
 * view tree and passes it to bind, the sole place the lookup is done.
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

public final class LinearTextBinding92 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public LinearTextBinding92(@NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextBinding92 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding92 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the addView below attaches the root when asked, and
    // needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_oyaszhc59_activity_zdkbjc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding92 bind(@NonNull View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_ajdtdv);
    // The exception names the field, so a layout lacking this ID fails here and not through a null
    // field later.
    if (tvText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("tvTextAjdtdv"));
    }

    return new LinearTextBinding92((LinearLayout) rootView, tvText);
  }
}
