/*
 * Gives typed access to a layout whose root is a LinearLayout containing one required TextView.
 * The inflate overloads all delegate to bind, so an instance exists only after the TextView has
 * been found under the root.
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

public final class SingleTextRow3Binding implements ViewBinding {
  @g0_2
  public final LinearLayout root;

  @g0_2
  public final TextView text;

  public SingleTextRow3Binding(@g0_2 LinearLayout root, @g0_2 TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return root;
  }

  @g0_2
  public static SingleTextRow3Binding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static SingleTextRow3Binding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters but returns that
    // root, not parent, which bind needs to search.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_dtsbhdc55_activity_xnqlucb28, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static SingleTextRow3Binding bind(@g0_2 View rootView) {
    // Name of the first required view that is missing, for the error message.
    String missingId;
    missingId: {
      missingId = "tvTextFqksyh";
      TextView text = (TextView) rootView.findViewById(R.id.tv_text_fqksyh);
      // A missing TextView breaks out of the labelled block to the throw, and missingId names this
      // view.
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException here unless the root view is a LinearLayout.
      return new SingleTextRow3Binding((LinearLayout) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
