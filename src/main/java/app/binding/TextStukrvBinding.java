/*
 * Binds a layout whose LinearLayout root contains a single TextView with ID tv_text_stukrv. Both
 * inflate methods end in bind. bind returns a binding for the TextView or throws a
 * NullPointerException naming tvTextStukrv.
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

public final class TextStukrvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextStukrv;

  public TextStukrvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextStukrv) {
    this.rootView = rootView;
    this.tvTextStukrv = tvTextStukrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextStukrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStukrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides LayoutParams. The addView below attaches the root and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_awkulvb47_activity_ihngbc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStukrvBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // This is the only lookup, so the error name can be a constant assigned after the block.
      id = R.id.tv_text_stukrv;
      TextView tvTextStukrv = rootView.findViewById(id);
      if (tvTextStukrv == null) {
        break missingId;
      }

      // Reached only when the TextView exists. The root must also be a LinearLayout for the cast.
      return new TextStukrvBinding((LinearLayout) rootView, tvTextStukrv);
    }
    String missingId = "tvTextStukrv";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
