/*
 * Binds one layout to typed fields: a LinearLayout root and the single TextView inside it. Callers
 * either inflate, which creates the views and then binds them, or call bind on a view they already
 * have; the same lookup and the same failure rules apply on both paths.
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

public final class TextBannerBinding6 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public TextBannerBinding6(@NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the root's layout_ attributes have no parent to build params from, so the
   * returned view carries none until a container gives it some.
   */
  @NonNull
  public static TextBannerBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBannerBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_sekvid3_activity_rowcbk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBannerBinding6 bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "tvTextRoysfe";
      TextView tvText = rootView.findViewById(R.id.tv_text_roysfe);
      if (tvText == null) {
        break missingId;
      }

      return new TextBannerBinding6((LinearLayout) rootView, tvText);
    }
    // Reached only after the break, so the message reads "Missing required view with ID:
    // tvTextRoysfe".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
