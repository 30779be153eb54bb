/*
 * Gives typed access to a video-player layout rooted at a HeartRelativeLayout: a cover image, a
 * Lottie loading animation, a progress bar, a start button and a surface container. inflate
 * creates the tree and passes it to bind, which looks up all six required views in a fixed order
 * and builds the holder only if each is found, so no field of a holder returned by inflate or bind
 * is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrilor.ax.R;
import com.elrilor.ax.widget.hotheart.HeartRelativeLayout;

public final class VideoPlayerBinding2 implements ViewBinding {
  @NonNull
  public final HeartRelativeLayout root;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by ID like the others, so it may be the root itself, since findViewById also matches the
   * view it is called on.
   */
  @NonNull
  public final HeartRelativeLayout rlRoot;

  @NonNull
  public final ImageView startButton;

  @NonNull
  public final FrameLayout surfaceContainer;

  public VideoPlayerBinding2(@NonNull HeartRelativeLayout root, @NonNull ImageView coverIv,
      @NonNull LottieAnimationView loadingView, @NonNull ProgressBar progressBar,
      @NonNull HeartRelativeLayout rlRoot, @NonNull ImageView startButton,
      @NonNull FrameLayout surfaceContainer) {
    this.root = root;
    this.coverIv = coverIv;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.startButton = startButton;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public HeartRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the simpler bindings, parent only supplies layout params unless attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weiget_list_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    // Lookups run in constructor order, and the first one to return null ends the block, so only
    // the earliest missing view is reported.
    missingId: {
      missingId = "coverIv";
      ImageView coverIv = rootView.findViewById(R.id.cover_iv);
      if (coverIv == null) {
        break missingId;
      }

      missingId = "lavVideoLoad";
      LottieAnimationView loadingView = rootView.findViewById(R.id.lav_video_load);
      if (loadingView == null) {
        break missingId;
      }

      missingId = "progressbar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressbar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rlRoot";
      HeartRelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      // The reported name follows the resource ID rather than the field, so a missing R.id.start
      // reads "start", not startButton.
      missingId = "start";
      ImageView startButton = rootView.findViewById(R.id.start);
      if (startButton == null) {
        break missingId;
      }

      missingId = "surfaceContainer";
      FrameLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new VideoPlayerBinding2((HeartRelativeLayout) rootView, coverIv, loadingView,
          progressBar, rlRoot, startButton, surfaceContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
