/*
 * Binds a tab item layout with a RelativeLayout root and five children: two ImageViews, a
 * LottieAnimationView, a plain View and a TextView. bind looks each child up in a fixed order and
 * stops at the first one it cannot find, so bind returns a binding only when all five are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrilor.ax.R;

public final class MainTabViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final LottieAnimationView lavTab;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvMsg;

  public MainTabViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTab,
      @NonNull ImageView ivTabSelect, @NonNull LottieAnimationView lavTab, @NonNull View redDot,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.ivTabSelect = ivTabSelect;
    this.lavTab = lavTab;
    this.redDot = redDot;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the flag below; passing parent still lets the inflater build layout
    // params for the RelativeLayout root.
    View root = inflater.inflate(R.layout.weiget_main_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in field order, so if both iv_tab and tv_msg are absent the exception names
    // ivTab, the first failure, and the later lookups are skipped.
    missingId: {
      ImageView ivTab = rootView.findViewById(R.id.iv_tab);
      if (ivTab == null) {
        missingId = "ivTab";
        break missingId;
      }

      ImageView ivTabSelect = rootView.findViewById(R.id.iv_tab_select);
      if (ivTabSelect == null) {
        missingId = "ivTabSelect";
        break missingId;
      }

      LottieAnimationView lavTab = rootView.findViewById(R.id.lav_tab);
      if (lavTab == null) {
        missingId = "lavTab";
        break missingId;
      }

      View redDot = rootView.findViewById(R.id.red_dot);
      if (redDot == null) {
        missingId = "redDot";
        break missingId;
      }

      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        missingId = "tvMsg";
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; otherwise ClassCastException is thrown
      // after all five lookups succeed.
      return new MainTabViewBinding((RelativeLayout) rootView, ivTab, ivTabSelect, lavTab, redDot,
          tvMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
