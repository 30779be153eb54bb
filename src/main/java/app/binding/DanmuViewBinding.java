/*
 * Inflates or wraps one layout and exposes its FrameLayout root, an ImageView and a TextView as
 * final fields. Both inflate overloads end in bind, which finds each child by ID and throws if
 * either is missing, so a binding returned by inflate or bind holds all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

/**
 * ViewBinding for {@code R.layout.weiget_danmu_view}.
 */
public final class DanmuViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by R.id.iv_avatar in bind, which checks it first.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView danmu;

  public DanmuViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView danmu) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.danmu = danmu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanmuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanmuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root rather than
    // parent, while a non-null parent still supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.weiget_danmu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanmuViewBinding bind(@NonNull View rootView) {
    ImageView avatar = rootView.findViewById(R.id.iv_avatar);
    // Holds the name of the first absent view; avatar is checked first, so when both are missing
    // the message names ivAvatar.
    String missingId;
    if (avatar != null) {
      TextView danmu = rootView.findViewById(R.id.tv_danmu);
      if (danmu != null) {
        // The cast throws ClassCastException unless rootView is a FrameLayout.
        return new DanmuViewBinding((FrameLayout) rootView, avatar, danmu);
      }
      missingId = "tvDanmu";
    } else {
      missingId = "ivAvatar";
    }
    // Example: avatar found but R.id.tv_danmu absent gives "Missing required view with ID:
    // tvDanmu".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
