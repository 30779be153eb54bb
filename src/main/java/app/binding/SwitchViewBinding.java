/*
 * Inflates a layout with a FrameLayout root and binds two required children, a FrameLayout and an
 * ImageView. The inflate overloads delegate to bind, which finds back_fl before thumb_iv and
 * throws at the first failed lookup.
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

import com.elrilor.ax.R;

public final class SwitchViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout backFl;

  @NonNull
  public final ImageView thumbIv;

  public SwitchViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backFl,
      @NonNull ImageView thumbIv) {
    this.rootView = rootView;
    this.backFl = backFl;
    this.thumbIv = thumbIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes layout params, and
    // attachToParent true on the next line requires it to be non-null.
    View root = inflater.inflate(R.layout.view_switch3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Set before each search so the exception names the first child not found; if back_fl is
      // missing, thumb_iv is never looked up.
      missingId = "backFl";
      FrameLayout backFl = rootView.findViewById(R.id.back_fl);
      if (backFl == null) {
        break missingId;
      }

      missingId = "thumbIv";
      ImageView thumbIv = rootView.findViewById(R.id.thumb_iv);
      if (thumbIv == null) {
        break missingId;
      }

      // Throws a ClassCastException when the root passed to bind is not a FrameLayout.
      return new SwitchViewBinding((FrameLayout) rootView, backFl, thumbIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
