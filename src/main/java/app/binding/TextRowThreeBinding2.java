/*
 * Keeps typed references to a LinearLayout root and its single TextView for one layout. The
 * inflate overloads build the tree and pass it to bind, which does the required lookup and builds
 * the binding. bind throws a NullPointerException if the view is not found.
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

public final class TextRowThreeBinding2 implements ViewBinding {
  @g0_2
  public final LinearLayout root;

  @g0_2
  public final TextView tvText;

  public TextRowThreeBinding2(@g0_2 LinearLayout root, @g0_2 TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return root;
  }

  @g0_2
  public static TextRowThreeBinding2 inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static TextRowThreeBinding2 inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_auupit19_activity_vymngl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static TextRowThreeBinding2 bind(@g0_2 View rootView) {
    String missingId;
    missingId: {
      // Because the break leaves the block before the constructor, no binding is created for a
      // root lacking this view. The exception message ends in this string.
      missingId = "tvTextIvlvjb";
      TextView tvText = rootView.findViewById(R.id.tv_text_ivlvjb);
      if (tvText == null) {
        break missingId;
      }

      return new TextRowThreeBinding2((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
