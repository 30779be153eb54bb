/*
 * Exposes the views of a layout that has a LinearLayout root and one required TextView, tvText.
 * The inflate overloads build the tree and pass it to bind, and bind can also be used directly on
 * an existing tree. bind creates a binding only after finding the TextView by id, so neither field
 * of a returned binding is null.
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

public final class LinearTextPanelBinding3 implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  @g0_2
  public final TextView tvText;

  public LinearTextPanelBinding3(@g0_2 LinearLayout rootView,
      @g0_2 TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static LinearTextPanelBinding3 inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static LinearTextPanelBinding3 inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the parent here only decides the layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_jthsddb29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static LinearTextPanelBinding3 bind(@g0_2 View rootView) {
    // A missing required view leaves the block and is named in the exception.
    String missingId;
    missingId: {
      // If the lookup fails, the exception names "tvTextPdxkyb", the id resource's name, not
      // tvText.
      missingId = "tvTextPdxkyb";
      TextView tvText = rootView.findViewById(R.id.tv_text_pdxkyb);
      if (tvText == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails this cast with a ClassCastException.
      return new LinearTextPanelBinding3((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
