/*
 * Binds a layout with a LinearLayout root holding one TextView with ID tv_text_tfpvlo. The inflate
 * methods build the tree and pass it to bind. bind fetches the TextView and builds the binding, or
 * throws a NullPointerException when it is not found.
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

public final class TextTfpvloBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTfpvlo;

  public TextTfpvloBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTfpvlo) {
    this.rootView = rootView;
    this.tvTextTfpvlo = tvTextTfpvlo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTfpvloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTfpvloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate does no attaching. The addView below does it and throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_ayolqd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTfpvloBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // With a single lookup, a break always means this view, so its name is fixed after the
      // block.
      id = R.id.tv_text_tfpvlo;
      TextView tvTextTfpvlo = rootView.findViewById(id);
      if (tvTextTfpvlo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new TextTfpvloBinding((LinearLayout) rootView, tvTextTfpvlo);
    }
    String missingId = "tvTextTfpvlo";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
