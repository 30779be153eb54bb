/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called on a
 * view inflated elsewhere. bind looks the TextView up once, and the constructor keeps both
 * references in final fields, so getRoot and the field return the same views for as long as the
 * binding lives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class LianxinBfhdjtbActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFzzvmd;

  public LianxinBfhdjtbActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFzzvmd) {
    this.rootView = rootView;
    this.tvTextFzzvmd = tvTextFzzvmd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LianxinBfhdjtbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianxinBfhdjtbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false means the parent's layout parameters apply to the
    // root while it stays detached, so the next step adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_epyapeb30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianxinBfhdjtbActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_fzzvmd;
      missingId = "tvTextFzzvmd";
      TextView tvTextFzzvmd = (TextView) rootView.findViewById(id);
      if (tvTextFzzvmd == null) {
        break missingId;
      }

      return new LianxinBfhdjtbActivityBinding((LinearLayout) rootView, tvTextFzzvmd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
