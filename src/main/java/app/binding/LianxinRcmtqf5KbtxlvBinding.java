/*
 * Wraps a layout with a LinearLayout root and a single required TextView, exposing both as final
 * fields. Control runs from inflate, which inflates and optionally attaches the root, into bind,
 * which finds the TextView and constructs the binding. A missing TextView ends in a
 * NullPointerException carrying the field's name.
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

public final class LianxinRcmtqf5KbtxlvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAgttuy;

  public LianxinRcmtqf5KbtxlvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAgttuy) {
    this.rootView = rootView;
    this.tvTextAgttuy = tvTextAgttuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LianxinRcmtqf5KbtxlvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianxinRcmtqf5KbtxlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout parameters to
    // the root and leaves the add to the check that follows.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_kbtxlv21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianxinRcmtqf5KbtxlvBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_agttuy;
      missingId = "tvTextAgttuy";
      TextView tvTextAgttuy = (TextView) rootView.findViewById(id);
      if (tvTextAgttuy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose root has another type throws
      // ClassCastException after the TextView lookup has succeeded.
      return new LianxinRcmtqf5KbtxlvBinding((LinearLayout) rootView, tvTextAgttuy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
