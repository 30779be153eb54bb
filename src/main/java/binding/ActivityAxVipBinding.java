/*
 * View binding for the VIP screen layout: inflate creates the layout and bind looks up its nine
 * required child views by id, keeping them with the root in final fields. bind checks the ids in a
 * fixed order and records each field name before its lookup. On the first missing view it leaves
 * the labelled block and throws with that name. Only when every view is present is the binding
 * built.
 */
package binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.widget.TitleView;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityAxVipBinding implements ViewBinding {
  @g0_2
  public final FrameLayout root;

  @g0_2
  public final RecyclerView equityList;

  @g0_2
  public final FrameLayout loadingLayout;

  @g0_2
  public final TextView openButton;

  @g0_2
  public final TextView privilegeCountText;

  @g0_2
  public final RecyclerView rechargeList;

  @g0_2
  public final TitleView titleBar;

  @g0_2
  public final ImageView vipIcon;

  @g0_2
  public final TextView vipStatusText;

  @g0_2
  public final WebView webView;

  /**
   * Called from bind with views that have already been found; it checks nothing itself.
   */
  public ActivityAxVipBinding(@g0_2 FrameLayout root, @g0_2 RecyclerView equityList,
      @g0_2 FrameLayout loadingLayout, @g0_2 TextView openButton,
      @g0_2 TextView privilegeCountText, @g0_2 RecyclerView rechargeList,
      @g0_2 TitleView titleBar, @g0_2 ImageView vipIcon, @g0_2 TextView vipStatusText,
      @g0_2 WebView webView) {
    this.root = root;
    this.equityList = equityList;
    this.loadingLayout = loadingLayout;
    this.openButton = openButton;
    this.privilegeCountText = privilegeCountText;
    this.rechargeList = rechargeList;
    this.titleBar = titleBar;
    this.vipIcon = vipIcon;
    this.vipStatusText = vipStatusText;
    this.webView = webView;
  }

  @g0_2
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @g0_2
  public static ActivityAxVipBinding inflate(@g0_2 LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and attached to nothing.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static ActivityAxVipBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false even when attaching, so the parent's layout parameters still
    // apply and inflate returns the root view rather than the parent. The explicit addView then
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_ax_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static ActivityAxVipBinding bind(@g0_2 View rootView) {
    String missingId;
    // Each failed lookup breaks to the throw, and missingId then names the view that was not
    // found. Example: a layout without open_button passes equityList and loadingLayout, then
    // throws with openButton.
    missingId: {
      missingId = "equityList";
      RecyclerView equityList = rootView.findViewById(R.id.equity_list);
      if (equityList == null) {
        break missingId;
      }

      missingId = "loadingLayout";
      FrameLayout loadingLayout = rootView.findViewById(R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      missingId = "openButton";
      TextView openButton = rootView.findViewById(R.id.open_button);
      if (openButton == null) {
        break missingId;
      }

      missingId = "privilegeCountText";
      TextView privilegeCountText = rootView.findViewById(R.id.privilege_count_text);
      if (privilegeCountText == null) {
        break missingId;
      }

      missingId = "rechargeList";
      RecyclerView rechargeList = rootView.findViewById(R.id.recharge_list);
      if (rechargeList == null) {
        break missingId;
      }

      missingId = "titleBar";
      TitleView titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "vipIcon";
      ImageView vipIcon = rootView.findViewById(R.id.vip_icon);
      if (vipIcon == null) {
        break missingId;
      }

      missingId = "vipStatusText";
      TextView vipStatusText = rootView.findViewById(R.id.vip_status_text);
      if (vipStatusText == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a FrameLayout or the cast
      // throws.
      return new ActivityAxVipBinding((FrameLayout) rootView, equityList, loadingLayout, openButton,
          privilegeCountText, rechargeList, titleBar, vipIcon, vipStatusText, webView);
    }
    // A missing view is reported by its field name, not by its resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
