/*
 * Binds one ConstraintLayout-rooted layout to forty typed fields, one per required child view, so
 * callers reach each view without their own lookups. inflate builds the layout detached,
 * optionally adds it to a parent, and passes the new root to bind. bind looks every id up in a
 * fixed order, casting each result to its field's type. Only when all forty are found does it call
 * the constructor, which stores them in final fields. The first id not found ends the search and
 * is reported by name in a NullPointerException.
 */
package app.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrilor.ax.R;
import com.elrilor.ax.widget.DrawableTextView;
import com.elrilor.ax.widget.SimpleMarqueeTextView;
import com.elrilor.ax.widget.StatusBarView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VideoContainerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Each field is filled once, by the constructor, from the id bind looks up for it; for example
   * flBig comes from fl_big and imgBig1 from img_big_1. The references stay fixed even if the
   * hierarchy later changes.
   */
  @NonNull
  public final FrameLayout flBig;

  @NonNull
  public final FrameLayout flCancelChat;

  /**
   * Typed CardView rather than FrameLayout like the other fl fields, so the view at fl_small must
   * be a CardView or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CardView flSmall;

  @NonNull
  public final FrameLayout flStartVideoChat;

  @NonNull
  public final ImageView imgBig1;

  @NonNull
  public final RoundedImageView imgBig2;

  @NonNull
  public final ImageView imgLoadingBg;

  @NonNull
  public final ImageView imgSelf;

  @NonNull
  public final RoundedImageView imgSelf2;

  @NonNull
  public final RoundedImageView imgVideoAvatar;

  @NonNull
  public final RoundedImageView imgVideoAvatarMatch;

  @NonNull
  public final ImageView imgVideoScale;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llChatTime;

  /**
   * A ShapeLinearLayout, so a plain LinearLayout at ll_notice would fail the cast in bind.
   */
  @NonNull
  public final ShapeLinearLayout llNotice;

  @NonNull
  public final LinearLayout llVideoAction;

  @NonNull
  public final LinearLayout loadingViewMatch;

  @NonNull
  public final LinearLayout loadingViewNormal;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final StatusBarView statusBar2;

  /**
   * The SurfaceView and the TextureView are both required; bind throws if either id is absent from
   * the layout.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvBigWarning;

  @NonNull
  public final DrawableTextView tvCancelVideoChat;

  @NonNull
  public final DrawableTextView tvCancelVideoChatMatch;

  @NonNull
  public final TextView tvChatType;

  @NonNull
  public final DrawableTextView tvGender;

  @NonNull
  public final ShapeTextView tvIp;

  @NonNull
  public final ShapeTextView tvIsChatCard;

  @NonNull
  public final ShapeTextView tvJob;

  @NonNull
  public final SimpleMarqueeTextView tvNotice;

  @NonNull
  public final TextView tvSmallWarning;

  @NonNull
  public final DrawableTextView tvStartVideoChat;

  /**
   * An ImageView despite its tv prefix, as is tvVideoReport; bind casts the views at tv_video_end
   * and tv_video_report to ImageView.
   */
  @NonNull
  public final ImageView tvVideoEnd;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoNameMatch;

  @NonNull
  public final ShapeTextView tvVideoPrice;

  @NonNull
  public final ShapeTextView tvVideoPriceMatch;

  @NonNull
  public final ImageView tvVideoReport;

  @NonNull
  public final ShapeTextView tvVideoTime;

  /**
   * Parameters follow the field order. Several share a type, for example flBig, flCancelChat and
   * flStartVideoChat are all FrameLayout, so swapping two of them still compiles but binds fields
   * to the wrong views. bind calls this only after every lookup has returned non-null.
   */
  public VideoContainerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flBig,
      @NonNull FrameLayout flCancelChat, @NonNull CardView flSmall,
      @NonNull FrameLayout flStartVideoChat, @NonNull ImageView imgBig1,
      @NonNull RoundedImageView imgBig2, @NonNull ImageView imgLoadingBg,
      @NonNull ImageView imgSelf, @NonNull RoundedImageView imgSelf2,
      @NonNull RoundedImageView imgVideoAvatar, @NonNull RoundedImageView imgVideoAvatarMatch,
      @NonNull ImageView imgVideoScale, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llChatTime, @NonNull ShapeLinearLayout llNotice,
      @NonNull LinearLayout llVideoAction, @NonNull LinearLayout loadingViewMatch,
      @NonNull LinearLayout loadingViewNormal, @NonNull StatusBarView statusBar,
      @NonNull StatusBarView statusBar2, @NonNull SurfaceView surfaceView,
      @NonNull TextureView textureView, @NonNull TextView tvBigWarning,
      @NonNull DrawableTextView tvCancelVideoChat,
      @NonNull DrawableTextView tvCancelVideoChatMatch, @NonNull TextView tvChatType,
      @NonNull DrawableTextView tvGender, @NonNull ShapeTextView tvIp,
      @NonNull ShapeTextView tvIsChatCard, @NonNull ShapeTextView tvJob,
      @NonNull SimpleMarqueeTextView tvNotice, @NonNull TextView tvSmallWarning,
      @NonNull DrawableTextView tvStartVideoChat, @NonNull ImageView tvVideoEnd,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoNameMatch,
      @NonNull ShapeTextView tvVideoPrice, @NonNull ShapeTextView tvVideoPriceMatch,
      @NonNull ImageView tvVideoReport, @NonNull ShapeTextView tvVideoTime) {
    this.root = root;
    this.flBig = flBig;
    this.flCancelChat = flCancelChat;
    this.flSmall = flSmall;
    this.flStartVideoChat = flStartVideoChat;
    this.imgBig1 = imgBig1;
    this.imgBig2 = imgBig2;
    this.imgLoadingBg = imgLoadingBg;
    this.imgSelf = imgSelf;
    this.imgSelf2 = imgSelf2;
    this.imgVideoAvatar = imgVideoAvatar;
    this.imgVideoAvatarMatch = imgVideoAvatarMatch;
    this.imgVideoScale = imgVideoScale;
    this.llAction = llAction;
    this.llChatTime = llChatTime;
    this.llNotice = llNotice;
    this.llVideoAction = llVideoAction;
    this.loadingViewMatch = loadingViewMatch;
    this.loadingViewNormal = loadingViewNormal;
    this.statusBar = statusBar;
    this.statusBar2 = statusBar2;
    this.surfaceView = surfaceView;
    this.textureView = textureView;
    this.tvBigWarning = tvBigWarning;
    this.tvCancelVideoChat = tvCancelVideoChat;
    this.tvCancelVideoChatMatch = tvCancelVideoChatMatch;
    this.tvChatType = tvChatType;
    this.tvGender = tvGender;
    this.tvIp = tvIp;
    this.tvIsChatCard = tvIsChatCard;
    this.tvJob = tvJob;
    this.tvNotice = tvNotice;
    this.tvSmallWarning = tvSmallWarning;
    this.tvStartVideoChat = tvStartVideoChat;
    this.tvVideoEnd = tvVideoEnd;
    this.tvVideoName = tvVideoName;
    this.tvVideoNameMatch = tvVideoNameMatch;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVideoPriceMatch = tvVideoPriceMatch;
    this.tvVideoReport = tvVideoReport;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes yield no LayoutParams, so whoever adds the root
   * later must supply them.
   */
  @NonNull
  public static VideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's LayoutParams; when attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_video_contanier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the new root, not the parent, so the lookups stay inside this layout even after it
    // joins a larger hierarchy.
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each required id in field order. Each result is cast to its
   * field's type, so a view of another class under a correct id throws ClassCastException rather
   * than being reported as missing.
   */
  @NonNull
  public static VideoContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported.
    String missingId;
    // A break leaves this labelled block with missingId holding the failed name and skips every
    // later lookup. Reaching the return at the end of the block means all forty lookups succeeded.
    missingId: {
      missingId = "flBig";
      FrameLayout flBig = (FrameLayout) rootView.findViewById(R.id.fl_big);
      if (flBig == null) {
        break missingId;
      }

      // Example: if fl_big exists but fl_cancel_chat does not, this lookup returns null. The break
      // runs with missingId set to flCancelChat, and the exception message ends in flCancelChat.
      missingId = "flCancelChat";
      FrameLayout flCancelChat = (FrameLayout) rootView.findViewById(R.id.fl_cancel_chat);
      if (flCancelChat == null) {
        break missingId;
      }

      // This cast to CardView is the point where a FrameLayout at fl_small would throw
      // ClassCastException.
      missingId = "flSmall";
      CardView flSmall = (CardView) rootView.findViewById(R.id.fl_small);
      if (flSmall == null) {
        break missingId;
      }

      missingId = "flStartVideoChat";
      FrameLayout flStartVideoChat = (FrameLayout) rootView.findViewById(R.id.fl_start_video_chat);
      if (flStartVideoChat == null) {
        break missingId;
      }

      missingId = "imgBig1";
      ImageView imgBig1 = (ImageView) rootView.findViewById(R.id.img_big_1);
      if (imgBig1 == null) {
        break missingId;
      }

      missingId = "imgBig2";
      RoundedImageView imgBig2 = (RoundedImageView) rootView.findViewById(R.id.img_big_2);
      if (imgBig2 == null) {
        break missingId;
      }

      missingId = "imgLoadingBg";
      ImageView imgLoadingBg = (ImageView) rootView.findViewById(R.id.img_loading_bg);
      if (imgLoadingBg == null) {
        break missingId;
      }

      missingId = "imgSelf";
      ImageView imgSelf = (ImageView) rootView.findViewById(R.id.img_self);
      if (imgSelf == null) {
        break missingId;
      }

      missingId = "imgSelf2";
      RoundedImageView imgSelf2 = (RoundedImageView) rootView.findViewById(R.id.img_self_2);
      if (imgSelf2 == null) {
        break missingId;
      }

      missingId = "imgVideoAvatar";
      RoundedImageView imgVideoAvatar = (RoundedImageView) rootView.findViewById(R.id.img_video_avatar);
      if (imgVideoAvatar == null) {
        break missingId;
      }

      // Both imgVideoAvatar and this Match variant are required. The same holds for the other
      // Match fields and their plain counterparts, so the layout must contain both views of each
      // pair.
      missingId = "imgVideoAvatarMatch";
      RoundedImageView imgVideoAvatarMatch = (RoundedImageView) rootView.findViewById(R.id.img_video_avatar_match);
      if (imgVideoAvatarMatch == null) {
        break missingId;
      }

      missingId = "imgVideoScale";
      ImageView imgVideoScale = (ImageView) rootView.findViewById(R.id.img_video_scale);
      if (imgVideoScale == null) {
        break missingId;
      }

      missingId = "llAction";
      LinearLayout llAction = (LinearLayout) rootView.findViewById(R.id.ll_action);
      if (llAction == null) {
        break missingId;
      }

      missingId = "llChatTime";
      LinearLayout llChatTime = (LinearLayout) rootView.findViewById(R.id.ll_chat_time);
      if (llChatTime == null) {
        break missingId;
      }

      missingId = "llNotice";
      // Cast to ShapeLinearLayout, so the view at ll_notice must be that class or a subclass.
      ShapeLinearLayout llNotice = (ShapeLinearLayout) rootView.findViewById(R.id.ll_notice);
      if (llNotice == null) {
        break missingId;
      }

      missingId = "llVideoAction";
      LinearLayout llVideoAction = (LinearLayout) rootView.findViewById(R.id.ll_video_action);
      if (llVideoAction == null) {
        break missingId;
      }

      missingId = "loadingViewMatch";
      // The ids loadingView_match and loadingView_normal are spelled with mixed case; the field
      // names drop the underscore.
      LinearLayout loadingViewMatch = (LinearLayout) rootView.findViewById(R.id.loadingView_match);
      if (loadingViewMatch == null) {
        break missingId;
      }

      missingId = "loadingViewNormal";
      LinearLayout loadingViewNormal = (LinearLayout) rootView.findViewById(R.id.loadingView_normal);
      if (loadingViewNormal == null) {
        break missingId;
      }

      missingId = "statusBar";
      StatusBarView statusBar = (StatusBarView) rootView.findViewById(R.id.statusBar);
      if (statusBar == null) {
        break missingId;
      }

      missingId = "statusBar2";
      StatusBarView statusBar2 = (StatusBarView) rootView.findViewById(R.id.statusBar2);
      if (statusBar2 == null) {
        break missingId;
      }

      missingId = "surfaceView";
      // If either lookup here returns null, the break reports surfaceView or textureView by name,
      // even when the other one is present.
      SurfaceView surfaceView = (SurfaceView) rootView.findViewById(R.id.surfaceView);
      if (surfaceView == null) {
        break missingId;
      }

      missingId = "textureView";
      TextureView textureView = (TextureView) rootView.findViewById(R.id.textureView);
      if (textureView == null) {
        break missingId;
      }

      missingId = "tvBigWarning";
      TextView tvBigWarning = (TextView) rootView.findViewById(R.id.tv_big_warning);
      if (tvBigWarning == null) {
        break missingId;
      }

      missingId = "tvCancelVideoChat";
      DrawableTextView tvCancelVideoChat = (DrawableTextView) rootView.findViewById(R.id.tv_cancel_video_chat);
      if (tvCancelVideoChat == null) {
        break missingId;
      }

      missingId = "tvCancelVideoChatMatch";
      DrawableTextView tvCancelVideoChatMatch = (DrawableTextView) rootView.findViewById(R.id.tv_cancel_video_chat_match);
      if (tvCancelVideoChatMatch == null) {
        break missingId;
      }

      missingId = "tvChatType";
      TextView tvChatType = (TextView) rootView.findViewById(R.id.tv_chat_type);
      if (tvChatType == null) {
        break missingId;
      }

      missingId = "tvGender";
      DrawableTextView tvGender = (DrawableTextView) rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      // tvIp, tvIsChatCard, tvJob, the two price fields and tvVideoTime are all cast to
      // ShapeTextView, so a plain TextView at any of those ids throws ClassCastException.
      missingId = "tvIp";
      ShapeTextView tvIp = (ShapeTextView) rootView.findViewById(R.id.tv_ip);
      if (tvIp == null) {
        break missingId;
      }

      missingId = "tvIsChatCard";
      ShapeTextView tvIsChatCard = (ShapeTextView) rootView.findViewById(R.id.tv_is_chat_card);
      if (tvIsChatCard == null) {
        break missingId;
      }

      missingId = "tvJob";
      ShapeTextView tvJob = (ShapeTextView) rootView.findViewById(R.id.tv_job);
      if (tvJob == null) {
        break missingId;
      }

      missingId = "tvNotice";
      // Requires a SimpleMarqueeTextView at tv_notice; an ordinary TextView there fails the cast.
      SimpleMarqueeTextView tvNotice = (SimpleMarqueeTextView) rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      missingId = "tvSmallWarning";
      TextView tvSmallWarning = (TextView) rootView.findViewById(R.id.tv_small_warning);
      if (tvSmallWarning == null) {
        break missingId;
      }

      missingId = "tvStartVideoChat";
      DrawableTextView tvStartVideoChat = (DrawableTextView) rootView.findViewById(R.id.tv_start_video_chat);
      if (tvStartVideoChat == null) {
        break missingId;
      }

      missingId = "tvVideoEnd";
      // The id carries a tv prefix, but the expected class is ImageView.
      ImageView tvVideoEnd = (ImageView) rootView.findViewById(R.id.tv_video_end);
      if (tvVideoEnd == null) {
        break missingId;
      }

      missingId = "tvVideoName";
      TextView tvVideoName = (TextView) rootView.findViewById(R.id.tv_video_name);
      if (tvVideoName == null) {
        break missingId;
      }

      missingId = "tvVideoNameMatch";
      TextView tvVideoNameMatch = (TextView) rootView.findViewById(R.id.tv_video_name_match);
      if (tvVideoNameMatch == null) {
        break missingId;
      }

      missingId = "tvVideoPrice";
      ShapeTextView tvVideoPrice = (ShapeTextView) rootView.findViewById(R.id.tv_video_price);
      if (tvVideoPrice == null) {
        break missingId;
      }

      missingId = "tvVideoPriceMatch";
      ShapeTextView tvVideoPriceMatch = (ShapeTextView) rootView.findViewById(R.id.tv_video_price_match);
      if (tvVideoPriceMatch == null) {
        break missingId;
      }

      missingId = "tvVideoReport";
      ImageView tvVideoReport = (ImageView) rootView.findViewById(R.id.tv_video_report);
      if (tvVideoReport == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, control falls through to the constructor call below.
      missingId = "tvVideoTime";
      ShapeTextView tvVideoTime = (ShapeTextView) rootView.findViewById(R.id.tv_video_time);
      if (tvVideoTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, which throws ClassCastException if the layout's
      // root is another class. The arguments must stay in the constructor's parameter order.
      return new VideoContainerBinding((ConstraintLayout) rootView, flBig, flCancelChat, flSmall,
          flStartVideoChat, imgBig1, imgBig2, imgLoadingBg, imgSelf, imgSelf2, imgVideoAvatar,
          imgVideoAvatarMatch, imgVideoScale, llAction, llChatTime, llNotice, llVideoAction,
          loadingViewMatch, loadingViewNormal, statusBar, statusBar2, surfaceView, textureView,
          tvBigWarning, tvCancelVideoChat, tvCancelVideoChatMatch, tvChatType, tvGender, tvIp,
          tvIsChatCard, tvJob, tvNotice, tvSmallWarning, tvStartVideoChat, tvVideoEnd, tvVideoName,
          tvVideoNameMatch, tvVideoPrice, tvVideoPriceMatch, tvVideoReport, tvVideoTime);
    }
    // Reached only through a break, so missingId names the lookup that returned null. The message
    // gives the field name, such as flCancelChat, not the resource id fl_cancel_chat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
