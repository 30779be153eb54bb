/*
 * Binds the view_password layout, a RelativeLayout root with a LinearLayout container and an
 * EditText. inflate hands the inflated root to bind, which requires both children and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class ViewPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final EditText inputEt;

  public ViewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull EditText inputEt) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.inputEt = inputEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the returned
    // root.
    View root = inflater.inflate(R.layout.view_password, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordBinding bind(@NonNull View rootView) {
    LinearLayout containerLl = rootView.findViewById(R.id.container_ll);
    // Checks run container first, then input, so containerLl is reported when both are absent.
    String missingId;
    if (containerLl != null) {
      EditText inputEt = rootView.findViewById(R.id.input_et);
      if (inputEt != null) {
        // The root view must be a RelativeLayout for this cast.
        return new ViewPasswordBinding((RelativeLayout) rootView, containerLl, inputEt);
      }
      missingId = "inputEt";
    } else {
      missingId = "containerLl";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
