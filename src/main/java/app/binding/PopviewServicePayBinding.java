/*
 * Inflates a layout rooted in a FrameLayout and exposes eight child views found by ID: two
 * ImageViews, four TextViews, a FrameLayout and a LinearLayout. Both inflate overloads end in
 * bind, which looks the children up in a fixed order. Bind returns a holder only when every child
 * is present, and otherwise throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopviewServicePayBinding implements ViewBinding {
  @g0_2
  public final FrameLayout root;

  @g0_2
  public final ImageView codeIv;

  @g0_2
  public final TextView copyTv;

  @g0_2
  public final ImageView iconIv;

  @g0_2
  public final TextView nextTv;

  @g0_2
  public final FrameLayout rootFl;

  @g0_2
  public final LinearLayout rootLl;

  @g0_2
  public final TextView serviceTv;

  @g0_2
  public final TextView titleTv;

  public PopviewServicePayBinding(@g0_2 FrameLayout root, @g0_2 ImageView codeIv,
      @g0_2 TextView copyTv, @g0_2 ImageView iconIv, @g0_2 TextView nextTv,
      @g0_2 FrameLayout rootFl, @g0_2 LinearLayout rootLl, @g0_2 TextView serviceTv,
      @g0_2 TextView titleTv) {
    this.root = root;
    this.codeIv = codeIv;
    this.copyTv = copyTv;
    this.iconIv = iconIv;
    this.nextTv = nextTv;
    this.rootFl = rootFl;
    this.rootLl = rootLl;
    this.serviceTv = serviceTv;
    this.titleTv = titleTv;
  }

  @Override
  @g0_2
  public FrameLayout getRoot() {
    return root;
  }

  @g0_2
  public static PopviewServicePayBinding inflate(@g0_2 LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from any container and unattached.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static PopviewServicePayBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout parameters, and attachToParent set to true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.popview_service_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static PopviewServicePayBinding bind(@g0_2 View rootView) {
    // A missing view breaks out with its ID name set for the exception.
    int id;
    String missingId;
    missingId: {
      // Each step records the name of the view it is about to look up before checking it. That
      // way, breaking out of the block carries the right name, as when a layout missing only
      // next_tv reports nextTv after codeIv, copyTv and iconIv succeed.
      id = R.id.code_iv;
      missingId = "codeIv";
      ImageView codeIv = rootView.findViewById(id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      missingId = "copyTv";
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      missingId = "iconIv";
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      missingId = "nextTv";
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      // rootFl is looked up separately from the root field. Because findViewById also matches the
      // view it is called on, both fields refer to the same view if the root itself carries
      // root_fl.
      id = R.id.root_fl;
      missingId = "rootFl";
      FrameLayout rootFl = rootView.findViewById(id);
      if (rootFl == null) {
        break missingId;
      }

      id = R.id.root_ll;
      missingId = "rootLl";
      LinearLayout rootLl = rootView.findViewById(id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.service_tv;
      missingId = "serviceTv";
      TextView serviceTv = rootView.findViewById(id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and any other root type throws ClassCastException.
      return new PopviewServicePayBinding((FrameLayout) rootView, codeIv, copyTv, iconIv, nextTv,
          rootFl, rootLl, serviceTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
