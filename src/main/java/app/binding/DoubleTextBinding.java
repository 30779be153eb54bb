/*
 * Holds typed references to two required text views found under one root view. bind looks both up
 * and throws a NullPointerException naming the first one missing. inflate adds the layout's
 * content into the given parent and then binds that parent, so the parent becomes the binding's
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DoubleTextBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public DoubleTextBinding(@NonNull View root, @NonNull TextView leftText,
      @NonNull TextView rightText) {
    this.root = root;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DoubleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the new content to parent, so the lookups in bind search
    // the parent's whole subtree, not just the inflated part.
    inflater.inflate(R.layout.view_double_text, parent);
    return bind(parent);
  }

  @NonNull
  public static DoubleTextBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported.
    String missingId;
    missingId: {
      missingId = "leftText";
      TextView leftText = (TextView) rootView.findViewById(R.id.leftText);
      if (leftText == null) {
        break missingId;
      }

      missingId = "rightText";
      TextView rightText = (TextView) rootView.findViewById(R.id.rightText);
      if (rightText == null) {
        break missingId;
      }

      return new DoubleTextBinding(rootView, leftText, rightText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
