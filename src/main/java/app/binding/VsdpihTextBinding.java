/*
 * Gives field access to a LinearLayout root and its one TextView. Either inflate overload inflates
 * the layout and hands the root to bind. bind resolves the TextView by ID and builds the holder,
 * or it wraps a tree inflated elsewhere.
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

public final class VsdpihTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvText;

  public VsdpihTextBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VsdpihTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsdpihTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters but not attached here. The addView below attaches,
    // so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_rxfnrc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsdpihTextBinding bind(@NonNull View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_vsdpih);
    // Throws immediately on a missing ID, so no holder exists with a null TextView. The root must
    // also be a LinearLayout for the cast below.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextVsdpih"));
    }

    return new VsdpihTextBinding((LinearLayout) rootView, tvText);
  }
}
