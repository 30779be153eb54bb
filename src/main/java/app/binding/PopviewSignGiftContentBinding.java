/*
 * Binds a popup layout with a FrameLayout root containing a CardView, an ImageView and a
 * RecyclerView. Both inflate overloads end in bind, which looks up the three children by ID, casts
 * the root and passes all four views to the constructor as final fields.
 */
package app.binding;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class PopviewSignGiftContentBinding implements ViewBinding {
  @w.g0_2
  public final FrameLayout root;

  @w.g0_2
  public final CardView cardView;

  @w.g0_2
  public final ImageView ivBlock;

  @w.g0_2
  public final RecyclerView rvGift;

  public PopviewSignGiftContentBinding(@w.g0_2 FrameLayout root,
      @w.g0_2 CardView cardView, @w.g0_2 ImageView ivBlock,
      @w.g0_2 RecyclerView rvGift) {
    this.root = root;
    this.cardView = cardView;
    this.ivBlock = ivBlock;
    this.rvGift = rvGift;
  }

  @Override
  @w.g0_2
  public FrameLayout getRoot() {
    return root;
  }

  @w.g0_2
  public static PopviewSignGiftContentBinding inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static PopviewSignGiftContentBinding inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for the root's layout params. The addView below attaches the
    // root on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popview_sign_gift_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static PopviewSignGiftContentBinding bind(@w.g0_2 View rootView) {
    String missingId;
    // The lookups run in order and the first null one breaks out of the block. If both cardView
    // and rvGift are missing, only cardView is reported.
    missingId: {
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }

      ImageView ivBlock = rootView.findViewById(R.id.iv_block);
      if (ivBlock == null) {
        missingId = "ivBlock";
        break missingId;
      }

      RecyclerView rvGift = rootView.findViewById(R.id.rv_gift);
      if (rvGift == null) {
        missingId = "rvGift";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new PopviewSignGiftContentBinding((FrameLayout) rootView, cardView, ivBlock,
          rvGift);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
