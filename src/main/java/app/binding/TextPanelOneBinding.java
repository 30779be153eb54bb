/*
 * Holds the root LinearLayout of one layout and its one required TextView. inflate builds the
 * layout, attaches it to a parent only on request, and hands the new root to bind. bind looks the
 * text view up and throws a NullPointerException with its name if it is not found.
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

public final class TextPanelOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTextJlxitb;

  public TextPanelOneBinding(@NonNull LinearLayout root, @NonNull TextView tvTextJlxitb) {
    this.root = root;
    this.tvTextJlxitb = tvTextJlxitb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextPanelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPanelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams without
    // attaching; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_mqvegq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPanelOneBinding bind(@NonNull View rootView) {
    TextView tvTextJlxitb = (TextView) rootView.findViewById(R.id.tv_text_jlxitb);
    if (tvTextJlxitb == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextJlxitb"));
    }

    // The cast fails with ClassCastException when the root view is not a LinearLayout.
    return new TextPanelOneBinding((LinearLayout) rootView, tvTextJlxitb);
  }
}
