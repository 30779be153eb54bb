/*
 * Binds the top_head layout: a RelativeLayout root, an inner RelativeLayout, an ImageView and a
 * RoundedImageView from the roundedimageview library. inflate delegates to bind, which checks the
 * three children in order. It returns a binding only when all are present and otherwise throws
 * with the name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrilor.ax.R;

public final class TopHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView topHeadIv;

  public TopHeadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull ImageView ivClose, @NonNull RoundedImageView topHeadIv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.topHeadIv = topHeadIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while returning
    // the root itself.
    View root = inflater.inflate(R.layout.top_head, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopHeadBinding bind(@NonNull View rootView) {
    RelativeLayout cardView = rootView.findViewById(R.id.card_view);
    // If cardView and ivClose are both missing, only cardView is reported because checking stops
    // at the first failure.
    String missingId;
    if (cardView != null) {
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose != null) {
        RoundedImageView topHeadIv = rootView.findViewById(R.id.top_head_iv);
        if (topHeadIv != null) {
          // Throws ClassCastException unless the root is a RelativeLayout.
          return new TopHeadBinding((RelativeLayout) rootView, cardView, ivClose, topHeadIv);
        }
        missingId = "topHeadIv";
      } else {
        missingId = "ivClose";
      }
    } else {
      missingId = "cardView";
    }
    // The message uses the camelCase field name, e.g. "topHeadIv" for top_head_iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
