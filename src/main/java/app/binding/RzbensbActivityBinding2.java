/*
 * Provides the views of one layout: a LinearLayout root and the TextView tvTextYopgbm. inflate
 * creates the tree, bind resolves the child once, and the instance then serves as a holder so
 * callers avoid repeated lookups.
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

public final class RzbensbActivityBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYopgbm;

  public RzbensbActivityBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvTextYopgbm) {
    this.rootView = rootView;
    this.tvTextYopgbm = tvTextYopgbm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RzbensbActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RzbensbActivityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so its root layout params fit parent
    // before any addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rzbensb44_activity_ehazrz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RzbensbActivityBinding2 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvTextYopgbm = rootView.findViewById(R.id.tv_text_yopgbm);
      if (tvTextYopgbm == null) {
        missingId = "tvTextYopgbm";
        break missingId;
      }

      // Casting fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new RzbensbActivityBinding2((LinearLayout) rootView, tvTextYopgbm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
