/*
 * Binds the view_switch layout: a FrameLayout root that contains a second FrameLayout, backFl, and
 * an ImageView, thumbIv. inflate creates the views and calls bind. bind finds backFl before
 * thumbIv and throws NullPointerException naming the first of them it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SwitchBinding2 implements ViewBinding {
  @g0_2
  public final FrameLayout root;

  @g0_2
  public final FrameLayout backFl;

  @g0_2
  public final ImageView thumbIv;

  public SwitchBinding2(@g0_2 FrameLayout root, @g0_2 FrameLayout backFl,
      @g0_2 ImageView thumbIv) {
    this.root = root;
    this.backFl = backFl;
    this.thumbIv = thumbIv;
  }

  @Override
  @g0_2
  public FrameLayout getRoot() {
    return root;
  }

  @g0_2
  public static SwitchBinding2 inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static SwitchBinding2 inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches on request, and it
    // throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.view_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static SwitchBinding2 bind(@g0_2 View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.back_fl;
      missingId = "backFl";
      // If a view has this id but is not a FrameLayout, the assignment throws ClassCastException
      // instead of the missing-view error.
      FrameLayout backFl = rootView.findViewById(id);
      if (backFl == null) {
        break missingId;
      }

      id = R.id.thumb_iv;
      missingId = "thumbIv";
      ImageView thumbIv = rootView.findViewById(id);
      if (thumbIv == null) {
        break missingId;
      }

      // Only root is cast here, and it must be a FrameLayout; backFl already has the right type
      // from its lookup.
      return new SwitchBinding2((FrameLayout) rootView, backFl, thumbIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
