/*
 * Inflates one layout with a LinearLayout root and binds its single TextView child, failing with
 * NullPointerException when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FifthTextRowBinding implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  @g0_2
  public final TextView tvTextZoobru;

  public FifthTextRowBinding(@g0_2 LinearLayout rootView, @g0_2 TextView tvTextZoobru) {
    this.rootView = rootView;
    this.tvTextZoobru = tvTextZoobru;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static FifthTextRowBinding inflate(@g0_2 LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout params; pass the parent
    // through the longer overload when one exists.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static FifthTextRowBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params; the view is attached in the next step,
    // once, when requested.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_deqtne4_activity_zjtpuk10, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static FifthTextRowBinding bind(@g0_2 View rootView) {
    // Breaks out of the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_zoobru;
      TextView tvTextZoobru = ((TextView) rootView.findViewById(id));
      if (tvTextZoobru == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FifthTextRowBinding((LinearLayout) rootView, tvTextZoobru);
    }
    // Only the single lookup can reach here, so the name is assigned after the block instead of
    // before it.
    String missingId = "tvTextZoobru";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
