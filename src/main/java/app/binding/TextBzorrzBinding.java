/*
 * Binds a LinearLayout root and its one TextView into final fields so the views are looked up
 * once. inflate builds the view tree and defers to bind, which checks the required id before
 * constructing the holder.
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

public final class TextBzorrzBinding implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  @g0_2
  public final TextView tvTextBzorrz;

  public TextBzorrzBinding(@g0_2 LinearLayout rootView, @g0_2 TextView tvTextBzorrz) {
    this.rootView = rootView;
    this.tvTextBzorrz = tvTextBzorrz;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static TextBzorrzBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static TextBzorrzBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView, rather than the inflater's own attach flag, keeps the returned
    // view the inflated root instead of parent. It requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_shtmbcc54_activity_gvvera0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static TextBzorrzBinding bind(@g0_2 View rootView) {
    String missingId;
    missingId: {
      TextView tvTextBzorrz = (TextView) rootView.findViewById(R.id.tv_text_bzorrz);
      if (tvTextBzorrz == null) {
        missingId = "tvTextBzorrz";
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new TextBzorrzBinding((LinearLayout) rootView, tvTextBzorrz);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
