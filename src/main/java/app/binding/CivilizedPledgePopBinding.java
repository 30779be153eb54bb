/*
 * Wraps a popup layout whose FrameLayout root holds a background image, a content LinearLayout, a
 * MaxHeightRecyclerView, a text view and a shadow view. inflate builds the tree from the layout
 * resource and passes it to bind, which finds each child by id and returns the binding only when
 * all five are found. The constructor just stores the six views in final fields, so a binding
 * keeps pointing at the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;
import com.elrilor.ax.widget.MaxHeightRecyclerView;

public final class CivilizedPledgePopBinding implements ViewBinding {
  @w.g0_2
  public final FrameLayout rootView;

  @w.g0_2
  public final ImageView background;

  @w.g0_2
  public final LinearLayout content;

  @w.g0_2
  public final MaxHeightRecyclerView recyclerView;

  @w.g0_2
  public final TextView nextText;

  @w.g0_2
  public final View shadow;

  public CivilizedPledgePopBinding(@w.g0_2 FrameLayout rootView, @w.g0_2 ImageView background,
      @w.g0_2 LinearLayout content, @w.g0_2 MaxHeightRecyclerView recyclerView,
      @w.g0_2 TextView nextText, @w.g0_2 View shadow) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
    this.recyclerView = recyclerView;
    this.nextText = nextText;
    this.shadow = shadow;
  }

  @Override
  @w.g0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static CivilizedPledgePopBinding inflate(@w.g0_2 LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static CivilizedPledgePopBinding inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popview_civilized_pledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static CivilizedPledgePopBinding bind(@w.g0_2 View rootView) {
    // Breaks out of the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "ivBg";
      // Lookups run in this order, so with iv_bg found and ll missing the message is "Missing
      // required view with ID: ll", even if later views are missing too.
      ImageView background = rootView.findViewById(R.id.iv_bg);
      if (background == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout content = rootView.findViewById(R.id.ll);
      if (content == null) {
        break missingId;
      }

      missingId = "rvContent";
      MaxHeightRecyclerView recyclerView = rootView.findViewById(R.id.rv_content);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView nextText = rootView.findViewById(R.id.tv_next);
      if (nextText == null) {
        break missingId;
      }

      missingId = "viewShadow";
      View shadow = rootView.findViewById(R.id.view_shadow);
      if (shadow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CivilizedPledgePopBinding((FrameLayout) rootView, background, content, recyclerView,
          nextText, shadow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
