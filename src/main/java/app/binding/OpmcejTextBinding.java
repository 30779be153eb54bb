/*
 * Wraps a single-text layout: a LinearLayout root with one TextView, both exposed as fields. The
 * inflate overloads create the tree and delegate to bind. bind looks up the TextView once and also
 * accepts a tree inflated elsewhere.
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

public final class OpmcejTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvText;

  public OpmcejTextBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OpmcejTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpmcejTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without being attached here. Attachment happens below,
    // so a true attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_aypitfc57_activity_nmthgh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpmcejTextBinding bind(@NonNull View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_opmcej);
    // Fails at bind time on a missing ID rather than returning a half-filled holder. The root must
    // also be a LinearLayout because of the cast below.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextOpmcej"));
    }

    return new OpmcejTextBinding((LinearLayout) rootView, tvText);
  }
}
