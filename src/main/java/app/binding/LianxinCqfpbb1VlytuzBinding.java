/*
 * Binds one layout to typed fields: a LinearLayout root and the single TextView it must contain.
 * The inflate path and a direct bind call end in the same lookup. A missing TextView raises a
 * NullPointerException naming the field, and otherwise the views are stored once in final fields.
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

public final class LianxinCqfpbb1VlytuzBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZpgakn;

  public LianxinCqfpbb1VlytuzBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZpgakn) {
    this.rootView = rootView;
    this.tvTextZpgakn = tvTextZpgakn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LianxinCqfpbb1VlytuzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianxinCqfpbb1VlytuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; adding the root happens in the next
    // step, so a false attachToParent returns a view that belongs to no container yet.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqfpbb1_activity_vlytuz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianxinCqfpbb1VlytuzBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_zpgakn;
      missingId = "tvTextZpgakn";
      TextView tvTextZpgakn = (TextView) rootView.findViewById(id);
      if (tvTextZpgakn == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, which also fixes the return type of
      // getRoot.
      return new LianxinCqfpbb1VlytuzBinding((LinearLayout) rootView, tvTextZpgakn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
