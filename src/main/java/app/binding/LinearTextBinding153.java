/*
 * Maps a layout resource onto typed references: the inflate methods build the view tree and
 * delegate to bind, which locates the single TextView and pairs it with the LinearLayout root or
 * throws naming what is missing.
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

public final class LinearTextBinding153 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCxycgh;

  public LinearTextBinding153(@NonNull LinearLayout rootView, @NonNull TextView tvTextCxycgh) {
    this.rootView = rootView;
    this.tvTextCxycgh = tvTextCxycgh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding153 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding153 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached during inflation, so the returned value is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_tijvjxb49_activity_znpmhx23, parent, false);
    if (attachToParent) {
      // Expects a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding153 bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingView:
    {
      missingId = "tvTextCxycgh";
      TextView tvTextCxycgh = rootView.findViewById(R.id.tv_text_cxycgh);
      if (tvTextCxycgh == null) {
        break missingView;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new LinearTextBinding153((LinearLayout) rootView, tvTextCxycgh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
