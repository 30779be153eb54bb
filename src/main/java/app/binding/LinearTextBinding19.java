/*
 * Holds the views of a layout rooted in a LinearLayout that contains one TextView. Inflating and
 * binding both end in bind, which looks the TextView up by ID and throws when it is missing
 * instead of leaving the field null.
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
 * ID: lx_com_velvivik_lianxin_lianxin_aypitfc57_activity_qtipudb29
 */
public final class LinearTextBinding19 implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextView text;

  public LinearTextBinding19(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static LinearTextBinding19 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding19 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_aypitfc57_activity_qtipudb29, parent, false);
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
  public static LinearTextBinding19 bind(@NonNull View rootView) {
    TextView textGzmcqh = (TextView) rootView.findViewById(R.id.tv_text_gzmcqh);
    if (textGzmcqh == null) {
      // The message names the view field, so a layout that lacks this ID fails here at bind time.
      throw new NullPointerException("Missing required view with ID: " .concat("tvTextGzmcqh"));
    }

    return new LinearTextBinding19((LinearLayout) rootView, textGzmcqh);
  }
}
