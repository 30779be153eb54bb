/*
 * Holds typed references to the views of the pop_buy_by_youdou layout: a FrameLayout root with six
 * TextViews, two ImageViews and a nested FrameLayout. Both inflate methods create the tree and end
 * in bind, and bind can also be called on a tree built elsewhere. bind looks up the nine children
 * by ID in a fixed order. If all are found it builds the binding; otherwise it throws and names
 * the first one it could not find. All fields are final and set once in the constructor, so a
 * binding never switches to another tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopBuyByYoudouBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. It is the view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView bind2Tv;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView priceTv;

  /**
   * Fetched by R.id.root_fl from inside the tree, separately from rootView, which is the top view
   * whatever its ID.
   */
  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFullOff;

  @NonNull
  public final TextView tvYdLess;

  /**
   * Stores the views as given, without null checks. bind only calls this after every lookup has
   * succeeded.
   */
  public PopBuyByYoudouBinding(@NonNull FrameLayout rootView, @NonNull TextView bind2Tv,
      @NonNull TextView bindTv, @NonNull ImageView closeIv, @NonNull ImageView ivVip,
      @NonNull TextView priceTv, @NonNull FrameLayout rootFl, @NonNull TextView title,
      @NonNull TextView tvFullOff, @NonNull TextView tvYdLess) {
    this.rootView = rootView;
    this.bind2Tv = bind2Tv;
    this.bindTv = bindTv;
    this.closeIv = closeIv;
    this.ivVip = ivVip;
    this.priceTv = priceTv;
    this.rootFl = rootFl;
    this.title = title;
    this.tvFullOff = tvFullOff;
    this.tvYdLess = tvYdLess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the returned root has no LayoutParams from a container.
   */
  @NonNull
  public static PopBuyByYoudouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyByYoudouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Parent only supplies LayoutParams for root, and the
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.pop_buy_by_youdou, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because the constructor call casts it. Any other root type
   * ends in a ClassCastException after every lookup has passed.
   */
  @NonNull
  public static PopBuyByYoudouBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the name of the missing view.
    int id;
    // Holds the name of the lookup in progress when a break jumps to the throw. For example, if
    // closeIv and title are both absent, only closeIv is reported, because it is checked first.
    String missingId;
    missingId:
    {
      id = R.id.bind2_tv;
      missingId = "bind2Tv";
      TextView bind2Tv = rootView.findViewById(id);
      if (bind2Tv == null) {
        break missingId;
      }

      id = R.id.bind_tv;
      missingId = "bindTv";
      TextView bindTv = rootView.findViewById(id);
      if (bindTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      missingId = "ivVip";
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.price_tv;
      missingId = "priceTv";
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.root_fl;
      missingId = "rootFl";
      FrameLayout rootFl = rootView.findViewById(id);
      if (rootFl == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_full_off;
      missingId = "tvFullOff";
      TextView tvFullOff = rootView.findViewById(id);
      if (tvFullOff == null) {
        break missingId;
      }

      id = R.id.tv_yd_less;
      missingId = "tvYdLess";
      TextView tvYdLess = rootView.findViewById(id);
      if (tvYdLess == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new PopBuyByYoudouBinding((FrameLayout) rootView, bind2Tv, bindTv, closeIv, ivVip,
          priceTv, rootFl, title, tvFullOff, tvYdLess);
    }
    // A layout without tv_yd_less, for example, passes the first eight checks and produces a
    // message ending in tvYdLess.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
