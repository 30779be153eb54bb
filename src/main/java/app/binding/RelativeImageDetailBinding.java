/*
 * Binds a layout whose root is a RelativeLayout holding an ImageView, two TextViews and a plain
 * View, exposing each as a public final field. inflate builds and optionally attaches the tree,
 * then calls bind. bind resolves the four children by id in field order and constructs the binding
 * only after all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class RelativeImageDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewDiv;

  public RelativeImageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChoose, @NonNull TextView tvDetail, @NonNull TextView tvType,
      @NonNull View viewDiv) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.tvDetail = tvDetail;
    this.tvType = tvType;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RelativeLayout root itself, which bind searches, and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_user_info_edit, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeImageDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      // For example, if img_choose and tv_detail exist but tv_type does not, the lookup stops
      // there and the message ends in tvType.
      id = R.id.img_choose;
      ImageView imgChoose = rootView.findViewById(id);
      if (imgChoose == null) {
        missingId = "imgChoose";
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        missingId = "tvDetail";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      id = R.id.view_div;
      // The field is typed as a plain View, so any view class with this id satisfies the lookup.
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        missingId = "viewDiv";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RelativeImageDetailBinding((RelativeLayout) rootView, imgChoose, tvDetail, tvType,
          viewDiv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
