/*
 * Provides typed access to a LinearLayout root and its single TextView from one layout. The
 * inflate overloads create that tree and call bind, which locates the TextView and throws if it
 * cannot.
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

public final class ActivityTextNineBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public ActivityTextNineBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextNineBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false keeps the root detached and free of container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextNineBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached in every case; the parent, if given, only determines the layout params
    // generated for the root.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_jafhid3, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, which requires a non-null parent to avoid a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextNineBinding2 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Recorded first so a failed findViewById on the next line produces an exception naming this
      // view.
      missingId = "tvTextSlfvph";
      TextView tvText = rootView.findViewById(R.id.tv_text_slfvph);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ActivityTextNineBinding2((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
