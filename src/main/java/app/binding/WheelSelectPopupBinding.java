/*
 * Inflates a single wheel selection popup: a FrameLayout root with an inner FrameLayout, a
 * LoopView and cancel and confirm TextViews, all kept in final fields. Both inflate overloads end
 * in bind, which finds the four children in the order flContainer, loopView, tvCancel, tvConfirm
 * and throws NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weigan.loopview.LoopView;
import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WheelSelectPopupBinding implements ViewBinding {
  @g0_2
  public final FrameLayout root;

  @g0_2
  public final FrameLayout flContainer;

  @g0_2
  public final LoopView loopView;

  @g0_2
  public final TextView tvCancel;

  @g0_2
  public final TextView tvConfirm;

  public WheelSelectPopupBinding(@g0_2 FrameLayout root, @g0_2 FrameLayout flContainer,
      @g0_2 LoopView loopView, @g0_2 TextView tvCancel, @g0_2 TextView tvConfirm) {
    this.root = root;
    this.flContainer = flContainer;
    this.loopView = loopView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @g0_2
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @g0_2
  public static WheelSelectPopupBinding inflate(@g0_2 LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static WheelSelectPopupBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, which then only supplies layout params. addView below
    // attaches and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_single_wheel_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static WheelSelectPopupBinding bind(@g0_2 View rootView) {
    int id;
    String missingId;
    // Leaves the block at the first view that is missing.
    missingView: {
      id = R.id.fl_container;
      // missingId tracks the lookup in progress. If loopView is absent, the break leaves missingId
      // at loopView, and tvCancel and tvConfirm are never searched.
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingView;
      }

      id = R.id.loop_view;
      missingId = "loopView";
      LoopView loopView = rootView.findViewById(id);
      if (loopView == null) {
        break missingView;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingView;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingView;
      }

      // The cast fails unless rootView is a FrameLayout.
      return new WheelSelectPopupBinding((FrameLayout) rootView, flContainer, loopView, tvCancel,
          tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
