/*
 * Binds a LinearLayout-rooted layout to its single TextView. The inflate methods create the view
 * tree and delegate to bind, so a returned object always has both references set.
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

public final class TextFebcguBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFebcgu;

  public TextFebcguBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextFebcgu) {
    this.rootView = rootView;
    this.tvTextFebcgu = tvTextFebcgu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFebcguBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFebcguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of parent. The explicit addView
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_eztxeg6_activity_gvihex23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFebcguBinding bind(@NonNull View rootView) {
    TextView tvTextFebcgu = (TextView) rootView.findViewById(R.id.tv_text_febcgu);
    // The lookup searches the root and its descendants. A miss throws a NullPointerException
    // naming the field, here "tvTextFebcgu".
    if (tvTextFebcgu == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextFebcgu"));
    }

    return new TextFebcguBinding((LinearLayout) rootView, tvTextFebcgu);
  }
}
