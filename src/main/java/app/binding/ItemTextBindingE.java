/*
 * Binds a layout rooted in a LinearLayout to its one required TextView, exposed through public
 * final fields. inflate creates the view tree and hands the root to bind. bind succeeds only when
 * the TextView exists beneath that root, and otherwise it throws a NullPointerException that names
 * the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class ItemTextBindingE implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  public ItemTextBindingE(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTextBindingE inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBindingE inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout's root, and the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_dtsbhdc55_activity_yhwxgm12, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a null parent must come with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBindingE bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvTextYzfbhz";
      TextView text = rootView.findViewById(R.id.tv_text_yzfbhz);
      // If tv_text_yzfbhz is absent, findViewById returns null and the break skips the return.
      if (text == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a LinearLayout.
      return new ItemTextBindingE((LinearLayout) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
