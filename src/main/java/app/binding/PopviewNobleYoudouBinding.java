/*
 * Gives typed access to a layout whose root is a FrameLayout holding three required views: an
 * ImageView, a LinearLayout and a TextView. Both inflate overloads create the tree and delegate to
 * bind, which finds each child under the root and throws on the first one it cannot find. The
 * holder's fields are final and keep the views they were given at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopviewNobleYoudouBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvYdCnt;

  public PopviewNobleYoudouBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGet,
      @NonNull LinearLayout ll, @NonNull TextView tvYdCnt) {
    this.rootView = rootView;
    this.ivGet = ivGet;
    this.ll = ll;
    this.tvYdCnt = tvYdCnt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewNobleYoudouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewNobleYoudouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popview_noble_youdou, parent, false);
    // Attaching is done here rather than by the inflater, so a true attachToParent requires a
    // non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewNobleYoudouBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up, for the error thrown when it is absent.
    String missingId;
    // The lookups go in a fixed order, ivGet then ll then tvYdCnt, and missingId is updated before
    // each one, so the error names the first missing view.
    lookup: {
      missingId = "ivGet";
      ImageView ivGet = rootView.findViewById(R.id.iv_get);
      if (ivGet == null) {
        break lookup;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break lookup;
      }

      missingId = "tvYdCnt";
      TextView tvYdCnt = rootView.findViewById(R.id.tv_yd_cnt);
      if (tvYdCnt == null) {
        break lookup;
      }

      // The root is cast without a check, so binding a tree whose root is not a FrameLayout throws
      // ClassCastException.
      return new PopviewNobleYoudouBinding((FrameLayout) rootView, ivGet, ll, tvYdCnt);
    }
    // If the image and the LinearLayout are found but not the text view, this throws "Missing
    // required view with ID: tvYdCnt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
