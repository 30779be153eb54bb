/*
 * Gives typed access to a layout with a LinearLayout root and a single TextView. Both inflate
 * overloads build the tree and hand it to bind, which finds the TextView by id and constructs the
 * binding only after that lookup succeeds. Both fields are final, so a binding keeps the same
 * views for its lifetime.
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

public final class LinearTextTileBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKttqzh;

  public LinearTextTileBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvTextKttqzh) {
    this.rootView = rootView;
    this.tvTextKttqzh = tvTextKttqzh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextTileBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller receives a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextTileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_sekvid3_activity_kulroeb30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing TextView throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LinearTextTileBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_kttqzh;
      TextView tvTextKttqzh = rootView.findViewById(id);
      if (tvTextKttqzh == null) {
        missingId = "tvTextKttqzh";
        break missingId;
      }

      return new LinearTextTileBinding2((LinearLayout) rootView, tvTextKttqzh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
