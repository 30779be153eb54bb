/*
 * Binds a layout made of a LinearLayout root and one TextView: inflate creates the tree and passes
 * its root to bind, which finds tv_text_bttyec and stores it alongside that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TextPanelFourBinding2 implements ViewBinding {
  /**
   * Holds the View passed to bind; because bind casts it, that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public TextPanelFourBinding2(@NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextPanelFourBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPanelFourBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent. Attaching
    // is then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_mldulc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing tv_text_bttyec produces the message "Missing required view with ID: tvTextBttyec". A
   * root that is not a LinearLayout throws ClassCastException instead.
   */
  @NonNull
  public static TextPanelFourBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name for the error message.
    String missingId;
    missingId: {
      missingId = "tvTextBttyec";
      TextView tvText = (TextView) rootView.findViewById(R.id.tv_text_bttyec);
      if (tvText == null) {
        break missingId;
      }

      return new TextPanelFourBinding2((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
