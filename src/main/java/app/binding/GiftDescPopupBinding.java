/*
 * Holds a view tree whose root is a LinearLayout and keeps four of its descendants in final
 * fields: a TextView, an ImageView, a RelativeLayout and a RecyclerView. Both inflate overloads
 * build the tree from one layout resource and pass it to bind. bind finds each child by ID and
 * either builds the binding or throws, so an instance made through bind holds non-null views.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GiftDescPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvGift;

  public GiftDescPopupBinding(@NonNull LinearLayout root, @NonNull TextView btnGet,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvGift) {
    this.root = root;
    this.btnGet = btnGet;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.rvGift = rvGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftDescPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDescPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout parameters for the
    // root, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.popview_charge_gift_desc, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDescPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = (TextView) rootView.findViewById(id);
      if (btnGet == null) {
        missingId = "btnGet";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = (RecyclerView) rootView.findViewById(id);
      if (rvGift == null) {
        missingId = "rvGift";
        break missingId;
      }

      return new GiftDescPopupBinding((LinearLayout) rootView, btnGet, ivClose, rlContent,
          rvGift);
    }
    // Example: if btn_get resolves but iv_close does not, the message is "Missing required view
    // with ID: ivClose", and rl_content and rv_gift are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
