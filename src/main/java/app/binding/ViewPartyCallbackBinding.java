/*
 * Binds a FrameLayout-rooted layout with four ImageViews, two RelativeLayouts, a RecyclerView and
 * four TextViews, each required and found by ID. inflate creates the tree, optionally adds it to
 * the parent, and calls bind. bind resolves the eleven views one after another and throws at the
 * first missing one. Only then does it build the binding, with the root cast to FrameLayout.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrilor.ax.R;
import androidx.viewbinding.ViewBinding;

/**
 * ID: view_party_callback
 */
public final class ViewPartyCallbackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  /**
   * Filled from iv_avatar; the other three ImageView fields come from iv_chat, iv_close and
   * iv_see.
   */
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final ImageView chatIcon;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final ImageView seeIcon;
  /**
   * Filled from the rl_style1 ID; styleTwoLayout below comes from rl_style2.
   */
  @NonNull
  public final RelativeLayout styleOneLayout;
  @NonNull
  public final RelativeLayout styleTwoLayout;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final TextView partyName;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView tip;
  @NonNull
  public final TextView title;

  /**
   * Eleven views follow the root positionally, including four ImageViews and four TextViews in a
   * row, so a swap within either group compiles without error. Keep the argument order in bind
   * matched to this list.
   */
  public ViewPartyCallbackBinding(@NonNull FrameLayout root, @NonNull ImageView avatar,
      @NonNull ImageView chatIcon, @NonNull ImageView closeIcon, @NonNull ImageView seeIcon,
      @NonNull RelativeLayout styleOneLayout, @NonNull RelativeLayout styleTwoLayout,
      @NonNull RecyclerView list, @NonNull TextView partyName, @NonNull TextView time,
      @NonNull TextView tip, @NonNull TextView title) {
    this.root = root;
    this.avatar = avatar;
    this.chatIcon = chatIcon;
    this.closeIcon = closeIcon;
    this.seeIcon = seeIcon;
    this.styleOneLayout = styleOneLayout;
    this.styleTwoLayout = styleTwoLayout;
    this.list = list;
    this.partyName = partyName;
    this.time = time;
    this.tip = tip;
    this.title = title;
  }

  @NonNull
  public static ViewPartyCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartyCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.view_party_callback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. When attachToParent is false, the parent only supplies layout
      // parameters during inflation.
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPartyCallbackBinding bind(@NonNull View rootView) {
    // Views are looked up in the same order as the constructor parameters, so the first missing ID
    // in this order is the one named in the exception.
    ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
    if (ivAvatar == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("ivAvatar"));
    }

    ImageView ivChat = (ImageView) rootView.findViewById(R.id.iv_chat);
    if (ivChat == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("ivChat"));
    }

    ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
    if (ivClose == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("ivClose"));
    }

    ImageView ivSee = (ImageView) rootView.findViewById(R.id.iv_see);
    if (ivSee == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("ivSee"));
    }

    RelativeLayout rlStyle1 = (RelativeLayout) rootView.findViewById(R.id.rl_style1);
    if (rlStyle1 == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("rlStyle1"));
    }

    RelativeLayout rlStyle2 = (RelativeLayout) rootView.findViewById(R.id.rl_style2);
    if (rlStyle2 == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("rlStyle2"));
    }

    // The RecyclerView is found under the short ID rv and stored as list.
    RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.rv);
    if (rv == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("rv"));
    }

    TextView tvPartyName = (TextView) rootView.findViewById(R.id.tv_party_name);
    if (tvPartyName == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("tvPartyName"));
    }

    TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
    if (tvTime == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("tvTime"));
    }

    TextView tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
    if (tvTip == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("tvTip"));
    }

    // This is the last lookup; reaching the return means all eleven views were found.
    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("tvTitle"));
    }

    // The cast is the only check on the root's type and throws ClassCastException if the layout's
    // top view is not a FrameLayout.
    return new ViewPartyCallbackBinding((FrameLayout) rootView, ivAvatar, ivChat, ivClose, ivSee,
        rlStyle1, rlStyle2, rv, tvPartyName, tvTime, tvTip, tvTitle);
  }
}
