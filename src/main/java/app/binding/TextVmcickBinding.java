/*
 * Binds the single TextView of a LinearLayout-rooted layout to a final field. Both inflate
 * overloads build the tree and defer to bind, which callers holding an existing view can use
 * directly.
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

public final class TextVmcickBinding implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  @g0_2
  public final TextView tvTextVmcick;

  public TextVmcickBinding(@g0_2 LinearLayout rootView, @g0_2 TextView tvTextVmcick) {
    this.rootView = rootView;
    this.tvTextVmcick = tvTextVmcick;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static TextVmcickBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static TextVmcickBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater generates layout params from it without attaching, because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_eztxeg6_activity_kfilfr17, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static TextVmcickBinding bind(@g0_2 View rootView) {
    String missingId;
    missingId: {
      // Searches the root and its descendants; null sends control to the throw after the block.
      TextView tvTextVmcick = (TextView) rootView.findViewById(R.id.tv_text_vmcick);
      if (tvTextVmcick == null) {
        missingId = "tvTextVmcick";
        break missingId;
      }

      return new TextVmcickBinding((LinearLayout) rootView, tvTextVmcick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
