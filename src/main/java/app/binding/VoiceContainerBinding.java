/*
 * Binds a layout whose root is a RelativeLayout to 24 required descendant views, each held in a
 * public final field typed to the class the lookup expects, including third-party classes for
 * rounded images, SVGA animation and shaped text. Both inflate overloads end in bind, which finds
 * every view in a fixed order, stops at the first absent one, and otherwise passes all of them to
 * the constructor. The instance only stores references, and getRoot returns the same
 * RelativeLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elrilor.ax.R;
import com.elrilor.ax.widget.DrawableTextView;
import com.elrilor.ax.widget.StatusBarView;

public final class VoiceContainerBinding implements ViewBinding {
  /**
   * This is the same view that bind received as rootView, and no lookup is done for it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flMic;

  @NonNull
  public final FrameLayout flSpeaker;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageView imgVideoScale;

  /**
   * This field is declared as RoundedImageView, so the layout must use that class for
   * img_voice_avatar_left or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgVoiceAvatarLeft;

  @NonNull
  public final RoundedImageView imgVoiceAvatarRight;

  @NonNull
  public final ImageView imgVoiceBg;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVoiceAction;

  @NonNull
  public final RelativeLayout rlOperation;

  /**
   * Two separate StatusBarView fields come from ids statusBar and statusBar1, and bind requires
   * both to exist.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final StatusBarView statusBar1;

  @NonNull
  public final SVGAImageView svgaVoiceLoading;

  @NonNull
  public final DrawableTextView tvCloseVoiceChat;

  @NonNull
  public final DrawableTextView tvStartVoiceChat;

  @NonNull
  public final DrawableTextView tvSwitchLoudSpeaker;

  @NonNull
  public final DrawableTextView tvSwitchMic;

  @NonNull
  public final TextView tvVoiceChatTime;

  @NonNull
  public final TextView tvVoiceNameLeft;

  @NonNull
  public final TextView tvVoiceNameRight;

  @NonNull
  public final ShapeTextView tvVoicePrice;

  @NonNull
  public final ShapeTextView tvVoiceReport;

  @NonNull
  public final ShapeTextView tvVoiceRule;

  public VoiceContainerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flMic, @NonNull FrameLayout flSpeaker, @NonNull FrameLayout flStart,
      @NonNull ImageView imgVideoScale, @NonNull RoundedImageView imgVoiceAvatarLeft,
      @NonNull RoundedImageView imgVoiceAvatarRight, @NonNull ImageView imgVoiceBg,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llVoiceAction,
      @NonNull RelativeLayout rlOperation, @NonNull StatusBarView statusBar,
      @NonNull StatusBarView statusBar1, @NonNull SVGAImageView svgaVoiceLoading,
      @NonNull DrawableTextView tvCloseVoiceChat, @NonNull DrawableTextView tvStartVoiceChat,
      @NonNull DrawableTextView tvSwitchLoudSpeaker, @NonNull DrawableTextView tvSwitchMic,
      @NonNull TextView tvVoiceChatTime, @NonNull TextView tvVoiceNameLeft,
      @NonNull TextView tvVoiceNameRight, @NonNull ShapeTextView tvVoicePrice,
      @NonNull ShapeTextView tvVoiceReport, @NonNull ShapeTextView tvVoiceRule) {
    this.root = rootView;
    this.flClose = flClose;
    this.flMic = flMic;
    this.flSpeaker = flSpeaker;
    this.flStart = flStart;
    this.imgVideoScale = imgVideoScale;
    this.imgVoiceAvatarLeft = imgVoiceAvatarLeft;
    this.imgVoiceAvatarRight = imgVoiceAvatarRight;
    this.imgVoiceBg = imgVoiceBg;
    this.llUserInfo = llUserInfo;
    this.llVoiceAction = llVoiceAction;
    this.rlOperation = rlOperation;
    this.statusBar = statusBar;
    this.statusBar1 = statusBar1;
    this.svgaVoiceLoading = svgaVoiceLoading;
    this.tvCloseVoiceChat = tvCloseVoiceChat;
    this.tvStartVoiceChat = tvStartVoiceChat;
    this.tvSwitchLoudSpeaker = tvSwitchLoudSpeaker;
    this.tvSwitchMic = tvSwitchMic;
    this.tvVoiceChatTime = tvVoiceChatTime;
    this.tvVoiceNameLeft = tvVoiceNameLeft;
    this.tvVoiceNameRight = tvVoiceNameRight;
    this.tvVoicePrice = tvVoicePrice;
    this.tvVoiceReport = tvVoiceReport;
    this.tvVoiceRule = tvVoiceRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoiceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent, and the parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.view_voice_container, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root as the inflated view, but it dereferences
      // parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceContainerBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    // Every break leaves this block and falls to the throw below. The only normal exit is the
    // return at the end of the block, so reaching it means all 24 lookups found a view.
    missingId: {
      missingId = "flClose";
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException.
      FrameLayout flClose = rootView.findViewById(R.id.fl_close);
      if (flClose == null) {
        break missingId;
      }

      // Each reassignment overwrites the previous name, so after a failure missingId holds only
      // the view that failed. For example, if fl_close exists but fl_mic does not, the exception
      // reads "Missing required view with ID: flMic", even if later views are also absent.
      missingId = "flMic";
      FrameLayout flMic = rootView.findViewById(R.id.fl_mic);
      if (flMic == null) {
        break missingId;
      }

      missingId = "flSpeaker";
      FrameLayout flSpeaker = rootView.findViewById(R.id.fl_speaker);
      if (flSpeaker == null) {
        break missingId;
      }

      missingId = "flStart";
      FrameLayout flStart = rootView.findViewById(R.id.fl_start);
      if (flStart == null) {
        break missingId;
      }

      missingId = "imgVideoScale";
      ImageView imgVideoScale = rootView.findViewById(R.id.img_video_scale);
      if (imgVideoScale == null) {
        break missingId;
      }

      missingId = "imgVoiceAvatarLeft";
      RoundedImageView imgVoiceAvatarLeft = rootView.findViewById(R.id.img_voice_avatar_left);
      if (imgVoiceAvatarLeft == null) {
        break missingId;
      }

      missingId = "imgVoiceAvatarRight";
      RoundedImageView imgVoiceAvatarRight = rootView.findViewById(R.id.img_voice_avatar_right);
      if (imgVoiceAvatarRight == null) {
        break missingId;
      }

      missingId = "imgVoiceBg";
      ImageView imgVoiceBg = rootView.findViewById(R.id.img_voice_bg);
      if (imgVoiceBg == null) {
        break missingId;
      }

      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        break missingId;
      }

      missingId = "llVoiceAction";
      LinearLayout llVoiceAction = rootView.findViewById(R.id.ll_voice_action);
      if (llVoiceAction == null) {
        break missingId;
      }

      missingId = "rlOperation";
      RelativeLayout rlOperation = rootView.findViewById(R.id.rl_operation);
      if (rlOperation == null) {
        break missingId;
      }

      missingId = "statusBar";
      StatusBarView statusBar = rootView.findViewById(R.id.statusBar);
      if (statusBar == null) {
        break missingId;
      }

      missingId = "statusBar1";
      StatusBarView statusBar1 = rootView.findViewById(R.id.statusBar1);
      if (statusBar1 == null) {
        break missingId;
      }

      missingId = "svgaVoiceLoading";
      // SVGAImageView is a third-party class, and the layout's view under svga_voice_loading must
      // be that class or a subclass for the assignment to succeed.
      SVGAImageView svgaVoiceLoading = rootView.findViewById(R.id.svga_voice_loading);
      if (svgaVoiceLoading == null) {
        break missingId;
      }

      missingId = "tvCloseVoiceChat";
      DrawableTextView tvCloseVoiceChat = rootView.findViewById(R.id.tv_close_voice_chat);
      if (tvCloseVoiceChat == null) {
        break missingId;
      }

      missingId = "tvStartVoiceChat";
      DrawableTextView tvStartVoiceChat = rootView.findViewById(R.id.tv_start_voice_chat);
      if (tvStartVoiceChat == null) {
        break missingId;
      }

      missingId = "tvSwitchLoudSpeaker";
      DrawableTextView tvSwitchLoudSpeaker = rootView.findViewById(R.id.tv_switch_loud_speaker);
      if (tvSwitchLoudSpeaker == null) {
        break missingId;
      }

      missingId = "tvSwitchMic";
      DrawableTextView tvSwitchMic = rootView.findViewById(R.id.tv_switch_mic);
      if (tvSwitchMic == null) {
        break missingId;
      }

      missingId = "tvVoiceChatTime";
      TextView tvVoiceChatTime = rootView.findViewById(R.id.tv_voice_chat_time);
      if (tvVoiceChatTime == null) {
        break missingId;
      }

      missingId = "tvVoiceNameLeft";
      TextView tvVoiceNameLeft = rootView.findViewById(R.id.tv_voice_name_left);
      if (tvVoiceNameLeft == null) {
        break missingId;
      }

      missingId = "tvVoiceNameRight";
      TextView tvVoiceNameRight = rootView.findViewById(R.id.tv_voice_name_right);
      if (tvVoiceNameRight == null) {
        break missingId;
      }

      missingId = "tvVoicePrice";
      ShapeTextView tvVoicePrice = rootView.findViewById(R.id.tv_voice_price);
      if (tvVoicePrice == null) {
        break missingId;
      }

      missingId = "tvVoiceReport";
      ShapeTextView tvVoiceReport = rootView.findViewById(R.id.tv_voice_report);
      if (tvVoiceReport == null) {
        break missingId;
      }

      missingId = "tvVoiceRule";
      ShapeTextView tvVoiceRule = rootView.findViewById(R.id.tv_voice_rule);
      if (tvVoiceRule == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout matches the root field type. A layout whose root is
      // another class throws ClassCastException here, and only after all 24 child lookups have
      // already succeeded.
      return new VoiceContainerBinding((RelativeLayout) rootView, flClose, flMic, flSpeaker,
          flStart, imgVideoScale, imgVoiceAvatarLeft, imgVoiceAvatarRight, imgVoiceBg, llUserInfo,
          llVoiceAction, rlOperation, statusBar, statusBar1, svgaVoiceLoading, tvCloseVoiceChat,
          tvStartVoiceChat, tvSwitchLoudSpeaker, tvSwitchMic, tvVoiceChatTime, tvVoiceNameLeft,
          tvVoiceNameRight, tvVoicePrice, tvVoiceReport, tvVoiceRule);
    }
    // This is reached only through a break, with the name recorded by the last assignment to
    // missingId appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
