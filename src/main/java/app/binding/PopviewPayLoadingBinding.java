/*
 * Gives typed access to a layout rooted in a RelativeLayout with seven required children: a close
 * ImageView, two LinearLayout containers, a Lottie animation view and three TextViews. inflate
 * creates the tree and passes its root to bind, and bind can also take a tree inflated elsewhere.
 * bind looks up each child in a fixed order and stops at the first one that is absent. Only when
 * every child is found does the constructor run, so a binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrilor.ax.R;

public final class PopviewPayLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final TextView tipContentTv;

  @NonNull
  public final LinearLayout tipLl;

  @NonNull
  public final TextView tipTv;

  /**
   * The constructor stores its arguments without checking them, so the non-null guarantee depends
   * on creating instances through bind.
   */
  public PopviewPayLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout contentLl, @NonNull LottieAnimationView lottieView,
      @NonNull TextView serviceTv, @NonNull TextView tipContentTv, @NonNull LinearLayout tipLl,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentLl = contentLl;
    this.lottieView = lottieView;
    this.serviceTv = serviceTv;
    this.tipContentTv = tipContentTv;
    this.tipLl = tipLl;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewPayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewPayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false; the root joins the
    // parent only in the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.popview_pay_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewPayLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      // The lookup order decides which view an error reports: if closeIv and tipTv are both
      // missing, closeIv is found first to be null and is the name in the exception.
      id = R.id.close_iv;
      missingId = "closeIv";
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      missingId = "contentLl";
      LinearLayout contentLl = (LinearLayout) rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      // The reported name here is lav, the resource id, not the field name lottieView, so an error
      // message for this view names the id.
      id = R.id.lav;
      missingId = "lav";
      // A view under this id that is not a LottieAnimationView fails this cast with
      // ClassCastException before the null check runs.
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.service_tv;
      missingId = "serviceTv";
      TextView serviceTv = (TextView) rootView.findViewById(id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.tip_content_tv;
      missingId = "tipContentTv";
      TextView tipContentTv = (TextView) rootView.findViewById(id);
      if (tipContentTv == null) {
        break missingId;
      }

      id = R.id.tip_ll;
      missingId = "tipLl";
      LinearLayout tipLl = (LinearLayout) rootView.findViewById(id);
      if (tipLl == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      missingId = "tipTv";
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to match getRoot's return type; any other root makes
      // this cast throw.
      return new PopviewPayLoadingBinding((RelativeLayout) rootView, closeIv, contentLl, lottieView,
          serviceTv, tipContentTv, tipLl, tipTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
