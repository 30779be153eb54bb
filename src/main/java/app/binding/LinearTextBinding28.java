/*
 * Stores the LinearLayout root and one TextView of a single layout. The inflate overloads build
 * the tree and call bind, which does the only lookup and validation. Any change to the required
 * views therefore belongs in bind and the constructor together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrilor.ax.R;
import androidx.viewbinding.ViewBinding;

/**
 * ID: lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_nufxur17
 */
public final class LinearTextBinding28 implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextView text;

  public LinearTextBinding28(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static LinearTextBinding28 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding28 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_nufxur17, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextBinding28 bind(@NonNull View rootView) {
    TextView textLclneb = (TextView) rootView.findViewById(R.id.tv_text_lclneb);
    if (textLclneb == null) {
      // Fails fast here, so a missing ID shows up at bind time instead of at the first use of
      // text.
      throw new NullPointerException("Missing required view with ID: " .concat("tvTextLclneb"));
    }

    return new LinearTextBinding28((LinearLayout) rootView, textLclneb);
  }
}
