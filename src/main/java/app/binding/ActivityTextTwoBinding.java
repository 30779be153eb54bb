/*
 * Inflates a layout whose root is a LinearLayout with one required TextView, tvTextHcellu, held in
 * final fields. Both inflate overloads end in bind, which looks the TextView up by ID or throws
 * NullPointerException naming it.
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

public final class ActivityTextTwoBinding implements ViewBinding {
  @g0_2
  public final LinearLayout root;

  @g0_2
  public final TextView tvTextHcellu;

  public ActivityTextTwoBinding(@g0_2 LinearLayout root, @g0_2 TextView tvTextHcellu) {
    this.root = root;
    this.tvTextHcellu = tvTextHcellu;
  }

  @g0_2
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @g0_2
  public static ActivityTextTwoBinding inflate(@g0_2 LayoutInflater inflater) {
    // Passes no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static ActivityTextTwoBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only provides layout params. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_oyaszhc59_activity_izftzy24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static ActivityTextTwoBinding bind(@g0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hcellu;
      TextView tvTextHcellu = rootView.findViewById(id);
      if (tvTextHcellu == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ActivityTextTwoBinding((LinearLayout) rootView, tvTextHcellu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat("tvTextHcellu"));
  }
}
