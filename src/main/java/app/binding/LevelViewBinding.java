/*
 * Inflates a layout with a FrameLayout root and binds a required ImageView and ShapeTextView from
 * it. Both inflate overloads end in bind, which looks up the image first and then the text, and
 * builds the holder only when both are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elrilor.ax.R;

public final class LevelViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeTextView text;

  public LevelViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ShapeTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag keep the root detached and free of container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params for the root, and
    // attaching is decided on the next line, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_ax_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Updated before each lookup, so the exception names the first missing view; a missing image
      // is reported before the text is even searched.
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "text";
      ShapeTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws a ClassCastException.
      return new LevelViewBinding((FrameLayout) rootView, image, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
