/*
 * Binds a layout whose root is a FrameLayout to six required children: a text button, a retry
 * image, a Lottie animation view, an error panel, an inner FrameLayout and a WebView. The WebView
 * type comes from the com.tencent.smtt.sdk package, not from the platform. Both inflate overloads
 * end in bind, which resolves the children in a fixed order and builds the holder only when every
 * one is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.smtt.sdk.WebView;
import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopviewWithdrawBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final RelativeLayout rlNetError;

  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final WebView webview;

  /**
   * The constructor does no checking of its own; bind is where missing views are caught.
   */
  public PopviewWithdrawBinding(@NonNull FrameLayout rootView, @NonNull TextView btn,
      @NonNull ImageView ivRetry, @NonNull LottieAnimationView lav,
      @NonNull RelativeLayout rlNetError, @NonNull FrameLayout rootFl, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivRetry = ivRetry;
    this.lav = lav;
    this.rlNetError = rlNetError;
    this.rootFl = rootFl;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popview_withdraw, parent, false);
    // The parent is used by the inflater only for layout params, and the attachment is done here;
    // with attachToParent true, that parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewWithdrawBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up, for the error thrown when it is absent.
    String missingId;
    // Each step sets missingId before its lookup, so a break out of the block carries the name of
    // the view that failed, and later views are not looked up.
    lookup: {
      missingId = "btn";
      TextView btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break lookup;
      }

      missingId = "ivRetry";
      ImageView ivRetry = rootView.findViewById(R.id.iv_retry);
      if (ivRetry == null) {
        break lookup;
      }

      missingId = "lav";
      LottieAnimationView lav = rootView.findViewById(R.id.lav);
      if (lav == null) {
        break lookup;
      }

      missingId = "rlNetError";
      RelativeLayout rlNetError = rootView.findViewById(R.id.rl_net_error);
      if (rlNetError == null) {
        break lookup;
      }

      missingId = "rootFl";
      FrameLayout rootFl = rootView.findViewById(R.id.root_fl);
      if (rootFl == null) {
        break lookup;
      }

      missingId = "webview";
      // The result is cast to the com.tencent.smtt.sdk WebView type, so a view with this ID of
      // another class throws ClassCastException rather than giving null.
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break lookup;
      }

      // The root is cast unchecked, so the bound tree must have a FrameLayout root; the inner
      // rootFl is a separate lookup.
      return new PopviewWithdrawBinding((FrameLayout) rootView, btn, ivRetry, lav, rlNetError,
          rootFl, webview);
    }
    // For example, a tree lacking only the error panel throws "Missing required view with ID:
    // rlNetError".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
