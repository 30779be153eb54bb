/*
 * Binds a view tree whose root must be a RelativeLayout holding a LinearLayout (container_ll) and
 * an EditText (input_et), exposed as containerLl and inputEt. inflate builds the tree from one
 * layout resource and passes it to bind. bind looks the two children up in order and builds the
 * binding only if both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PasswordViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final EditText inputEt;

  public PasswordViewBinding(@NonNull RelativeLayout root, @NonNull LinearLayout containerLl,
      @NonNull EditText inputEt) {
    this.root = root;
    this.containerLl = containerLl;
    this.inputEt = inputEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters for the root. The
    // addView below attaches when attachToParent is true and throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.view_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.container_ll;
      LinearLayout containerLl = (LinearLayout) rootView.findViewById(id);
      if (containerLl == null) {
        missingId = "containerLl";
        break missingId;
      }

      id = R.id.input_et;
      // This lookup runs only after container_ll was found. If both views are missing, the message
      // names containerLl, not inputEt.
      EditText inputEt = (EditText) rootView.findViewById(id);
      if (inputEt == null) {
        missingId = "inputEt";
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's root is a RelativeLayout.
      return new PasswordViewBinding((RelativeLayout) rootView, containerLl, inputEt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
