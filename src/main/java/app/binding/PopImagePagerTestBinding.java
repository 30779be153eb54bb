/*
 * Binds a layout whose root is a KeyboardListenRelativeLayout to seven required child views: a
 * comment button row, an input field, a placeholder view, a PercentLinearLayout bottom area, a
 * nested KeyboardListenRelativeLayout, a dismiss area and a text button. Both inflate overloads
 * create the tree and hand the root to bind. Bind looks each child up in turn under that root, and
 * only once all seven are found does it build the holder, whose final fields never change
 * afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.widget.KeyboardListenRelativeLayout;
import com.elrilor.ax.widget.percentlayout.PercentLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PopImagePagerTestBinding implements ViewBinding {
  @NonNull
  public final KeyboardListenRelativeLayout rootView;

  @NonNull
  public final LinearLayout commentButton;

  @NonNull
  public final EditText evInput;

  @NonNull
  public final View occupiedLocation;

  @NonNull
  public final PercentLinearLayout popBottom;

  @NonNull
  public final KeyboardListenRelativeLayout popRoot;

  @NonNull
  public final RelativeLayout rlDismiss;

  @NonNull
  public final TextView tvIssueBtn;

  /**
   * The constructor stores the views as given; only bind checks that they exist.
   */
  public PopImagePagerTestBinding(@NonNull KeyboardListenRelativeLayout rootView,
      @NonNull LinearLayout commentButton, @NonNull EditText evInput,
      @NonNull View occupiedLocation, @NonNull PercentLinearLayout popBottom,
      @NonNull KeyboardListenRelativeLayout popRoot, @NonNull RelativeLayout rlDismiss,
      @NonNull TextView tvIssueBtn) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.evInput = evInput;
    this.occupiedLocation = occupiedLocation;
    this.popBottom = popBottom;
    this.popRoot = popRoot;
    this.rlDismiss = rlDismiss;
    this.tvIssueBtn = tvIssueBtn;
  }

  @Override
  @NonNull
  public KeyboardListenRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImagePagerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImagePagerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_image_pager_test, parent, false);
    // The parent is passed to the inflater only for layout params, with attaching done here, so
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImagePagerTestBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up, for the error thrown when it is absent.
    String missingId;
    lookup: {
      // Lookups run in the order of the fields, and the first one that returns null jumps out of
      // the block. The message therefore names only the first absent view, even if several are
      // missing.
      missingId = "commentButton";
      LinearLayout commentButton = rootView.findViewById(R.id.comment_button);
      if (commentButton == null) {
        break lookup;
      }

      missingId = "evInput";
      EditText evInput = rootView.findViewById(R.id.ev_input);
      if (evInput == null) {
        break lookup;
      }

      missingId = "occupiedLocation";
      // This view is typed as plain View, so the layout may use any widget type under this ID
      // without breaking the lookup.
      View occupiedLocation = rootView.findViewById(R.id.occupied_location);
      if (occupiedLocation == null) {
        break lookup;
      }

      missingId = "popBottom";
      // Each findViewById result is cast to the local variable's type, so a view with this ID but
      // of another class throws ClassCastException instead of returning null.
      PercentLinearLayout popBottom = rootView.findViewById(R.id.pop_bottom);
      if (popBottom == null) {
        break lookup;
      }

      missingId = "popRoot";
      KeyboardListenRelativeLayout popRoot = rootView.findViewById(R.id.pop_root);
      if (popRoot == null) {
        break lookup;
      }

      missingId = "rlDismiss";
      RelativeLayout rlDismiss = rootView.findViewById(R.id.rl_dismiss);
      if (rlDismiss == null) {
        break lookup;
      }

      missingId = "tvIssueBtn";
      TextView tvIssueBtn = rootView.findViewById(R.id.tv_issue_btn);
      if (tvIssueBtn == null) {
        break lookup;
      }

      // The root is cast unchecked and must itself be a KeyboardListenRelativeLayout, separate
      // from the popRoot lookup above.
      return new PopImagePagerTestBinding((KeyboardListenRelativeLayout) rootView, commentButton,
          evInput, occupiedLocation, popBottom, popRoot, rlDismiss, tvIssueBtn);
    }
    // For example, if only the dismiss area is missing, the message is "Missing required view with
    // ID: rlDismiss".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
