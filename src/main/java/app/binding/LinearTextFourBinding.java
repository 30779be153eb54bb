/*
 * Binds a view tree whose root must be a LinearLayout containing a TextView with ID
 * tv_text_omwdkc, exposed as tvText. inflate builds the tree from one layout resource and passes
 * it to bind. bind resolves that one view, or throws if it is absent.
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

public final class LinearTextFourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public LinearTextFourBinding(@NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqfpbb1_activity_jqqvte4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextFourBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_omwdkc;
      // findViewById searches the root and all its descendants, so the TextView may sit at any
      // depth below the LinearLayout.
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        missingId = "tvTextOmwdkc";
        break missingId;
      }

      return new LinearTextFourBinding((LinearLayout) rootView, tvText);
    }
    // Example: when tv_text_omwdkc is absent, the message reads "Missing required view with ID:
    // tvTextOmwdkc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
