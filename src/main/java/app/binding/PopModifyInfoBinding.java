/*
 * Wraps a pop-up layout whose root must be a FrameLayout holding three required TextViews, giving
 * callers typed fields. Both inflate overloads pass their root to bind, which checks the three
 * views in a fixed order and stops at the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class PopModifyInfoBinding implements ViewBinding {
  @w.g0_2
  public final FrameLayout rootView;

  @w.g0_2
  public final TextView bindTv;

  @w.g0_2
  public final TextView contentTv;

  @w.g0_2
  public final TextView priceTv;

  public PopModifyInfoBinding(@w.g0_2 FrameLayout rootView, @w.g0_2 TextView bindTv,
      @w.g0_2 TextView contentTv, @w.g0_2 TextView priceTv) {
    this.rootView = rootView;
    this.bindTv = bindTv;
    this.contentTv = contentTv;
    this.priceTv = priceTv;
  }

  @Override
  @w.g0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static PopModifyInfoBinding inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static PopModifyInfoBinding inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; the root is added below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static PopModifyInfoBinding bind(@w.g0_2 View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    // The lookups run in order bind_tv, content_tv, price_tv, and missingId is updated before each
    // one, so a break reports exactly the view that failed; for example, if only price_tv is
    // absent, the message ends with "priceTv".
    missingId: {
      missingId = "bindTv";
      TextView bindTv = (TextView) rootView.findViewById(R.id.bind_tv);
      if (bindTv == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = (TextView) rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "priceTv";
      TextView priceTv = (TextView) rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with any other root type fails here with a
      // ClassCastException.
      return new PopModifyInfoBinding((FrameLayout) rootView, bindTv, contentTv, priceTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
