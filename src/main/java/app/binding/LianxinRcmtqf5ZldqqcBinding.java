/*
 * Binds a layout holding a LinearLayout root and one required TextView to typed fields. inflate
 * produces the view tree and passes its root to bind, and bind can also be used on a tree inflated
 * elsewhere. Either the TextView is found and both views are stored for the binding's lifetime, or
 * a NullPointerException names the missing field.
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

public final class LianxinRcmtqf5ZldqqcBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRuyqxa;

  public LianxinRcmtqf5ZldqqcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRuyqxa) {
    this.rootView = rootView;
    this.tvTextRuyqxa = tvTextRuyqxa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LianxinRcmtqf5ZldqqcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianxinRcmtqf5ZldqqcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_zldqqc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianxinRcmtqf5ZldqqcBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_ruyqxa;
      missingId = "tvTextRuyqxa";
      // The lookup covers the root and its descendants; finding nothing skips the constructor and
      // jumps to the throw naming tvTextRuyqxa.
      TextView tvTextRuyqxa = (TextView) rootView.findViewById(id);
      if (tvTextRuyqxa == null) {
        break missingId;
      }

      return new LianxinRcmtqf5ZldqqcBinding((LinearLayout) rootView, tvTextRuyqxa);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
