/*
 * Binds a layout rooted in a ShapeLinearLayout, with four required child views, to typed final
 * fields. inflate creates the tree and delegates to bind. bind looks up the child ids in a fixed
 * order and builds the holder only when every one is found, otherwise it throws naming the first
 * missing field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VoicePlayViewBinding implements ViewBinding {
  @g0_2
  public final ShapeLinearLayout rootView;

  @g0_2
  public final ImageView ivPlay;

  @g0_2
  public final LottieAnimationView lavVoiceEffect;

  @g0_2
  public final ShapeLinearLayout llPlayVoice;

  @g0_2
  public final TextView tvVoiceLength;

  public VoicePlayViewBinding(@g0_2 ShapeLinearLayout rootView, @g0_2 ImageView ivPlay,
      @g0_2 LottieAnimationView lavVoiceEffect, @g0_2 ShapeLinearLayout llPlayVoice,
      @g0_2 TextView tvVoiceLength) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.lavVoiceEffect = lavVoiceEffect;
    this.llPlayVoice = llPlayVoice;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @g0_2
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static VoicePlayViewBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static VoicePlayViewBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.weiget_voice_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static VoicePlayViewBinding bind(@g0_2 View rootView) {
    String missingId;
    // The first null breaks out, so only one missing field is reported. For example, if both
    // ivPlay and tvVoiceLength are absent, the message names ivPlay.
    missingId: {
      ImageView ivPlay = (ImageView) rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        missingId = "ivPlay";
        break missingId;
      }

      // Each cast assumes the id sits on the matching widget type; a wrong type throws
      // ClassCastException instead of reaching the break.
      LottieAnimationView lavVoiceEffect = (LottieAnimationView) rootView.findViewById(R.id.lav_voice_effect);
      if (lavVoiceEffect == null) {
        missingId = "lavVoiceEffect";
        break missingId;
      }

      ShapeLinearLayout llPlayVoice = (ShapeLinearLayout) rootView.findViewById(R.id.ll_play_voice);
      if (llPlayVoice == null) {
        missingId = "llPlayVoice";
        break missingId;
      }

      TextView tvVoiceLength = (TextView) rootView.findViewById(R.id.tv_voice_length);
      if (tvVoiceLength == null) {
        missingId = "tvVoiceLength";
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ShapeLinearLayout.
      return new VoicePlayViewBinding((ShapeLinearLayout) rootView, ivPlay, lavVoiceEffect,
          llPlayVoice, tvVoiceLength);
    }
    // The message ends with the field name recorded just before the break, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
