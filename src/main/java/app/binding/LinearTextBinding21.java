/*
 * Gives typed access to a LinearLayout root and the one TextView inside it. inflate creates the
 * view tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere,
 * as long as that tree holds the required ID.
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
 * ID: lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_larumf5
 */
public final class LinearTextBinding21 implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  /**
   * Set by bind to the view found under the tv_text_ykwppj ID, which may be the root itself or any
   * descendant.
   */
  @NonNull
  public final TextView text;

  public LinearTextBinding21(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static LinearTextBinding21 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding21 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_larumf5, parent, false);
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
  public static LinearTextBinding21 bind(@NonNull View rootView) {
    TextView textYkwppj = (TextView) rootView.findViewById(R.id.tv_text_ykwppj);
    if (textYkwppj == null) {
      // Throws before construction, so binding is all-or-nothing.
      throw new NullPointerException("Missing required view with ID: " .concat("tvTextYkwppj"));
    }

    return new LinearTextBinding21((LinearLayout) rootView, textYkwppj);
  }
}
