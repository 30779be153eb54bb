/*
 * Binds a layout whose root is a LinearLayout containing one required TextView, and exposes both
 * as final fields. Either inflate overload inflates the layout and then calls bind, which looks up
 * the TextView beneath the root. If the TextView is present, bind builds the binding; if not, it
 * throws a NullPointerException that names the missing view.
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

public final class ItemTextBindingA implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  public ItemTextBindingA(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTextBindingA inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBindingA inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the inflated root rather than the parent,
    // and a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_deqtne4_activity_kjzpeab26, parent, false);
    if (attachToParent) {
      // Attaching by hand dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBindingA bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvTextIlpeln";
      TextView text = rootView.findViewById(R.id.tv_text_ilpeln);
      if (text == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // class.
      return new ItemTextBindingA((LinearLayout) rootView, text);
    }
    // Reached only through the break, giving for example "Missing required view with ID:
    // tvTextIlpeln".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
