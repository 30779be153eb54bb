/*
 * Binds the popview_first_recharge_gift layout: a FrameLayout root holding an ImageView button and
 * a RecyclerView from the support library's v7 package. inflate builds the hierarchy and passes it
 * to bind. bind looks up btnGet and then rvGift, and it builds the instance only when both are
 * found.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GiftPopupBinding implements ViewBinding {
  @g0_2
  public final FrameLayout root;

  @g0_2
  public final ImageView btnGet;

  @g0_2
  public final RecyclerView rvGift;

  public GiftPopupBinding(@g0_2 FrameLayout root, @g0_2 ImageView btnGet,
      @g0_2 RecyclerView rvGift) {
    this.root = root;
    this.btnGet = btnGet;
    this.rvGift = rvGift;
  }

  @Override
  @g0_2
  public FrameLayout getRoot() {
    return root;
  }

  @g0_2
  public static GiftPopupBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static GiftPopupBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only shapes the layout params; addView below does the attaching.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popview_first_recharge_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static GiftPopupBinding bind(@g0_2 View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_get;
      missingId = "btnGet";
      ImageView btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      missingId = "rvGift";
      // If this id resolves to a view that is not a RecyclerView, the assignment throws
      // ClassCastException.
      RecyclerView rvGift = rootView.findViewById(id);
      if (rvGift == null) {
        break missingId;
      }

      // Casting the root assumes a FrameLayout root element; any other type throws
      // ClassCastException.
      return new GiftPopupBinding((FrameLayout) rootView, btnGet, rvGift);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
