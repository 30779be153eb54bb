/*
 * Wraps an inflated layout with a LinearLayout root and exposes its one TextView as a final field.
 * Callers either inflate through the two overloads, which both end in bind, or call bind on an
 * existing view tree.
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

public final class ActivityTextElevenBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public ActivityTextElevenBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextElevenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the root detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextElevenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching; a non-null parent lets the inflater give the root that
    // parent's layout params.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_deqtne4_activity_duomzl11, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextElevenBinding2 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Assigned before the lookup so that a failed findViewById leads to an exception message
      // naming this view.
      missingId = "tvTextWyobpt";
      TextView tvText = rootView.findViewById(R.id.tv_text_wyobpt);
      if (tvText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast fails with a ClassCastException.
      return new ActivityTextElevenBinding2((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
