/*
 * Binds the popview_main_cup layout: a RelativeLayout root holding two ImageViews, a LinearLayout
 * and a nested RelativeLayout, each fetched by ID. Both inflate methods funnel into bind. bind
 * looks up closeIv, ll, rootRl and worldCupRiv in that order, then returns a binding holding them
 * or throws naming the first one absent. The binding keeps only final references and does no
 * further work after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopviewMainCupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout ll;

  /**
   * Found through R.id.root_rl inside the tree. rootView is the top view regardless of its ID.
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final ImageView worldCupRiv;

  public PopviewMainCupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rootRl, @NonNull ImageView worldCupRiv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.ll = ll;
    this.rootRl = rootRl;
    this.worldCupRiv = worldCupRiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewMainCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewMainCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides LayoutParams. The addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popview_main_cup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewMainCupBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the name of the missing view.
    int id;
    String missingId;
    // If ll and worldCupRiv are both missing, the break at ll fires first, so the message names
    // only ll.
    missingId:
    {
      id = R.id.close_iv;
      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ll;
      missingId = "ll";
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.root_rl;
      missingId = "rootRl";
      RelativeLayout rootRl = rootView.findViewById(id);
      if (rootRl == null) {
        break missingId;
      }

      id = R.id.world_cup_riv;
      missingId = "worldCupRiv";
      ImageView worldCupRiv = rootView.findViewById(id);
      if (worldCupRiv == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. Otherwise a ClassCastException follows
      // even though every child was found.
      return new PopviewMainCupBinding((RelativeLayout) rootView, closeIv, ll, rootRl, worldCupRiv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
