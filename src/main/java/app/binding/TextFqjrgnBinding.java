/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. Both inflate
 * overloads funnel into bind, which checks that the text view is present before building the
 * instance.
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

public final class TextFqjrgnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFqjrgn;

  public TextFqjrgnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextFqjrgn) {
    this.rootView = rootView;
    this.tvTextFqjrgn = tvTextFqjrgn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFqjrgnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFqjrgnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent, so bind sees the inflated root. When
    // attachToParent is true, the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_fsqqllb37_activity_rvydwe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFqjrgnBinding bind(@NonNull View rootView) {
    TextView tvTextFqjrgn = (TextView) rootView.findViewById(R.id.tv_text_fqjrgn);
    // If tv_text_fqjrgn is absent, the call fails here with a message ending in "tvTextFqjrgn". A
    // non-LinearLayout root would fail at the cast instead.
    if (tvTextFqjrgn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextFqjrgn"));
    }

    return new TextFqjrgnBinding((LinearLayout) rootView, tvTextFqjrgn);
  }
}
