/*
 * Holds a FrameLayout root and six children found by id: three images, an animation view, a
 * RelativeLayout and a web view. The inflate overloads build the tree from one layout resource and
 * hand it to bind. bind checks the ids in a fixed order and returns a holder only when all six are
 * present, so callers can use every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieAnimationView;
import com.tencent.smtt.sdk.WebView;
import com.elrilor.ax.R;
import androidx.viewbinding.ViewBinding;

public final class ModelAgreementBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView agreeIv;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final ImageView refuseIv;

  @NonNull
  public final RelativeLayout rlNetError;

  @NonNull
  public final WebView webview;

  public ModelAgreementBinding(@NonNull FrameLayout rootView, @NonNull ImageView agreeIv,
      @NonNull ImageView ivRetry, @NonNull LottieAnimationView lav, @NonNull ImageView refuseIv,
      @NonNull RelativeLayout rlNetError, @NonNull WebView webview) {
    this.rootView = rootView;
    this.agreeIv = agreeIv;
    this.ivRetry = ivRetry;
    this.lav = lav;
    this.refuseIv = refuseIv;
    this.rlNetError = rlNetError;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popview_model_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAgreementBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run agree_iv, iv_retry, lav, refuse_iv, rl_net_error, then webview. The first one
    // absent breaks out with its field name, and the rest are skipped.
    missingId: {
      ImageView agreeIv = rootView.findViewById(R.id.agree_iv);
      if (agreeIv == null) {
        missingId = "agreeIv";
        break missingId;
      }

      ImageView ivRetry = rootView.findViewById(R.id.iv_retry);
      if (ivRetry == null) {
        missingId = "ivRetry";
        break missingId;
      }

      LottieAnimationView lav = rootView.findViewById(R.id.lav);
      if (lav == null) {
        missingId = "lav";
        break missingId;
      }

      ImageView refuseIv = rootView.findViewById(R.id.refuse_iv);
      if (refuseIv == null) {
        missingId = "refuseIv";
        break missingId;
      }

      RelativeLayout rlNetError = rootView.findViewById(R.id.rl_net_error);
      if (rlNetError == null) {
        missingId = "rlNetError";
        break missingId;
      }

      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        missingId = "webview";
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException.
      return new ModelAgreementBinding((FrameLayout) rootView, agreeIv, ivRetry, lav, refuseIv,
          rlNetError, webview);
    }
    // missingId is always set here, since only a break reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
