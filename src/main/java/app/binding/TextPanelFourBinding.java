/*
 * Holds the root LinearLayout of one layout and the single TextView it must contain. Either
 * inflate builds the layout, optionally adds it to a parent and passes the new root to bind. bind
 * looks the text view up by id and throws a NullPointerException naming it when it is absent.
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

public final class TextPanelFourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTextEstlaf;

  public TextPanelFourBinding(@NonNull LinearLayout root, @NonNull TextView tvTextEstlaf) {
    this.root = root;
    this.tvTextEstlaf = tvTextEstlaf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextPanelFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPanelFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and attaching happens
    // below; with attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rzbensb44_activity_qwarcg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPanelFourBinding bind(@NonNull View rootView) {
    TextView tvTextEstlaf = (TextView) rootView.findViewById(R.id.tv_text_estlaf);
    if (tvTextEstlaf == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextEstlaf"));
    }

    // This cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new TextPanelFourBinding((LinearLayout) rootView, tvTextEstlaf);
  }
}
