/*
 * Inflates or wraps a FrameLayout-rooted layout and exposes its image view and linear container as
 * final fields. Both inflate overloads end in bind, which finds the two required children before
 * it builds the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class DropGiftBinding implements ViewBinding {
  @w.g0_2
  public final FrameLayout rootView;

  @w.g0_2
  public final ImageView dropGift;

  @w.g0_2
  public final LinearLayout giftNum;

  public DropGiftBinding(@w.g0_2 FrameLayout rootView, @w.g0_2 ImageView dropGift,
      @w.g0_2 LinearLayout giftNum) {
    this.rootView = rootView;
    this.dropGift = dropGift;
    this.giftNum = giftNum;
  }

  @Override
  @w.g0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static DropGiftBinding inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static DropGiftBinding inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attaching is left to the step below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.weiget_drop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static DropGiftBinding bind(@w.g0_2 View rootView) {
    ImageView dropGift = rootView.findViewById(R.id.iv_drop_gift);
    String missingId;
    // The image is checked first, so when both children are missing the message names only
    // ivDropGift. The root is cast to FrameLayout only after both lookups succeed.
    if (dropGift != null) {
      LinearLayout giftNum = rootView.findViewById(R.id.ll_gift_num);
      if (giftNum != null) {
        return new DropGiftBinding((FrameLayout) rootView, dropGift, giftNum);
      }
      missingId = "llGiftNum";
    } else {
      missingId = "ivDropGift";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
