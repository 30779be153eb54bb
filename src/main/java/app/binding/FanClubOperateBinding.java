/*
 * Inflates a layout with a FrameLayout root and binds four required TextViews inside it. The
 * inflate overloads build the tree and delegate to bind, which looks the four up in a fixed order
 * and stops at the first one missing. The holder is built only after every lookup succeeds, so its
 * fields are never null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class FanClubOperateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView operate1;

  @NonNull
  public final TextView operate2;

  @NonNull
  public final TextView operate3;

  @NonNull
  public final TextView operate4;

  public FanClubOperateBinding(@NonNull FrameLayout rootView, @NonNull TextView operate1,
      @NonNull TextView operate2, @NonNull TextView operate3, @NonNull TextView operate4) {
    this.rootView = rootView;
    this.operate1 = operate1;
    this.operate2 = operate2;
    this.operate3 = operate3;
    this.operate4 = operate4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanClubOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanClubOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attached by the inflater; the parent, when given, only decides the root's layout
    // params.
    View root = inflater.inflate(R.layout.popview_fan_club_operate, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanClubOperateBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each lookup first records its name in missingId, and a break leaves the block with the
      // first failure. For example, if tv_operate1 and tv_operate2 are found but tv_operate3 is
      // not, the thrown message reads "Missing required view with ID: tvOperate3", and tv_operate4
      // is never searched.
      missingId = "tvOperate1";
      TextView operate1 = rootView.findViewById(R.id.tv_operate1);
      if (operate1 == null) {
        break missingId;
      }

      missingId = "tvOperate2";
      TextView operate2 = rootView.findViewById(R.id.tv_operate2);
      if (operate2 == null) {
        break missingId;
      }

      missingId = "tvOperate3";
      TextView operate3 = rootView.findViewById(R.id.tv_operate3);
      if (operate3 == null) {
        break missingId;
      }

      missingId = "tvOperate4";
      TextView operate4 = rootView.findViewById(R.id.tv_operate4);
      if (operate4 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new FanClubOperateBinding((FrameLayout) rootView, operate1, operate2, operate3, operate4);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
