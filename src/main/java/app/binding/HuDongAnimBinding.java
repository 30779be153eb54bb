/*
 * Wraps a layout whose FrameLayout root holds an ImageView and an SVGA animation view, exposing
 * both as fields. The inflate overloads create the tree and hand it to bind. bind looks up each
 * child by ID and either returns a complete holder or throws, naming the missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.elrilor.ax.R;

public final class HuDongAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView imgHuDong;

  @NonNull
  public final SVGAImageView svgaHuDong;

  public HuDongAnimBinding(@NonNull FrameLayout rootFrame, @NonNull ImageView imgHuDong,
      @NonNull SVGAImageView svgaHuDong) {
    this.rootFrame = rootFrame;
    this.imgHuDong = imgHuDong;
    this.svgaHuDong = svgaHuDong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static HuDongAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuDongAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment is done by hand below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_hu_dong_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuDongAnimBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records a name and breaks to the single throw after the block. For
    // example, if img_hu_dong is found but svga_hu_dong is not, the message ends in svgaHuDong.
    // Only a fully resolved pair reaches the return.
    missingId: {
      ImageView imgHuDong = rootView.findViewById(R.id.img_hu_dong);
      if (imgHuDong == null) {
        missingId = "imgHuDong";
        break missingId;
      }

      SVGAImageView svgaHuDong = rootView.findViewById(R.id.svga_hu_dong);
      if (svgaHuDong == null) {
        missingId = "svgaHuDong";
        break missingId;
      }

      return new HuDongAnimBinding((FrameLayout) rootView, imgHuDong, svgaHuDong);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
