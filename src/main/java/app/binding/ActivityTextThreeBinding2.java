/*
 * Inflates a layout rooted in a LinearLayout and exposes the single TextView within it. Both
 * inflate overloads delegate to bind, which finds the TextView and throws a NullPointerException
 * naming it when the lookup fails.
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

public final class ActivityTextThreeBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public ActivityTextThreeBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextThreeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextThreeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the parent only determines the layout params generated for the
    // root.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_aypitfc57_activity_zzzghbb27, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, where a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextThreeBinding2 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Recorded before findViewById so a failed search produces an exception identifying this
      // view.
      missingId = "tvTextJsyzle";
      TextView tvText = rootView.findViewById(R.id.tv_text_jsyzle);
      if (tvText == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or the cast throws a ClassCastException.
      return new ActivityTextThreeBinding2((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
