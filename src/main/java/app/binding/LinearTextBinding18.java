/*
 * Wraps an inflated layout whose root is a LinearLayout holding one required TextView, and keeps
 * both as final fields. Both inflate overloads funnel into bind, which finds the TextView by ID,
 * so every binding that bind returns has both views set.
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
 * ID: lx_com_velvivik_lianxin_lianxin_zzgincb28_activity_nnsfem12
 */
public final class LinearTextBinding18 implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextView text;

  public LinearTextBinding18(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static LinearTextBinding18 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding18 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that its layout parameters apply to the
    // root, while adding it stays under the flag below. When attachToParent is true, parent must
    // not be null.
    View rootView = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zzgincb28_activity_nnsfem12, parent, false);
    if (attachToParent) {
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
  public static LinearTextBinding18 bind(@NonNull View rootView) {
    TextView textKiomcm = (TextView) rootView.findViewById(R.id.tv_text_kiomcm);
    if (textKiomcm == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("tvTextKiomcm"));
    }

    return new LinearTextBinding18((LinearLayout) rootView, textKiomcm);
  }
}
