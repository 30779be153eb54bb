/*
 * Keeps a RelativeLayout root with a divider view, an inner RelativeLayout and four text views as
 * final fields. Inflation goes through the layout resource and then bind. bind resolves each id in
 * declaration order and throws a NullPointerException naming the first absent one, so a returned
 * holder never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrilor.ax.R;
import androidx.viewbinding.ViewBinding;

public final class PopCoverSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvTakePhoto;

  public PopCoverSelectBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvSelectPhoto, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlContainer = rlContainer;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the parent's layout params apply. addView
    // below then runs only when asked, and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.pop_cover_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCoverSelectBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // divider is typed as plain View, so any view class with this id passes the check.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        missingId = "divider";
        break missingId;
      }

      // Ordering matters for the error message: if both rl_container and tv_cancel are absent, the
      // exception reports rlContainer.
      RelativeLayout rlContainer = rootView.findViewById(R.id.rl_container);
      if (rlContainer == null) {
        missingId = "rlContainer";
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        missingId = "tvDelete";
        break missingId;
      }

      TextView tvSelectPhoto = rootView.findViewById(R.id.tv_select_photo);
      if (tvSelectPhoto == null) {
        missingId = "tvSelectPhoto";
        break missingId;
      }

      TextView tvTakePhoto = rootView.findViewById(R.id.tv_take_photo);
      if (tvTakePhoto == null) {
        missingId = "tvTakePhoto";
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new PopCoverSelectBinding((RelativeLayout) rootView, divider, rlContainer, tvCancel,
          tvDelete, tvSelectPhoto, tvTakePhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
