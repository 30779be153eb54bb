/*
 * Exposes the views of a single layout: a LinearLayout root plus the TextView tvTextIozizw. The
 * static factories inflate or accept a view tree and funnel into bind, the only place the child is
 * looked up and checked.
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

public final class IntglxActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIozizw;

  /**
   * Stores both references as given without checking them; bind is the path that guarantees
   * neither is null.
   */
  public IntglxActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextIozizw) {
    this.rootView = rootView;
    this.tvTextIozizw = tvTextIozizw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntglxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntglxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching is decided solely by the flag below.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_tecyhm12_activity_intglx23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntglxActivityBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvTextIozizw = rootView.findViewById(R.id.tv_text_iozizw);
      if (tvTextIozizw == null) {
        missingId = "tvTextIozizw";
        break missingId;
      }

      return new IntglxActivityBinding((LinearLayout) rootView, tvTextIozizw);
    }
    // The message joins a fixed prefix with the field name, e.g. "Missing required view with ID:
    // tvTextIozizw".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
