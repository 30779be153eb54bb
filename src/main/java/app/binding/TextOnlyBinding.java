/*
 * Wraps a layout of a LinearLayout root and one required TextView in typed fields. inflate builds
 * the views and optionally attaches them; bind, the common last step, looks up the TextView and
 * throws if it is missing, so neither path yields a null field.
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

public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public TextOnlyBinding(@NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout attributes yield no layout params, and the tree is returned
   * unattached.
   */
  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rzbensb44_activity_cccgwy24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "tvTextBrbvpi";
      // findViewById also matches rootView itself if it carries this ID.
      TextView tvText = rootView.findViewById(R.id.tv_text_brbvpi);
      if (tvText == null) {
        break missingId;
      }

      return new TextOnlyBinding((LinearLayout) rootView, tvText);
    }
    // Example message when the view is absent: "Missing required view with ID: tvTextBrbvpi".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
