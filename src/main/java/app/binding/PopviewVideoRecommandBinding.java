/*
 * Binds the popview_video_recommand layout, whose FrameLayout root holds a RoundedImageView, three
 * TextViews, a LinearLayout and a nested FrameLayout. The inflate methods build the tree and pass
 * it to bind, which also accepts a tree inflated elsewhere. bind fetches the six children in a set
 * order. It hands them to the constructor only if none is null, and otherwise throws with the name
 * of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopviewVideoRecommandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as RoundedImageView. The view with ID cover_iv must be of that class, because
   * findViewById's generic result is cast to it on assignment in bind.
   */
  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes the views without null checks. bind passes only views it has actually found.
   */
  public PopviewVideoRecommandBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView coverIv, @NonNull TextView descTv,
      @NonNull LinearLayout llContent, @NonNull TextView nextTv, @NonNull FrameLayout rootFl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.llContent = llContent;
    this.nextTv = nextTv;
    this.rootFl = rootFl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewVideoRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewVideoRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate itself never attaches. A true attachToParent with a null parent throws a
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.popview_video_recommand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewVideoRecommandBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the name of the missing view.
    int id;
    String missingId;
    // Each lookup records its name here first. For example, a layout lacking next_tv passes
    // coverIv, descTv and llContent, then breaks with nextTv.
    missingId:
    {
      id = R.id.cover_iv;
      missingId = "coverIv";
      RoundedImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      missingId = "descTv";
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.next_tv;
      missingId = "nextTv";
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.root_fl;
      missingId = "rootFl";
      FrameLayout rootFl = rootView.findViewById(id);
      if (rootFl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast requires rootView to be a FrameLayout.
      return new PopviewVideoRecommandBinding((FrameLayout) rootView, coverIv, descTv, llContent,
          nextTv, rootFl, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
