/*
 * Wraps a FrameLayout-rooted layout and eight required child views, two images and six other
 * views, as final fields. inflate builds the tree and delegates to bind, which looks each child up
 * in a fixed order inside a labeled block. The first failed lookup breaks out of the block and
 * throws with that view's field name; only when all lookups succeed is the immutable holder built.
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

public final class PopPicOrVideoTicketBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView bind2Tv;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivImage;

  /**
   * An inner FrameLayout found by ID, separate from root, which is the inflated top view itself.
   */
  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTitle;

  public PopPicOrVideoTicketBinding(@NonNull FrameLayout root, @NonNull TextView bind2Tv,
      @NonNull TextView bindTv, @NonNull ImageView closeIv, @NonNull ImageView ivImage,
      @NonNull FrameLayout rootFl, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.bind2Tv = bind2Tv;
    this.bindTv = bindTv;
    this.closeIv = closeIv;
    this.ivImage = ivImage;
    this.rootFl = rootFl;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopPicOrVideoTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPicOrVideoTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true calls addView on it directly, so
    // it must not be null then.
    View root = inflater.inflate(R.layout.pop_pic_or_video_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPicOrVideoTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    missingId: {
      missingId = "bind2Tv";
      TextView bind2Tv = rootView.findViewById(R.id.bind2_tv);
      if (bind2Tv == null) {
        break missingId;
      }

      missingId = "bindTv";
      TextView bindTv = rootView.findViewById(R.id.bind_tv);
      if (bindTv == null) {
        break missingId;
      }

      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "rootFl";
      FrameLayout rootFl = rootView.findViewById(R.id.root_fl);
      if (rootFl == null) {
        break missingId;
      }

      missingId = "tvDesc1";
      TextView tvDesc1 = rootView.findViewById(R.id.tv_desc1);
      if (tvDesc1 == null) {
        break missingId;
      }

      missingId = "tvDesc2";
      TextView tvDesc2 = rootView.findViewById(R.id.tv_desc2);
      if (tvDesc2 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout's top element to
      // be a FrameLayout.
      return new PopPicOrVideoTicketBinding((FrameLayout) rootView, bind2Tv, bindTv, closeIv,
          ivImage, rootFl, tvDesc1, tvDesc2, tvTitle);
    }
    // Reached only through a break, so missingId always holds the first view that was not found.
    // For example, if closeIv is missing, the message ends in closeIv and ivImage and the later
    // views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
