/*
 * Holds typed references to a LinearLayout root and its one required TextView. A caller gets an
 * instance either through inflate, which inflates the layout and forwards the root to bind, or by
 * calling bind on an existing view. Binding either succeeds with both views set or throws, so an
 * instance never carries a null field.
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

public final class LianxinCqhqfy24NxpyadbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOboxnf;

  public LianxinCqhqfy24NxpyadbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOboxnf) {
    this.rootView = rootView;
    this.tvTextOboxnf = tvTextOboxnf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LianxinCqhqfy24NxpyadbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianxinCqhqfy24NxpyadbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater only reads the parent's
    // layout parameters; adding the view is left to the attachToParent check.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_nxpyadb29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianxinCqhqfy24NxpyadbBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_oboxnf;
      missingId = "tvTextOboxnf";
      // findViewById searches the root and all its descendants; a null result leaves the block and
      // reaches the throw naming tvTextOboxnf.
      TextView tvTextOboxnf = (TextView) rootView.findViewById(id);
      if (tvTextOboxnf == null) {
        break missingId;
      }

      return new LianxinCqhqfy24NxpyadbBinding((LinearLayout) rootView, tvTextOboxnf);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
