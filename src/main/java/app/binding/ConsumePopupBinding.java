/*
 * Binds the popview_user_consume_total layout to typed fields: a FrameLayout root with a close
 * ImageView and four TextViews. inflate creates the view hierarchy and hands it to bind, and bind
 * can also be called on a view inflated elsewhere. The lookups run in a fixed order, from ivClose
 * to tvVideoChatPay. The first absent view stops the search, so the error names only that view
 * even when later ones are missing too.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ConsumePopupBinding implements ViewBinding {
  @g0_2
  public final FrameLayout root;

  @g0_2
  public final ImageView ivClose;

  @g0_2
  public final TextView tvContentPay;

  @g0_2
  public final TextView tvDynamicPay;

  @g0_2
  public final TextView tvGiftPay;

  @g0_2
  public final TextView tvVideoChatPay;

  public ConsumePopupBinding(@g0_2 FrameLayout root, @g0_2 ImageView ivClose,
      @g0_2 TextView tvContentPay, @g0_2 TextView tvDynamicPay, @g0_2 TextView tvGiftPay,
      @g0_2 TextView tvVideoChatPay) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvContentPay = tvContentPay;
    this.tvDynamicPay = tvDynamicPay;
    this.tvGiftPay = tvGiftPay;
    this.tvVideoChatPay = tvVideoChatPay;
  }

  @Override
  @g0_2
  public FrameLayout getRoot() {
    return root;
  }

  @g0_2
  public static ConsumePopupBinding inflate(@g0_2 LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not applied against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static ConsumePopupBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, not by the inflater. A null parent with attachToParent
    // true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.popview_user_consume_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static ConsumePopupBinding bind(@g0_2 View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      // If a view has this id but is not an ImageView, the assignment throws ClassCastException
      // rather than reaching the missing-view error.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content_pay;
      missingId = "tvContentPay";
      TextView tvContentPay = rootView.findViewById(id);
      if (tvContentPay == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_pay;
      missingId = "tvDynamicPay";
      TextView tvDynamicPay = rootView.findViewById(id);
      if (tvDynamicPay == null) {
        break missingId;
      }

      id = R.id.tv_gift_pay;
      missingId = "tvGiftPay";
      TextView tvGiftPay = rootView.findViewById(id);
      if (tvGiftPay == null) {
        break missingId;
      }

      id = R.id.tv_video_chat_pay;
      missingId = "tvVideoChatPay";
      TextView tvVideoChatPay = rootView.findViewById(id);
      if (tvVideoChatPay == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root element is a FrameLayout.
      return new ConsumePopupBinding((FrameLayout) rootView, ivClose, tvContentPay, tvDynamicPay,
          tvGiftPay, tvVideoChatPay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
