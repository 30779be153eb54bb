/*
 * Wraps the popview_online_state_select layout in typed, final references to its two selectable
 * rows, their state and select icons, and a dismiss view. The inflate overloads create the tree
 * and delegate to bind. bind looks up all seven child views in a fixed order and either builds the
 * instance or throws, naming the first one absent. Callers that already hold an inflated root can
 * call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopviewOnlineStateSelectBinding implements ViewBinding {
  @g0_2
  public final LinearLayout root;

  @g0_2
  public final ImageView ivSelectInvisible;

  @g0_2
  public final ImageView ivSelectOnline;

  @g0_2
  public final ImageView ivStateInvisible;

  @g0_2
  public final ImageView ivStateOnline;

  @g0_2
  public final RelativeLayout rlInvisible;

  @g0_2
  public final RelativeLayout rlOnline;

  /**
   * Typed as a plain View, so any view class carrying the id view_dismiss satisfies the lookup.
   */
  @g0_2
  public final View viewDismiss;

  public PopviewOnlineStateSelectBinding(@g0_2 LinearLayout root,
      @g0_2 ImageView ivSelectInvisible, @g0_2 ImageView ivSelectOnline,
      @g0_2 ImageView ivStateInvisible, @g0_2 ImageView ivStateOnline,
      @g0_2 RelativeLayout rlInvisible, @g0_2 RelativeLayout rlOnline,
      @g0_2 View viewDismiss) {
    this.root = root;
    this.ivSelectInvisible = ivSelectInvisible;
    this.ivSelectOnline = ivSelectOnline;
    this.ivStateInvisible = ivStateInvisible;
    this.ivStateOnline = ivStateOnline;
    this.rlInvisible = rlInvisible;
    this.rlOnline = rlOnline;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return root;
  }

  @g0_2
  public static PopviewOnlineStateSelectBinding inflate(@g0_2 LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container to derive the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static PopviewOnlineStateSelectBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so the returned view is the
    // layout's own root. An attachToParent of true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.popview_online_state_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static PopviewOnlineStateSelectBinding bind(@g0_2 View rootView) {
    String missingId;
    // Each step sets missingId before its lookup so a break reports the exact view. If only
    // iv_state_online is absent, the first three lookups succeed and the message ends in
    // "ivStateOnline". No later views are searched after a miss.
    missingId: {
      missingId = "ivSelectInvisible";
      ImageView ivSelectInvisible = rootView.findViewById(R.id.iv_select_invisible);
      if (ivSelectInvisible == null) {
        break missingId;
      }

      missingId = "ivSelectOnline";
      ImageView ivSelectOnline = rootView.findViewById(R.id.iv_select_online);
      if (ivSelectOnline == null) {
        break missingId;
      }

      missingId = "ivStateInvisible";
      ImageView ivStateInvisible = rootView.findViewById(R.id.iv_state_invisible);
      if (ivStateInvisible == null) {
        break missingId;
      }

      missingId = "ivStateOnline";
      ImageView ivStateOnline = rootView.findViewById(R.id.iv_state_online);
      if (ivStateOnline == null) {
        break missingId;
      }

      missingId = "rlInvisible";
      RelativeLayout rlInvisible = rootView.findViewById(R.id.rl_invisible);
      if (rlInvisible == null) {
        break missingId;
      }

      missingId = "rlOnline";
      RelativeLayout rlOnline = rootView.findViewById(R.id.rl_online);
      if (rlOnline == null) {
        break missingId;
      }

      missingId = "viewDismiss";
      View viewDismiss = rootView.findViewById(R.id.view_dismiss);
      if (viewDismiss == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root, so any other root type throws ClassCastException
      // instead of the missing-view error.
      return new PopviewOnlineStateSelectBinding((LinearLayout) rootView, ivSelectInvisible,
          ivSelectOnline, ivStateInvisible, ivStateOnline, rlInvisible, rlOnline, viewDismiss);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
