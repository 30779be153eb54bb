/*
 * Holds typed references for a layout with a LinearLayout root and one TextView. inflate creates
 * the views and passes the root to bind. bind resolves the TextView first, so the constructor
 * always receives a non-null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TextCardThreeBinding implements ViewBinding {
  @g0_2
  public final LinearLayout root;

  @g0_2
  public final TextView tvText;

  public TextCardThreeBinding(@g0_2 LinearLayout root, @g0_2 TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return root;
  }

  @g0_2
  public static TextCardThreeBinding inflate(@g0_2 LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved against any container, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static TextCardThreeBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and addView below attaches on request. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_pkoxoqb42_activity_hacyzh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static TextCardThreeBinding bind(@g0_2 View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_text_zrcmxy;
      // On failure the message names tvTextZrcmxy, from the view id, rather than the field tvText.
      missingId = "tvTextZrcmxy";
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root element is not a LinearLayout.
      return new TextCardThreeBinding((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
