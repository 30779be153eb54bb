/*
 * Inflates a layout rooted in a LinearLayout and binds the single TextView inside it. Each inflate
 * overload funnels into bind, which rejects a tree lacking that TextView with a
 * NullPointerException.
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

public final class ActivityTextFourBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public ActivityTextFourBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextFourBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextFourBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater; the parent argument only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_pkoxoqb42_activity_gvfvhn13, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextFourBinding2 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Written before the search so that, on a null result, the exception below names the missing
      // view.
      missingId = "tvTextMkxlpk";
      TextView tvText = rootView.findViewById(R.id.tv_text_mkxlpk);
      if (tvText == null) {
        break missingId;
      }

      // The root passed in has to be a LinearLayout; otherwise the cast throws a
      // ClassCastException.
      return new ActivityTextFourBinding2((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
