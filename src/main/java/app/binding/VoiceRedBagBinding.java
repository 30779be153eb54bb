/*
 * Caches a RelativeLayout root and six children (three images, an inner RelativeLayout and two
 * text views) in final fields. inflate creates the view tree from the layout resource and passes
 * it to bind. bind looks up each id once in a fixed order and constructs the holder only if all
 * are found.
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
import com.elrilor.ax.R;
import androidx.viewbinding.ViewBinding;

public final class VoiceRedBagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYd;

  public VoiceRedBagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGift, @NonNull ImageView ivSend, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvName, @NonNull TextView tvYd) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivSend = ivSend;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvYd = tvYd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is done by addView below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popview_voice_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRedBagBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup sets missingId and leaves the block. If iv_close is found but iv_gift is
    // not, the message ends in ivGift and later ids go unchecked.
    missingId: {
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        missingId = "ivGift";
        break missingId;
      }

      ImageView ivSend = rootView.findViewById(R.id.iv_send);
      if (ivSend == null) {
        missingId = "ivSend";
        break missingId;
      }

      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvYd = rootView.findViewById(R.id.tv_yd);
      if (tvYd == null) {
        missingId = "tvYd";
        break missingId;
      }

      // Succeeds only when rootView is a RelativeLayout; another root type throws
      // ClassCastException.
      return new VoiceRedBagBinding((RelativeLayout) rootView, ivClose, ivGift, ivSend, rlContent,
          tvName, tvYd);
    }
    // Only a break reaches here, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
