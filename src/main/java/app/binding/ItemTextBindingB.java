/*
 * Binds a LinearLayout-rooted layout to its single required TextView, with both held in public
 * final fields. inflate always ends in bind, and bind either returns a binding holding the found
 * TextView or throws a NullPointerException that names the absent id.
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

public final class ItemTextBindingB implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  public ItemTextBindingB(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTextBindingB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBindingB inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate hands back the new root itself, and the optional
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rzbensb44_activity_qycugbb27, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBindingB bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvTextSuxrel";
      // findViewById searches rootView and its descendants and returns null when tv_text_suxrel is
      // absent, which triggers the break.
      TextView text = rootView.findViewById(R.id.tv_text_suxrel);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTextBindingB((LinearLayout) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
