/*
 * Binds a layout made of a LinearLayout root and one required TextView into an object with typed,
 * final fields. Inflation always routes through bind, which finds the text view under the root and
 * throws instead of returning a partial binding. The constructor takes the views as given, and
 * only bind checks that they exist.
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

public final class LianxinBfhdjtb45XxxrpaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public LianxinBfhdjtb45XxxrpaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LianxinBfhdjtb45XxxrpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianxinBfhdjtb45XxxrpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_xxxrpa0, parent, false);
    // Attachment is kept out of the inflater call and done here instead, so a true attachToParent
    // with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianxinBfhdjtb45XxxrpaBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up, for the error thrown when it is absent.
    String missingId;
    lookup: {
      missingId = "tvTextOvritj";
      TextView tvText = rootView.findViewById(R.id.tv_text_ovritj);
      if (tvText == null) {
        break lookup;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LianxinBfhdjtb45XxxrpaBinding((LinearLayout) rootView, tvText);
    }
    // With the text view absent, the thrown message is "Missing required view with ID:
    // tvTextOvritj".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
