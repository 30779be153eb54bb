/*
 * Wraps the views of one popup layout in a single object. inflate expands the layout without
 * attaching it, adds it to the parent only when asked, then hands the root to bind. bind looks up
 * four child views by ID in a fixed order and stores them, with the root, in final fields. It
 * stops at the first view it cannot find and throws with that view's field name, so a binding
 * either holds every view or is never built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;

import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MemberOperatePopupBinding implements ViewBinding {
  @g0_2
  public final RelativeLayout rootView;

  @g0_2
  public final View divider;

  @g0_2
  public final RelativeLayout rlContainer;

  @g0_2
  public final TextView tvHomepage;

  @g0_2
  public final TextView tvKickOut;

  public MemberOperatePopupBinding(@g0_2 RelativeLayout rootView, @g0_2 View divider,
      @g0_2 RelativeLayout rlContainer, @g0_2 TextView tvHomepage,
      @g0_2 TextView tvKickOut) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlContainer = rlContainer;
    this.tvHomepage = tvHomepage;
    this.tvKickOut = tvKickOut;
  }

  @Override
  @g0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static MemberOperatePopupBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static MemberOperatePopupBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here
    // and the attaching is left to the attachToParent check below; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_member_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static MemberOperatePopupBinding bind(@g0_2 View rootView) {
    int id;
    // name of the first required view that is missing
    String missingName;
    // Each step sets id and its name before testing, so a break leaves missingName naming the
    // first absent view; for example, if tv_homepage is missing, tv_kick_out is never searched and
    // the message ends in "tvHomepage".
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        missingName = "divider";
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        missingName = "rlContainer";
        break missingId;
      }

      id = R.id.tv_homepage;
      TextView tvHomepage = rootView.findViewById(id);
      if (tvHomepage == null) {
        missingName = "tvHomepage";
        break missingId;
      }

      id = R.id.tv_kick_out;
      TextView tvKickOut = rootView.findViewById(id);
      if (tvKickOut == null) {
        missingName = "tvKickOut";
        break missingId;
      }

      return new MemberOperatePopupBinding((RelativeLayout) rootView, divider, rlContainer,
          tvHomepage, tvKickOut);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
