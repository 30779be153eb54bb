/*
 * Wraps a gift-animation layout whose root must be a FrameLayout holding an AnimView, an inner
 * FrameLayout and an SVGAImageView, all required. Both inflate overloads pass their root to bind,
 * which looks the three views up in order and either builds the binding or throws naming the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.elrilor.ax.R;

public final class ViewGiftAnimPlayerBinding implements ViewBinding {
  @w.g0_2
  public final FrameLayout rootView;

  @w.g0_2
  public final AnimView avGift;

  @w.g0_2
  public final FrameLayout flContent;

  @w.g0_2
  public final SVGAImageView svgaGift;

  public ViewGiftAnimPlayerBinding(@w.g0_2 FrameLayout rootView, @w.g0_2 AnimView avGift,
      @w.g0_2 FrameLayout flContent, @w.g0_2 SVGAImageView svgaGift) {
    this.rootView = rootView;
    this.avGift = avGift;
    this.flContent = flContent;
    this.svgaGift = svgaGift;
  }

  @Override
  @w.g0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @w.g0_2
  public static ViewGiftAnimPlayerBinding inflate(@w.g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @w.g0_2
  public static ViewGiftAnimPlayerBinding inflate(@w.g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the root is added
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_gift_anim_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @w.g0_2
  public static ViewGiftAnimPlayerBinding bind(@w.g0_2 View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    // Lookups run av_gift, fl_content, svga_gift, and missingId is set before each one; for
    // example, if svga_gift is absent, the message ends with "svgaGift".
    missingId: {
      missingId = "avGift";
      AnimView avGift = (AnimView) rootView.findViewById(R.id.av_gift);
      if (avGift == null) {
        break missingId;
      }

      missingId = "flContent";
      FrameLayout flContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      missingId = "svgaGift";
      SVGAImageView svgaGift = (SVGAImageView) rootView.findViewById(R.id.svga_gift);
      if (svgaGift == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast, and a view of the wrong type under
      // any of the IDs throws ClassCastException rather than the missing-view exception.
      return new ViewGiftAnimPlayerBinding((FrameLayout) rootView, avGift, flContent, svgaGift);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
