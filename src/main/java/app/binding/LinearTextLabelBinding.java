/*
 * Keeps typed references to a LinearLayout root and its one TextView. Callers either inflate the
 * layout, which calls bind, or call bind on an existing tree; both paths check the id before
 * building the holder.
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

public final class LinearTextLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUqfwio;

  public LinearTextLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextUqfwio) {
    this.rootView = rootView;
    this.tvTextUqfwio = tvTextUqfwio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; adding to it happens below and fails if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_ckoxwq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextLabelBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvTextUqfwio = rootView.findViewById(R.id.tv_text_uqfwio);
      if (tvTextUqfwio == null) {
        missingId = "tvTextUqfwio";
        break missingId;
      }

      // Succeeds only when rootView is a LinearLayout; other root types throw ClassCastException.
      return new LinearTextLabelBinding((LinearLayout) rootView, tvTextUqfwio);
    }
    // The exception message ends in the field name, here always tvTextUqfwio, since it is the only
    // checked id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
