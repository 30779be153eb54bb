/*
 * Holds a LinearLayout root with one TextView. The short inflate delegates with no parent and
 * attach off. The long inflate expands the layout detached, adds it to the parent when
 * attachToParent is set, and binds it. bind either stores both views or throws naming the missing
 * TextView.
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

public final class TextItemBinding70 implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  @g0_2
  public final TextView tvTextZdtiix;

  public TextItemBinding70(@g0_2 LinearLayout rootView, @g0_2 TextView tvTextZdtiix) {
    this.rootView = rootView;
    this.tvTextZdtiix = tvTextZdtiix;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static TextItemBinding70 inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static TextItemBinding70 inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout params only; the addView below needs
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_aypitfc57_activity_mytelt19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static TextItemBinding70 bind(@g0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zdtiix;
      TextView tvTextZdtiix = rootView.findViewById(id);
      if (tvTextZdtiix == null) {
        break missingId;
      }

      return new TextItemBinding70((LinearLayout) rootView, tvTextZdtiix);
    }
    // The break is the only path here, so the message always names this binding's one required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat("tvTextZdtiix"));
  }
}
