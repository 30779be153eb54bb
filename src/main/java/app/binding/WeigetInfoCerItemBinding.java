/*
 * Inflates an item layout rooted in a RelativeLayout and keeps the root, one ImageView and three
 * TextViews in final fields. Both inflate methods end in bind, which looks up the four views in a
 * fixed order. It builds the binding only when every one of them is found.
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

public final class WeigetInfoCerItemBinding implements ViewBinding {

  @g0_2
  public final RelativeLayout rootView;

  @g0_2
  public final ImageView ivNext;

  @g0_2
  public final TextView tvDesc;

  @g0_2
  public final TextView tvItemTitle;

  @g0_2
  public final TextView tvWarning;

  public WeigetInfoCerItemBinding(@g0_2 RelativeLayout rootView, @g0_2 ImageView ivNext,
      @g0_2 TextView tvDesc, @g0_2 TextView tvItemTitle, @g0_2 TextView tvWarning) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvDesc = tvDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @g0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static WeigetInfoCerItemBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static WeigetInfoCerItemBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root itself, and it is added to the
    // parent right after only when attachToParent is set.
    View root = inflater.inflate(R.layout.weiget_info_cer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static WeigetInfoCerItemBinding bind(@g0_2 View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Each step records a name before its lookup, so a break leaves missingId holding the first
      // view not found. For example, if iv_next exists but tv_desc is absent, checking stops at
      // tvDesc and tv_item_title and tv_warning are never searched.
      missingId = "ivNext";
      ImageView ivNext = (ImageView) rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvItemTitle";
      TextView tvItemTitle = (TextView) rootView.findViewById(R.id.tv_item_title);
      if (tvItemTitle == null) {
        break missingId;
      }

      missingId = "tvWarning";
      TextView tvWarning = (TextView) rootView.findViewById(R.id.tv_warning);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. The four views reach the constructor in
      // the same order as the fields.
      return new WeigetInfoCerItemBinding((RelativeLayout) rootView, ivNext, tvDesc, tvItemTitle,
          tvWarning);
    }
    // Only one name is ever reported, the first missing one, as in "Missing required view with ID:
    // tvDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
