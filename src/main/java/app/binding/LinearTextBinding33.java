/*
 * Wraps a layout consisting of a LinearLayout root with one TextView, held in final fields. The
 * inflate paths inflate the tree and end in bind. bind alone performs the id lookup and checks it,
 * throwing with the view's binding name when the lookup yields null, so fields are always set.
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

public final class LinearTextBinding33 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  public LinearTextBinding33(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextBinding33 inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching; the root then gets no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding33 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ebffzeb30_activity_bmnbsfb31, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding33 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvTextUbgdow";
      TextView text = rootView.findViewById(R.id.tv_text_ubgdow);
      if (text == null) {
        // This exit leads to the NullPointerException at the end instead of to the constructor.
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new LinearTextBinding33((LinearLayout) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
