/*
 * Binds a layout with a LinearLayout root containing one TextView with ID tv_text_gmukos. inflate
 * creates the tree and passes it to bind. bind fetches the TextView and wraps both views, or
 * throws a NullPointerException when the TextView is missing.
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

public final class TextGmukosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGmukos;

  public TextGmukosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGmukos) {
    this.rootView = rootView;
    this.tvTextGmukos = tvTextGmukos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextGmukosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextGmukosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides LayoutParams. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_oyaszhc59_activity_sbmxto14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextGmukosBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // With a single lookup, the break always means this view is missing, so its name is fixed
      // after the block.
      id = R.id.tv_text_gmukos;
      TextView tvTextGmukos = rootView.findViewById(id);
      if (tvTextGmukos == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new TextGmukosBinding((LinearLayout) rootView, tvTextGmukos);
    }
    String missingId = "tvTextGmukos";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
