/*
 * Holds a LinearLayout root and the one TextView inside it that must exist. inflate creates the
 * layout, optionally adds it to a parent, and hands the new root to bind. bind looks the text view
 * up by id and fails with a NullPointerException naming it if it is missing.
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

public final class TextPanelTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTextHyaqzy;

  public TextPanelTwoBinding(@NonNull LinearLayout root, @NonNull TextView tvTextHyaqzy) {
    this.root = root;
    this.tvTextHyaqzy = tvTextHyaqzy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextPanelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPanelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams; attaching is done by the
    // next step, which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_wexnne4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPanelTwoBinding bind(@NonNull View rootView) {
    TextView tvTextHyaqzy = (TextView) rootView.findViewById(R.id.tv_text_hyaqzy);
    if (tvTextHyaqzy == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextHyaqzy"));
    }

    // Casting rootView throws ClassCastException if the layout's root is some other ViewGroup.
    return new TextPanelTwoBinding((LinearLayout) rootView, tvTextHyaqzy);
  }
}
