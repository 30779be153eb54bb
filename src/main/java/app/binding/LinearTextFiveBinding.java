/*
 * Wraps a view tree whose root must be a LinearLayout with a TextView of ID tv_text_klvwfl, kept
 * in tvText. The inflate methods build the tree from one layout resource and delegate to bind.
 * bind either finds that TextView and returns the binding or throws.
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

public final class LinearTextFiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public LinearTextFiveBinding(@NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies the root's layout
    // parameters. The explicit addView attaches only on request.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_pwcswo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextFiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_klvwfl;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        // The name reported is tvTextKlvwfl rather than the field name tvText.
        missingId = "tvTextKlvwfl";
        break missingId;
      }

      return new LinearTextFiveBinding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
