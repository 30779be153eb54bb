/*
 * Inflates a layout whose root is a LinearLayout holding one required TextView, tvTextBebwav, and
 * stores both in final fields. Both inflate overloads end in bind, which locates the TextView by
 * ID or throws NullPointerException naming it.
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

public final class ActivityTextOneBinding implements ViewBinding {
  @g0_2
  public final LinearLayout root;

  @g0_2
  public final TextView tvTextBebwav;

  public ActivityTextOneBinding(@g0_2 LinearLayout root, @g0_2 TextView tvTextBebwav) {
    this.root = root;
    this.tvTextBebwav = tvTextBebwav;
  }

  @g0_2
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @g0_2
  public static ActivityTextOneBinding inflate(@g0_2 LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static ActivityTextOneBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only provides layout params here. Attaching is done by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_awkulvb47_activity_ygxhufb31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static ActivityTextOneBinding bind(@g0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bebwav;
      TextView tvTextBebwav = rootView.findViewById(id);
      if (tvTextBebwav == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivityTextOneBinding((LinearLayout) rootView, tvTextBebwav);
    }
    throw new NullPointerException("Missing required view with ID: ".concat("tvTextBebwav"));
  }
}
