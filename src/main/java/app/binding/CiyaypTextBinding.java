/*
 * Holds typed references to a layout whose root is a LinearLayout with one required TextView.
 * inflate inflates it and defers to bind, and bind resolves the child, throwing if it is absent,
 * and wraps both views.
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

public final class CiyaypTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public CiyaypTextBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiyaypTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiyaypTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_sekvid3_activity_ciyayp15, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiyaypTextBinding bind(@NonNull View rootView) {
    TextView text = rootView.findViewById(R.id.tv_text_pbtjjz);
    if (text == null) {
      // Throwing here keeps a binding from bind from ever holding a null text field.
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextPbtjjz"));
    }
    return new CiyaypTextBinding((LinearLayout) rootView, text);
  }
}
