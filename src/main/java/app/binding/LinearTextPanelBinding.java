/*
 * Pairs a LinearLayout root with the single TextView found beneath it by id, stored in final
 * fields. inflate creates the tree and delegates to bind, which throws rather than return a holder
 * with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrilor.ax.R;
import androidx.viewbinding.ViewBinding;

public final class LinearTextPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMgaqnu;

  public LinearTextPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextMgaqnu) {
    this.rootView = rootView;
    this.tvTextMgaqnu = tvTextMgaqnu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params; the manual addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_bmwcbfb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextPanelBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvTextMgaqnu = rootView.findViewById(R.id.tv_text_mgaqnu);
      if (tvTextMgaqnu == null) {
        missingId = "tvTextMgaqnu";
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, otherwise ClassCastException.
      return new LinearTextPanelBinding((LinearLayout) rootView, tvTextMgaqnu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
