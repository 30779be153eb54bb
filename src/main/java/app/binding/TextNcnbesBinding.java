/*
 * Gives typed access to a layout of one LinearLayout and one TextView. The inflate overloads
 * inflate and then call bind, which validates the text view and builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TextNcnbesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNcnbes;

  public TextNcnbesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextNcnbes) {
    this.rootView = rootView;
    this.tvTextNcnbes = tvTextNcnbes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextNcnbesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextNcnbesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot keeps the inflated root as the return value. The addView that follows
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_deqtne4_activity_ywburgb32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextNcnbesBinding bind(@NonNull View rootView) {
    TextView tvTextNcnbes = (TextView) rootView.findViewById(R.id.tv_text_ncnbes);
    // If the view is absent, the call throws a NullPointerException naming "tvTextNcnbes". The
    // cast below assumes the root is a LinearLayout.
    if (tvTextNcnbes == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextNcnbes"));
    }

    return new TextNcnbesBinding((LinearLayout) rootView, tvTextNcnbes);
  }
}
