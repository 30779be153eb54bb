/*
 * Wraps a layout whose root is a LinearLayout with one required TextView, giving typed access to
 * both. Inflation and binding run in one order: an inflate overload inflates the layout,
 * optionally adds it to a parent, then hands the root to bind. bind resolves the TextView or
 * throws, and the instance it builds holds the two views unchanged.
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

public final class LianxinCqfpbb1CkctvjBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTakvxo;

  public LianxinCqfpbb1CkctvjBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTakvxo) {
    this.rootView = rootView;
    this.tvTextTakvxo = tvTextTakvxo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LianxinCqfpbb1CkctvjBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML produce no layout parameters,
    // so a caller that adds this view to a container later gets that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianxinCqfpbb1CkctvjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqfpbb1_activity_ckctvj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianxinCqfpbb1CkctvjBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_takvxo;
      missingId = "tvTextTakvxo";
      TextView tvTextTakvxo = (TextView) rootView.findViewById(id);
      if (tvTextTakvxo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even though the TextView was found.
      return new LianxinCqfpbb1CkctvjBinding((LinearLayout) rootView, tvTextTakvxo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
