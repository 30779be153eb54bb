/*
 * Binds a layout with a LinearLayout root and a single required TextView, held as tvText. Every
 * creation path ends in bind, which finds the TextView and refuses to build the holder without it.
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

public final class TextSevenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public TextSevenBinding(@NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root rather than the parent, and
    // the parent only lends layout params; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqfpbb1_activity_ghghdc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSevenBinding bind(@NonNull View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text_mucplp);
    // A missing tv_text_mucplp throws immediately, so a returned binding never holds a null
    // tvText.
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextMucplp"));
    }

    // The cast requires a LinearLayout root; any other type throws ClassCastException.
    return new TextSevenBinding((LinearLayout) rootView, tvText);
  }
}
