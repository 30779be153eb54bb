/*
 * Wraps a layout whose LinearLayout root contains one TextView, exposing both as fields. The
 * inflate overloads build the tree and delegate to bind. bind looks up the TextView once and can
 * also wrap an existing tree.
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

public final class RtrqjyTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvText;

  public RtrqjyTextBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RtrqjyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtrqjyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view unattached while using the parent's layout parameters.
    // Attachment below needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_kibjow22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtrqjyTextBinding bind(@NonNull View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_rtrqjy);
    // A missing ID stops binding here instead of producing a holder with a null field. The root
    // must also be a LinearLayout because of the cast below.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextRtrqjy"));
    }

    return new RtrqjyTextBinding((LinearLayout) rootView, tvText);
  }
}
