/*
 * Inflates a lucky bag item row: a LinearLayout root holding a plain TextView and a
 * DrawableTextView, all kept in final fields. Both inflate overloads end in bind, which looks up
 * the two children in a fixed order and names the first missing one in the thrown
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.widget.DrawableTextView;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LuckyBagItemBinding implements ViewBinding {
  @g0_2
  public final LinearLayout root;

  @g0_2
  public final TextView leftText;

  @g0_2
  public final DrawableTextView rightText;

  public LuckyBagItemBinding(@g0_2 LinearLayout root, @g0_2 TextView leftText,
      @g0_2 DrawableTextView rightText) {
    this.root = root;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @g0_2
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @g0_2
  public static LuckyBagItemBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static LuckyBagItemBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false, so a given parent only provides layout params. addView does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_lucky_bag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static LuckyBagItemBinding bind(@g0_2 View rootView) {
    int id;
    String missingId;
    // Leaves the block at the first view that is missing.
    missingView: {
      id = R.id.leftText;
      // missingId is set before each lookup so the throw below names the view that failed. For
      // example, if leftText is found but rightText is absent, the message ends in rightText.
      missingId = "leftText";
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingView;
      }

      id = R.id.rightText;
      missingId = "rightText";
      DrawableTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingView;
      }

      // The cast requires rootView to be a LinearLayout.
      return new LuckyBagItemBinding((LinearLayout) rootView, leftText, rightText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
