/*
 * Holds the LinearLayout root and its single TextView for one layout. Inflation and binding are
 * chained: inflate builds the tree and bind resolves the child by ID, failing fast if it is
 * missing.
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

public final class TextIpyhmwBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIpyhmw;

  public TextIpyhmwBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextIpyhmw) {
    this.rootView = rootView;
    this.tvTextIpyhmw = tvTextIpyhmw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextIpyhmwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextIpyhmwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned view is the layout root, not parent. The later addView
    // runs only when attachToParent is true and requires a parent.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_srdtji8_activity_ryvigx23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextIpyhmwBinding bind(@NonNull View rootView) {
    TextView tvTextIpyhmw = (TextView) rootView.findViewById(R.id.tv_text_ipyhmw);
    // If the ID is not found under the root, the call throws with "Missing required view with ID:
    // tvTextIpyhmw" instead of returning a binding.
    if (tvTextIpyhmw == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextIpyhmw"));
    }

    return new TextIpyhmwBinding((LinearLayout) rootView, tvTextIpyhmw);
  }
}
