/*
 * Binds a small popup layout made of a LinearLayout root and one ImageView. Both inflate overloads
 * end in bind, which finds the ImageView by ID, casts the root and passes both to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class PopviewCityTipsBinding implements ViewBinding {
  @w.g0_2
  public final LinearLayout root;

  @w.g0_2
  public final ImageView tips;

  public PopviewCityTipsBinding(@w.g0_2 LinearLayout root, @w.g0_2 ImageView tips) {
    this.root = root;
    this.tips = tips;
  }

  @Override
  @w.g0_2
  public LinearLayout getRoot() {
    return root;
  }

  @w.g0_2
  public static PopviewCityTipsBinding inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static PopviewCityTipsBinding inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens in the next step, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popview_city_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static PopviewCityTipsBinding bind(@w.g0_2 View rootView) {
    String missingId;
    // If the ImageView is absent, the break skips the return and the throw names ivTips.
    missingId: {
      ImageView tips = rootView.findViewById(R.id.iv_tips);
      if (tips == null) {
        missingId = "ivTips";
        break missingId;
      }

      // ClassCastException is thrown if the root is not a LinearLayout.
      return new PopviewCityTipsBinding((LinearLayout) rootView, tips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
