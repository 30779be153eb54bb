/*
 * Binds a FrameLayout-rooted layout with seven views looked up by ID: two RecyclerViews, three
 * TextViews, an inner FrameLayout and a plain View. inflate creates the tree and hands it to bind.
 * bind resolves the seven views in a fixed order, throws at the first missing one, and builds the
 * binding only when all are found.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrilor.ax.R;
import androidx.viewbinding.ViewBinding;

/**
 * ID: popview_share
 */
public final class PopviewShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final RecyclerView operationList;
  /**
   * Holds the view with ID root_fl. This is a separate view from root unless root itself carries
   * that ID, in which case the lookup returns root.
   */
  @NonNull
  public final FrameLayout rootFrame;
  @NonNull
  public final RecyclerView shareList;
  @NonNull
  public final TextView shareTitle;
  @NonNull
  public final TextView subtitle;
  /**
   * Holds the view with ID view, typed only as View, so no subclass methods are available through
   * it.
   */
  @NonNull
  public final View divider;

  /**
   * Arguments are positional and several share a type (three TextViews, two RecyclerViews, two
   * FrameLayouts), so swapping two of the same type still compiles. The call in bind must keep
   * this order.
   */
  public PopviewShareBinding(@NonNull FrameLayout root, @NonNull TextView cancelText,
      @NonNull RecyclerView operationList, @NonNull FrameLayout rootFrame,
      @NonNull RecyclerView shareList, @NonNull TextView shareTitle, @NonNull TextView subtitle,
      @NonNull View divider) {
    this.root = root;
    this.cancelText = cancelText;
    this.operationList = operationList;
    this.rootFrame = rootFrame;
    this.shareList = shareList;
    this.shareTitle = shareTitle;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  @NonNull
  public static PopviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.popview_share, parent, false);
    if (attachToParent) {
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
  public static PopviewShareBinding bind(@NonNull View rootView) {
    // Lookups run in this order, so when several IDs are missing the exception names cancelTv
    // first.
    TextView cancelTv = (TextView) rootView.findViewById(R.id.cancel_tv);
    if (cancelTv == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("cancelTv"));
    }

    RecyclerView operationRv = (RecyclerView) rootView.findViewById(R.id.operation_rv);
    if (operationRv == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("operationRv"));
    }

    FrameLayout rootFl = (FrameLayout) rootView.findViewById(R.id.root_fl);
    if (rootFl == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("rootFl"));
    }

    RecyclerView shareRv = (RecyclerView) rootView.findViewById(R.id.share_rv);
    if (shareRv == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("shareRv"));
    }

    TextView tvShareTitle = (TextView) rootView.findViewById(R.id.tv_share_title);
    if (tvShareTitle == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("tvShareTitle"));
    }

    TextView tvSubtitle = (TextView) rootView.findViewById(R.id.tv_subtitle);
    if (tvSubtitle == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("tvSubtitle"));
    }

    View view = rootView.findViewById(R.id.view);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("view"));
    }

    // Each argument lines up with the constructor parameter of the same role: cancel_tv goes to
    // cancelText, root_fl to rootFrame, and view to divider.
    return new PopviewShareBinding((FrameLayout) rootView, cancelTv, operationRv, rootFl, shareRv,
        tvShareTitle, tvSubtitle, view);
  }
}
