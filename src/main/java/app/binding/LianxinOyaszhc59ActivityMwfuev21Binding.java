/*
 * Exposes a single layout as a LinearLayout root plus one TextView. Inflating creates the tree and
 * then calls bind, and binding an existing tree performs the same ID lookup and root cast before
 * storing both views.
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

public final class LianxinOyaszhc59ActivityMwfuev21Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final TextView tvText;

  public LianxinOyaszhc59ActivityMwfuev21Binding(@w.g0_2 LinearLayout root,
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
  public static LianxinOyaszhc59ActivityMwfuev21Binding inflate(
      @w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static LianxinOyaszhc59ActivityMwfuev21Binding inflate(
      @w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only informs layout params. When it is true, the
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_oyaszhc59_activity_mwfuev21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static LianxinOyaszhc59ActivityMwfuev21Binding bind(@w.g0_2 View rootView) {
    String missingId;
    // If the TextView is absent, control breaks out to the throw, which names tvTextItuznn.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text_ituznn);
      if (tvText == null) {
        missingId = "tvTextItuznn";
        break missingId;
      }

      // ClassCastException is thrown if the given root is not a LinearLayout.
      return new LianxinOyaszhc59ActivityMwfuev21Binding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
