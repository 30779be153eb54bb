/*
 * Provides a typed holder for a LinearLayout root and its one TextView. The inflate overloads
 * inflate the layout and pass it to bind, which verifies the TextView is present and throws if it
 * is not.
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

public final class ActivityTextTwoBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public ActivityTextTwoBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTwoBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTwoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; passing the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zzgincb28_activity_xmojzu20, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else this addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTwoBinding2 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Assigned first so a null lookup result leads to an exception naming this view.
      missingId = "tvTextWskizb";
      TextView tvText = rootView.findViewById(R.id.tv_text_wskizb);
      if (tvText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new ActivityTextTwoBinding2((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
