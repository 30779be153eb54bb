/*
 * Exposes a single layout as a LinearLayout root and the TextView within it. The inflate overloads
 * produce the view tree and end in bind, which locates the TextView by ID, casts the root and
 * stores both in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class LianxinZzgincb28ActivityPvmrwi8Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final TextView tvText;

  public LianxinZzgincb28ActivityPvmrwi8Binding(@w.g0_2 LinearLayout root,
      @w.g0_2 TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return root;
  }

  @w.g0_2
  public static LianxinZzgincb28ActivityPvmrwi8Binding inflate(
      @w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LianxinZzgincb28ActivityPvmrwi8Binding inflate(
      @w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only supplies layout params. attachToParent
    // true then attaches it, which throws if the parent is null.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zzgincb28_activity_pvmrwi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LianxinZzgincb28ActivityPvmrwi8Binding bind(@w.g0_2 View rootView) {
    String missingId;
    // A null lookup breaks out of the labeled block, and the throw reports tvTextZdzgya as
    // missing.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text_zdzgya);
      if (tvText == null) {
        missingId = "tvTextZdzgya";
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new LianxinZzgincb28ActivityPvmrwi8Binding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
