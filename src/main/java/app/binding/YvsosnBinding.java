/*
 * Wraps an inflated LinearLayout root and its single TextView in final fields. The short inflate
 * passes no parent to the long one. The long one inflates, optionally attaches, then calls bind,
 * which resolves the TextView by id.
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

public final class YvsosnBinding implements ViewBinding {

  @g0_2
  public final LinearLayout rootView;

  @g0_2
  public final TextView tvText;

  public YvsosnBinding(@g0_2 LinearLayout rootView, @g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static YvsosnBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static YvsosnBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the new root comes back instead of the parent. Attaching
    // happens only in the branch that follows.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_tecyhm12_activity_yvsosn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static YvsosnBinding bind(@g0_2 View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvTextWaofsw";
      TextView tvText = (TextView) rootView.findViewById(R.id.tv_text_waofsw);
      if (tvText == null) {
        break missingId;
      }

      return new YvsosnBinding((LinearLayout) rootView, tvText);
    }
    // Control reaches this only through the break, so the text is "Missing required view with ID:
    // tvTextWaofsw".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
