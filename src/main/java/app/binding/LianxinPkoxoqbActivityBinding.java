/*
 * Maps a LinearLayout-rooted layout with one required TextView onto typed final fields. Each
 * inflate overload feeds the inflated root into bind, which looks the TextView up and either
 * builds the binding or throws with the missing name. getRoot returns the same root that bind
 * received.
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

public final class LianxinPkoxoqbActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJdlozh;

  public LianxinPkoxoqbActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJdlozh) {
    this.rootView = rootView;
    this.tvTextJdlozh = tvTextJdlozh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LianxinPkoxoqbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianxinPkoxoqbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so the parent's layout parameters
    // take effect and the view is added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_pkoxoqb42_activity_pnomua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LianxinPkoxoqbActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_jdlozh;
      missingId = "tvTextJdlozh";
      TextView tvTextJdlozh = (TextView) rootView.findViewById(id);
      if (tvTextJdlozh == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException rather than
      // the missing-view exception below.
      return new LianxinPkoxoqbActivityBinding((LinearLayout) rootView, tvTextJdlozh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
