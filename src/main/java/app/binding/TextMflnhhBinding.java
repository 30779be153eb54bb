/*
 * Binds a layout with a LinearLayout root containing one TextView with ID tv_text_mflnhh. Both
 * inflate paths build the tree and pass it to bind. bind either wraps the found TextView or throws
 * a NullPointerException naming tvTextMflnhh.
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

public final class TextMflnhhBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMflnhh;

  public TextMflnhhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMflnhh) {
    this.rootView = rootView;
    this.tvTextMflnhh = tvTextMflnhh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMflnhhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMflnhhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches; the addView below does, and it throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_pkoxoqb42_activity_jbpsnp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMflnhhBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // A single lookup means the break can only stand for this view, whose name is fixed after
      // the block.
      id = R.id.tv_text_mflnhh;
      TextView tvTextMflnhh = rootView.findViewById(id);
      if (tvTextMflnhh == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new TextMflnhhBinding((LinearLayout) rootView, tvTextMflnhh);
    }
    String missingId = "tvTextMflnhh";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
