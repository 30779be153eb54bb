/*
 * Holds typed references to a playback widget layout: a LinearLayout root containing a play
 * ImageView, an effect ImageView, a Lottie animation view, an inner LinearLayout and a TextView.
 * Both inflate overloads end in bind, which looks up the five child views in a fixed order. The
 * holder is constructed only when all five are present, so every field of an instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VoicePlayHomepageBinding implements ViewBinding {
  @g0_2
  public final LinearLayout root;

  @g0_2
  public final ImageView playIcon;

  @g0_2
  public final ImageView voiceEffectView;

  @g0_2
  public final LottieAnimationView voiceEffectAnimation;

  @g0_2
  public final LinearLayout playVoiceLayout;

  @g0_2
  public final TextView voiceLengthText;

  public VoicePlayHomepageBinding(@g0_2 LinearLayout root, @g0_2 ImageView playIcon,
      @g0_2 ImageView voiceEffectView, @g0_2 LottieAnimationView voiceEffectAnimation,
      @g0_2 LinearLayout playVoiceLayout, @g0_2 TextView voiceLengthText) {
    this.root = root;
    this.playIcon = playIcon;
    this.voiceEffectView = voiceEffectView;
    this.voiceEffectAnimation = voiceEffectAnimation;
    this.playVoiceLayout = playVoiceLayout;
    this.voiceLengthText = voiceLengthText;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return root;
  }

  @g0_2
  public static VoicePlayHomepageBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static VoicePlayHomepageBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters, yet returns that
    // root rather than parent so that bind starts from it.
    View root = inflater.inflate(R.layout.weiget_voice_play_view_homepage, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers must then pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static VoicePlayHomepageBinding bind(@g0_2 View rootView) {
    // Name of the first required view that is missing, for the error message.
    String missingId;
    missingId: {
      // Each view is searched in turn, and the first null breaks out of the block while missingId
      // still holds that view's name, so later views are never searched. For example, if only
      // lav_voice_effect is missing, the message ends in lavVoiceEffect.
      missingId = "ivPlay";
      ImageView playIcon = (ImageView) rootView.findViewById(R.id.iv_play);
      if (playIcon == null) {
        break missingId;
      }

      missingId = "ivVoiceEffect";
      ImageView voiceEffectView = (ImageView) rootView.findViewById(R.id.iv_voice_effect);
      if (voiceEffectView == null) {
        break missingId;
      }

      missingId = "lavVoiceEffect";
      // The view with this ID must actually be a LottieAnimationView; any other type throws
      // ClassCastException instead of the missing-view error.
      LottieAnimationView voiceEffectAnimation =
          (LottieAnimationView) rootView.findViewById(R.id.lav_voice_effect);
      if (voiceEffectAnimation == null) {
        break missingId;
      }

      missingId = "llPlayVoice";
      LinearLayout playVoiceLayout = (LinearLayout) rootView.findViewById(R.id.ll_play_voice);
      if (playVoiceLayout == null) {
        break missingId;
      }

      missingId = "tvVoiceLength";
      TextView voiceLengthText = (TextView) rootView.findViewById(R.id.tv_voice_length);
      if (voiceLengthText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, and the root cast requires the layout root to
      // be a LinearLayout.
      return new VoicePlayHomepageBinding((LinearLayout) rootView, playIcon, voiceEffectView,
          voiceEffectAnimation, playVoiceLayout, voiceLengthText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
