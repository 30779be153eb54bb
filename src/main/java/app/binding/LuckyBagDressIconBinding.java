/*
 * Binds the lucky-bag dress icon layout: a FrameLayout root holding the iv_dress ImageView.
 * Callers either inflate the layout, optionally attaching it to a parent, or bind a view they
 * already have; both routes go through bind, which checks for the child before building the
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrilor.ax.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LuckyBagDressIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView dress;

  public LuckyBagDressIconBinding(@NonNull FrameLayout root, @NonNull ImageView dress) {
    this.root = root;
    this.dress = dress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LuckyBagDressIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyBagDressIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root itself instead of the parent, which
    // bind needs; the parent only lends layout params until addView runs.
    View root = inflater.inflate(R.layout.view_lucky_bag_dress_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyBagDressIconBinding bind(@NonNull View rootView) {
    ImageView dress = rootView.findViewById(R.id.iv_dress);
    // The ImageView is required, so its absence throws rather than leaving a null field behind the
    // @NonNull annotation.
    if (dress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivDress"));
    }

    // The bound view must be a FrameLayout, or the cast throws ClassCastException.
    return new LuckyBagDressIconBinding((FrameLayout) rootView, dress);
  }
}
