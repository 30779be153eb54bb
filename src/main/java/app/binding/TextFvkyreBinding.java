/*
 * Maps one layout, a LinearLayout with a single required TextView, onto final fields. Inflation
 * goes through bind, which validates the child before constructing, so a returned binding is never
 * missing a view.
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

public final class TextFvkyreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFvkyre;

  public TextFvkyreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextFvkyre) {
    this.rootView = rootView;
    this.tvTextFvkyre = tvTextFvkyre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFvkyreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFvkyreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the layout's own root comes back. If attachToParent is
    // true, it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_shtmbcc54_activity_evxsjj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFvkyreBinding bind(@NonNull View rootView) {
    TextView tvTextFvkyre = (TextView) rootView.findViewById(R.id.tv_text_fvkyre);
    // This lookup is the only validation. A missing ID ends the call with "Missing required view
    // with ID: tvTextFvkyre", and no binding is returned.
    if (tvTextFvkyre == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextFvkyre"));
    }

    return new TextFvkyreBinding((LinearLayout) rootView, tvTextFvkyre);
  }
}
