/*
 * Holds a LinearLayout root and the single TextView it has to contain. Both inflate methods create
 * the layout, add it to a parent only when asked, and pass the created root to bind. bind finds
 * the text view by id and throws a NullPointerException naming it when the lookup returns null.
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

public final class TextPanelThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTextUewqpm;

  public TextPanelThreeBinding(@NonNull LinearLayout root, @NonNull TextView tvTextUewqpm) {
    this.root = root;
    this.tvTextUewqpm = tvTextUewqpm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextPanelThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPanelThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's LayoutParams; the explicit addView
    // below attaches it, and throws a NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_deqtne4_activity_iwfiwz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPanelThreeBinding bind(@NonNull View rootView) {
    TextView tvTextUewqpm = (TextView) rootView.findViewById(R.id.tv_text_uewqpm);
    if (tvTextUewqpm == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextUewqpm"));
    }

    // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new TextPanelThreeBinding((LinearLayout) rootView, tvTextUewqpm);
  }
}
