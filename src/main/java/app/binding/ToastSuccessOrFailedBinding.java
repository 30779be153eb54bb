/*
 * Binds a FrameLayout-rooted layout holding a required ImageView and a required TextView. inflate
 * builds the tree, optionally attaches it, and calls bind. bind looks up the image first, then the
 * text, and constructs the binding once both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrilor.ax.R;
import androidx.viewbinding.ViewBinding;

/**
 * ID: toast_success_or_failed
 */
public final class ToastSuccessOrFailedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final TextView content;
  @NonNull
  public final ImageView successIcon;

  /**
   * The parameter order, image then text, differs from the field declaration order, so callers of
   * this public constructor must follow the parameters, not the fields.
   */
  public ToastSuccessOrFailedBinding(@NonNull FrameLayout root, @NonNull ImageView successIcon,
      @NonNull TextView content) {
    this.root = root;
    this.successIcon = successIcon;
    this.content = content;
  }

  @NonNull
  public static ToastSuccessOrFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSuccessOrFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.toast_success_or_failed, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToastSuccessOrFailedBinding bind(@NonNull View rootView) {
    ImageView ivSuccess = (ImageView) rootView.findViewById(R.id.iv_success);
    if (ivSuccess == null) {
      // Checked before tvContent, so if both IDs are missing the message names ivSuccess.
      throw new NullPointerException("Missing required view with ID: " .concat("ivSuccess"));
    }

    TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: " .concat("tvContent"));
    }

    // ivSuccess fills successIcon and tvContent fills content.
    return new ToastSuccessOrFailedBinding((FrameLayout) rootView, ivSuccess, tvContent);
  }
}
