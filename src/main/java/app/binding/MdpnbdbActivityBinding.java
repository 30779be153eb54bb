/*
 * Maps one layout onto fields: the LinearLayout root and the TextView tvTextYwsjkd within it. The
 * static factories all route through bind, so the child has been found before they return an
 * object.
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

public final class MdpnbdbActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYwsjkd;

  public MdpnbdbActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextYwsjkd) {
    this.rootView = rootView;
    this.tvTextYwsjkd = tvTextYwsjkd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdpnbdbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdpnbdbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_srdtji8_activity_mdpnbdb29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdpnbdbActivityBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvTextYwsjkd = rootView.findViewById(R.id.tv_text_ywsjkd);
      // If the id is absent the name recorded is the field name, not the resource id name.
      if (tvTextYwsjkd == null) {
        missingId = "tvTextYwsjkd";
        break missingId;
      }

      // The constructor receives a non-null child here, matching its @NonNull parameter.
      return new MdpnbdbActivityBinding((LinearLayout) rootView, tvTextYwsjkd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
