/*
 * Holds typed references to one menu-item layout: a RelativeLayout root with an image view and two
 * text views. The inflate overloads create the layout and pass its root to bind. Callers with an
 * already inflated root can call bind directly. Because bind throws if any child is absent, every
 * returned instance has all four fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SlideMenuItemBinding4 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  public SlideMenuItemBinding4(@NonNull RelativeLayout rootView, @NonNull ImageView titleIv,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleIv = titleIv;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideMenuItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideMenuItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent. Attaching
    // is done explicitly below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.weiget_slide_menu_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideMenuItemBinding4 bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The labeled block checks the views in field order and breaks out at the first one that is
    // absent, which skips the return. For example, a root that has title_iv but no tv_msg reports
    // tvMsg, and tv_title is never looked up.
    missingId: {
      ImageView titleIv = (ImageView) rootView.findViewById(R.id.title_iv);
      if (titleIv == null) {
        missingId = "titleIv";
        break missingId;
      }

      TextView tvMsg = (TextView) rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        missingId = "tvMsg";
        break missingId;
      }

      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new SlideMenuItemBinding4((RelativeLayout) rootView, titleIv, tvMsg, tvTitle);
    }
    // The root is cast to RelativeLayout only after all three lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
