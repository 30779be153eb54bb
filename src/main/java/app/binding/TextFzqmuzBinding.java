/*
 * Binds a layout with a LinearLayout root and a single TextView with ID tv_text_fzqmuz. Each
 * inflate path creates the tree and calls bind. bind either returns a binding holding that view or
 * throws a NullPointerException naming tvTextFzqmuz.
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

public final class TextFzqmuzBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFzqmuz;

  public TextFzqmuzBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextFzqmuz) {
    this.rootView = rootView;
    this.tvTextFzqmuz = tvTextFzqmuz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFzqmuzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFzqmuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams. The addView below does the attaching and fails with a
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zzgincb28_activity_gkdblj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFzqmuzBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // This is the only lookup, so the fixed name after the block always identifies the failure.
      id = R.id.tv_text_fzqmuz;
      TextView tvTextFzqmuz = rootView.findViewById(id);
      if (tvTextFzqmuz == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new TextFzqmuzBinding((LinearLayout) rootView, tvTextFzqmuz);
    }
    String missingId = "tvTextFzqmuz";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
