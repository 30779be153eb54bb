/*
 * Exposes a layout's LinearLayout root and its one TextView as final fields. Both inflate paths
 * end in bind, so any instance they return has a non-null text view.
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

public final class TextJfyfsaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJfyfsa;

  public TextJfyfsaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextJfyfsa) {
    this.rootView = rootView;
    this.tvTextJfyfsa = tvTextJfyfsa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextJfyfsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextJfyfsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, and parent contributes only
    // layout params. A true attachToParent then calls addView on parent, so parent must be given.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ttniswb48_activity_bazehl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextJfyfsaBinding bind(@NonNull View rootView) {
    TextView tvTextJfyfsa = (TextView) rootView.findViewById(R.id.tv_text_jfyfsa);
    // A layout without tv_text_jfyfsa fails here with a message naming "tvTextJfyfsa". A root of
    // another type fails at the LinearLayout cast.
    if (tvTextJfyfsa == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextJfyfsa"));
    }

    return new TextJfyfsaBinding((LinearLayout) rootView, tvTextJfyfsa);
  }
}
