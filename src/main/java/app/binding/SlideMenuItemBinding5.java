/*
 * Inflates the slide menu item layout and binds five children into one holder: two ImageViews and
 * three TextViews. Both inflate overloads end in bind, which looks the children up in a fixed
 * order: ivNext, ivVerifying, stateTv, tvDesc, tvTitle. Before each lookup it records that child's
 * name, so the NullPointerException names the first child not found. For example, if both stateTv
 * and tvTitle are absent, the lookup stops at stateTv and the message ends in "stateTv". getRoot
 * returns the RelativeLayout the lookups ran against.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SlideMenuItemBinding5 implements ViewBinding {
  @g0_2
  public final RelativeLayout rootView;

  @g0_2
  public final ImageView ivNext;

  @g0_2
  public final ImageView ivVerifying;

  @g0_2
  public final TextView stateTv;

  @g0_2
  public final TextView tvDesc;

  @g0_2
  public final TextView tvTitle;

  public SlideMenuItemBinding5(@g0_2 RelativeLayout rootView, @g0_2 ImageView ivNext,
      @g0_2 ImageView ivVerifying, @g0_2 TextView stateTv, @g0_2 TextView tvDesc,
      @g0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivVerifying = ivVerifying;
    this.stateTv = stateTv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @g0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static SlideMenuItemBinding5 inflate(@g0_2 LayoutInflater inflater) {
    // A null parent leaves the inflated root without container layout params, so use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static SlideMenuItemBinding5 inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // next step so it happens once, and only when asked.
    View root = inflater.inflate(R.layout.weiget_slide_menu_item, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent: a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static SlideMenuItemBinding5 bind(@g0_2 View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_next;
      // missingId must be reassigned before each lookup, since the throw after the block reads
      // whatever name was set last.
      missingId = "ivNext";
      // Each cast throws ClassCastException if a view with this id exists but is not of the cast
      // type; a null result passes the cast and is caught by the check below.
      ImageView ivNext = ((ImageView) rootView.findViewById(id));
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_verifying;
      missingId = "ivVerifying";
      ImageView ivVerifying = ((ImageView) rootView.findViewById(id));
      if (ivVerifying == null) {
        break missingId;
      }

      id = R.id.state_tv;
      missingId = "stateTv";
      TextView stateTv = ((TextView) rootView.findViewById(id));
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = ((TextView) rootView.findViewById(id));
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = ((TextView) rootView.findViewById(id));
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after all
      // five lookups have succeeded.
      return new SlideMenuItemBinding5((RelativeLayout) rootView, ivNext, ivVerifying, stateTv,
          tvDesc, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
