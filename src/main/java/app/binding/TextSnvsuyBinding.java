/*
 * Binds a layout whose LinearLayout root holds one TextView with ID tv_text_snvsuy. The inflate
 * methods create the tree and call bind. bind returns a binding for that TextView or throws a
 * NullPointerException if it is missing.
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

public final class TextSnvsuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSnvsuy;

  public TextSnvsuyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSnvsuy) {
    this.rootView = rootView;
    this.tvTextSnvsuy = tvTextSnvsuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSnvsuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSnvsuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only LayoutParams. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ovgfxub46_activity_vomdld3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSnvsuyBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // This is the only lookup, so a failure always means this view, and the name is set after
      // the block.
      id = R.id.tv_text_snvsuy;
      TextView tvTextSnvsuy = rootView.findViewById(id);
      if (tvTextSnvsuy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new TextSnvsuyBinding((LinearLayout) rootView, tvTextSnvsuy);
    }
    String missingId = "tvTextSnvsuy";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
