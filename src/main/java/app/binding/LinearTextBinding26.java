/*
 * Maps a LinearLayout-rooted layout with one TextView onto final fields. Callers either inflate,
 * which builds and optionally attaches the tree before binding, or bind an existing tree. In both
 * paths the TextView must be present under its ID.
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
 * ID: lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_mprnpb1
 */
public final class LinearTextBinding26 implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextView text;

  public LinearTextBinding26(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static LinearTextBinding26 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding26 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_mprnpb1, parent, false);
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
  public static LinearTextBinding26 bind(@NonNull View rootView) {
    TextView textYpsqtz = (TextView) rootView.findViewById(R.id.tv_text_ypsqtz);
    if (textYpsqtz == null) {
      // The ID in the message is the camel-cased field name, not the resource name tv_text_ypsqtz.
      throw new NullPointerException("Missing required view with ID: " .concat("tvTextYpsqtz"));
    }

    return new LinearTextBinding26((LinearLayout) rootView, textYpsqtz);
  }
}
