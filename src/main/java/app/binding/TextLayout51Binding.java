/*
 * Binds a layout whose root is a LinearLayout with one required TextView, exposing both as final
 * fields. inflate builds the tree from the layout resource and passes it to bind, which finds the
 * text view by id and throws NullPointerException naming it when it is absent.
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

public final class TextLayout51Binding implements ViewBinding {
  @w.g0_2
  public final LinearLayout rootView;

  @w.g0_2
  public final TextView text;

  public TextLayout51Binding(@w.g0_2 LinearLayout rootView, @w.g0_2 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static TextLayout51Binding inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static TextLayout51Binding inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to layout params only, and attaching happens through addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ovgfxub46_activity_qsiyqw22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static TextLayout51Binding bind(@w.g0_2 View rootView) {
    // Breaks out of the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "tvTextGsbhzk";
      TextView text = rootView.findViewById(R.id.tv_text_gsbhzk);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TextLayout51Binding((LinearLayout) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
