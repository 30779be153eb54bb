/*
 * Binds a layout rooted in a LinearLayout and holding one TextView, exposed as text. Either
 * inflate overload inflates the layout and delegates to bind, which finds the child or throws
 * naming the missing view.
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

public final class LinearTextFourBinding2 implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  @g0_2
  public final TextView text;

  public LinearTextFourBinding2(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static LinearTextFourBinding2 inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static LinearTextFourBinding2 inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_wnzckt19, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static LinearTextFourBinding2 bind(@g0_2 View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String viewName;
    // If tv_text_guhzkp is absent, the break carries viewName out, giving Missing required view
    // with ID: tvTextGuhzkp.
    missingId: {
      viewName = "tvTextGuhzkp";
      TextView text = rootView.findViewById(R.id.tv_text_guhzkp);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast fails with ClassCastException.
      return new LinearTextFourBinding2((LinearLayout) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
