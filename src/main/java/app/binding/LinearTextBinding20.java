/*
 * Exposes the root LinearLayout and its single TextView from one layout as final fields. The path
 * is inflate, then an optional add to the parent, then bind, which resolves the TextView and
 * builds the binding.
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

/**
 * ID: lx_com_velvivik_lianxin_lianxin_pkoxoqb42_activity_dwftkc2
 */
public final class LinearTextBinding20 implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextView text;

  public LinearTextBinding20(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static LinearTextBinding20 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding20 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_pkoxoqb42_activity_dwftkc2, parent, false);
    if (attachToParent) {
      // Because inflate was called with attach false, it returned the layout's own root rather
      // than the parent, and that root is what bind casts to LinearLayout.
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextBinding20 bind(@NonNull View rootView) {
    TextView textLhnmfo = (TextView) rootView.findViewById(R.id.tv_text_lhnmfo);
    if (textLhnmfo == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("tvTextLhnmfo"));
    }

    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new LinearTextBinding20((LinearLayout) rootView, textLhnmfo);
  }
}
