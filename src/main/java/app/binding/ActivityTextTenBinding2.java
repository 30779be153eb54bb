/*
 * Holds typed references to a LinearLayout root and its one TextView from a single layout. The
 * inflate overloads produce the tree and call bind, which looks up the TextView and fails if it is
 * absent.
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

public final class ActivityTextTenBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public ActivityTextTenBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag leave the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always skips attaching; the parent, if given, only lets the inflater create
    // matching layout params.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_rfgjwp15, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTenBinding2 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Written first so that when the next lookup returns null, the exception message names this
      // view.
      missingId = "tvTextMiubqm";
      TextView tvText = rootView.findViewById(R.id.tv_text_miubqm);
      if (tvText == null) {
        break missingId;
      }

      // Throws a ClassCastException when the root passed to bind is not a LinearLayout.
      return new ActivityTextTenBinding2((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
