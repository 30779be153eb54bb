/*
 * Gives typed access to a video widget layout with a RelativeLayout root and twenty-two child
 * views of ImageView, TextView, ProgressBar, SeekBar, FrameLayout and RelativeLayout types, held
 * as final fields. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up every child by id in a fixed sequence and constructs the binding only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first absent child, so every
 * instance has all twenty-three references non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VideoDetailNormalBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout fl4gHint;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView hint2Tv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rlLoginHint;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tv4gHit;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTrafficPlay;

  /**
   * Stores the arguments as given without checking them; bind is the path that ensures each one
   * was actually found.
   */
  public VideoDetailNormalBinding(@NonNull RelativeLayout root, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull FrameLayout fl4gHint, @NonNull ImageView fullscreen,
      @NonNull TextView hint2Tv, @NonNull ImageView ivMore, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ProgressBar loading, @NonNull SeekBar progress,
      @NonNull RelativeLayout rlLoginHint, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tv4gHit, @NonNull TextView tvLogin, @NonNull TextView tvTrafficPlay) {
    this.root = root;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fl4gHint = fl4gHint;
    this.fullscreen = fullscreen;
    this.hint2Tv = hint2Tv;
    this.ivMore = ivMore;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.progress = progress;
    this.rlLoginHint = rlLoginHint;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tv4gHit = tv4gHit;
    this.tvLogin = tvLogin;
    this.tvTrafficPlay = tvTrafficPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes do not
    // produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the widget root; with attaching on, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.widget_detail_video_normal, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailNormalBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      missingId = "back";
      // findViewById searches the whole tree, including rootView itself. Its generic return type
      // means a view of a different class under this id fails with ClassCastException at this
      // assignment, not with the null check.
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        // Each break skips every later lookup and the return. For example, if both back and title
        // are absent, only "back" appears in the message.
        break missingId;
      }

      missingId = "backTiny";
      ImageView backTiny = rootView.findViewById(R.id.back_tiny);
      if (backTiny == null) {
        break missingId;
      }

      missingId = "bottomProgressbar";
      ProgressBar bottomProgressbar = rootView.findViewById(R.id.bottom_progressbar);
      if (bottomProgressbar == null) {
        break missingId;
      }

      missingId = "current";
      TextView current = rootView.findViewById(R.id.current);
      if (current == null) {
        break missingId;
      }

      missingId = "fl4gHint";
      FrameLayout fl4gHint = rootView.findViewById(R.id.fl_4g_hint);
      if (fl4gHint == null) {
        break missingId;
      }

      missingId = "fullscreen";
      ImageView fullscreen = rootView.findViewById(R.id.fullscreen);
      if (fullscreen == null) {
        break missingId;
      }

      missingId = "hint2Tv";
      TextView hint2Tv = rootView.findViewById(R.id.hint2_tv);
      if (hint2Tv == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      RelativeLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "loading";
      ProgressBar loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "progress";
      // progress is a SeekBar, while bottomProgressbar and loading are plain ProgressBars;
      // changing the layout's view type for this id breaks this assignment.
      SeekBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "rlLoginHint";
      RelativeLayout rlLoginHint = rootView.findViewById(R.id.rl_login_hint);
      if (rlLoginHint == null) {
        break missingId;
      }

      missingId = "start";
      ImageView start = rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      missingId = "surfaceContainer";
      FrameLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      missingId = "thumb";
      // thumb and the other container fields are found by searching the whole tree, so they are
      // reachable even when nested inside other containers.
      RelativeLayout thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      missingId = "thumbImage";
      // This id is camel-case, unlike the snake_case ids around it, so renaming it in the layout
      // must keep this reference in step.
      ImageView thumbImage = rootView.findViewById(R.id.thumbImage);
      if (thumbImage == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "total";
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      missingId = "tv4gHit";
      TextView tv4gHit = rootView.findViewById(R.id.tv_4g_hit);
      if (tv4gHit == null) {
        break missingId;
      }

      missingId = "tvLogin";
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvTrafficPlay";
      // This is the last lookup; reaching the return means all twenty-two children were found.
      TextView tvTrafficPlay = rootView.findViewById(R.id.tv_traffic_play);
      if (tvTrafficPlay == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type, such as ImageView and TextView, so swapping two of them would still compile but bind
      // the wrong views to the fields.
      return new VideoDetailNormalBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fl4gHint, fullscreen, hint2Tv, ivMore, layoutBottom,
          layoutTop, loading, progress, rlLoginHint, start, surfaceContainer, thumb, thumbImage,
          title, total, tv4gHit, tvLogin, tvTrafficPlay);
    }
    // missingId holds the binding name of the failed lookup, such as "tvLogin", not the resource
    // name tv_login.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
