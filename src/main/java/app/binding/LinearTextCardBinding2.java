/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. Control runs from
 * either inflate overload through bind to the constructor. bind can also be called alone on a view
 * inflated elsewhere, and it is the one place where a missing child is detected.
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

public final class LinearTextCardBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXmzybj;

  public LinearTextCardBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvTextXmzybj) {
    this.rootView = rootView;
    this.tvTextXmzybj = tvTextXmzybj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attachment happens below by hand, so
    // the returned view is the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_deqtne4_activity_inkdfm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextCardBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_xmzybj;
      TextView tvTextXmzybj = rootView.findViewById(id);
      if (tvTextXmzybj == null) {
        missingId = "tvTextXmzybj";
        break missingId;
      }

      return new LinearTextCardBinding2((LinearLayout) rootView, tvTextXmzybj);
    }
    // For example, if the layout lacks tv_text_xmzybj, the message ends in the field name
    // tvTextXmzybj.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
