/*
 * Binds a layout rooted in a RelativeLayout to 10 required descendant views, among them a Lottie
 * animation view and a RingProgressBar, all kept in public final fields. inflate produces the view
 * tree and defers to bind. bind looks the children up in declaration order and constructs the
 * binding only when all of them are present; otherwise it throws a NullPointerException naming the
 * first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrilor.ax.R;
import com.elrilor.ax.widget.RingProgressBar;

public final class VoiceRecorderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout flRecordAndPlay;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivRecordVoice;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LottieAnimationView lavVoiceEffect;

  /**
   * This field is typed as plain View, so any view class under record_btn_bg satisfies the lookup,
   * and only its presence is checked; the same holds for viewWave.
   */
  @NonNull
  public final View recordBtnBg;

  @NonNull
  public final RingProgressBar ringPb;

  @NonNull
  public final TextView tvRecordState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewWave;

  /**
   * Stores the references as given with no null checks of its own, and bind supplies only non-null
   * views.
   */
  public VoiceRecorderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRecordAndPlay, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivRecordVoice, @NonNull ImageView ivReset,
      @NonNull LottieAnimationView lavVoiceEffect, @NonNull View recordBtnBg,
      @NonNull RingProgressBar ringPb, @NonNull TextView tvRecordState, @NonNull TextView tvTime,
      @NonNull View viewWave) {
    this.root = rootView;
    this.flRecordAndPlay = flRecordAndPlay;
    this.ivConfirm = ivConfirm;
    this.ivRecordVoice = ivRecordVoice;
    this.ivReset = ivReset;
    this.lavVoiceEffect = lavVoiceEffect;
    this.recordBtnBg = recordBtnBg;
    this.ringPb = ringPb;
    this.tvRecordState = tvRecordState;
    this.tvTime = tvTime;
    this.viewWave = viewWave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root, which is then bound, and a
    // supplied parent only contributes layout params.
    View root = inflater.inflate(R.layout.weiget_voice_recorder_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecorderBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    // A break anywhere in this block skips the return and lands on the throw. For example, if
    // every view is present except tv_time, missingId is "tvTime" when the block is left.
    missingId: {
      missingId = "flRecordAndPlay";
      FrameLayout flRecordAndPlay = rootView.findViewById(R.id.fl_record_and_play);
      if (flRecordAndPlay == null) {
        break missingId;
      }

      missingId = "ivConfirm";
      ImageView ivConfirm = rootView.findViewById(R.id.iv_confirm);
      if (ivConfirm == null) {
        break missingId;
      }

      missingId = "ivRecordVoice";
      ImageView ivRecordVoice = rootView.findViewById(R.id.iv_record_voice);
      if (ivRecordVoice == null) {
        break missingId;
      }

      missingId = "ivReset";
      ImageView ivReset = rootView.findViewById(R.id.iv_reset);
      if (ivReset == null) {
        break missingId;
      }

      missingId = "lavVoiceEffect";
      LottieAnimationView lavVoiceEffect = rootView.findViewById(R.id.lav_voice_effect);
      if (lavVoiceEffect == null) {
        break missingId;
      }

      missingId = "recordBtnBg";
      View recordBtnBg = rootView.findViewById(R.id.record_btn_bg);
      if (recordBtnBg == null) {
        break missingId;
      }

      missingId = "ringPb";
      // The lookup result is cast to RingProgressBar on assignment, so the layout must declare
      // that class for ringPb.
      RingProgressBar ringPb = rootView.findViewById(R.id.ringPb);
      if (ringPb == null) {
        break missingId;
      }

      missingId = "tvRecordState";
      TextView tvRecordState = rootView.findViewById(R.id.tv_record_state);
      if (tvRecordState == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "viewWave";
      View viewWave = rootView.findViewById(R.id.view_wave);
      if (viewWave == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the layout's root is
      // another class.
      return new VoiceRecorderBinding((RelativeLayout) rootView, flRecordAndPlay, ivConfirm,
          ivRecordVoice, ivReset, lavVoiceEffect, recordBtnBg, ringPb, tvRecordState, tvTime,
          viewWave);
    }
    // The message is the fixed prefix plus the recorded field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
