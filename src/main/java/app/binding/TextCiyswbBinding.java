/*
 * Binds a layout whose LinearLayout root contains one TextView with ID tv_text_ciyswb. The inflate
 * methods build the tree and hand it to bind. bind fetches that single TextView and builds the
 * binding, or throws a NullPointerException when it is absent.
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

public final class TextCiyswbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCiyswb;

  public TextCiyswbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCiyswb) {
    this.rootView = rootView;
    this.tvTextCiyswb = tvTextCiyswb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCiyswbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCiyswbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here. Attaching happens below, and with attachToParent
    // true a null parent throws at addView.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqfpbb1_activity_qaspxd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCiyswbBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // There is only one lookup, so there is only one name the error can carry; it is set after
      // the block.
      id = R.id.tv_text_ciyswb;
      TextView tvTextCiyswb = rootView.findViewById(id);
      if (tvTextCiyswb == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TextCiyswbBinding((LinearLayout) rootView, tvTextCiyswb);
    }
    String missingId = "tvTextCiyswb";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
