/*
 * Gives typed access to a small frame-rooted layout with a dot, an image and a text child. Both
 * inflate overloads end in bind, which looks up each child on the inflated root and either builds
 * the binding or throws naming the first absent child. getRoot then returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.view.ShapeView;
import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class IconBadgeBinding implements ViewBinding {
  @g0_2
  public final FrameLayout rootView;

  @g0_2
  public final ShapeView dot;

  @g0_2
  public final ImageView image;

  @g0_2
  public final TextView text;

  public IconBadgeBinding(@g0_2 FrameLayout rootView, @g0_2 ShapeView dot,
      @g0_2 ImageView image, @g0_2 TextView text) {
    this.rootView = rootView;
    this.dot = dot;
    this.image = image;
    this.text = text;
  }

  @Override
  @g0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static IconBadgeBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static IconBadgeBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // is what bind needs; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.view_ax_item_1, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static IconBadgeBinding bind(@g0_2 View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String viewName;
    missingId: {
      viewName = "dot";
      ShapeView dot = rootView.findViewById(R.id.dot);
      if (dot == null) {
        break missingId;
      }

      viewName = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      viewName = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new IconBadgeBinding((FrameLayout) rootView, dot, image, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
