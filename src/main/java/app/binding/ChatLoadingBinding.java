/*
 * Gives typed, non-null references to the twenty-three ID'd views of the view_chat_loading layout
 * and to its RelativeLayout root. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called directly on a tree inflated elsewhere. It looks up each ID under
 * the root in a fixed order and throws a NullPointerException at the first one that is absent. The
 * constructor runs only after every lookup succeeds, so an instance never holds a partly bound set
 * of views, and the final fields are the only state kept.
 */
package app.binding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elrilor.ax.R;
import com.elrilor.ax.widget.DrawableTextView;
import com.elrilor.ax.widget.StatusBarView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding wrapper for the live-chat loading overlay.
 *
 * What: Expose a typed view-binding that mirrors view_chat_loading.xml.
 * How: Resolve views by IDs with findViewById and provide generated-style accessors.
 */

public final class ChatLoadingBinding implements ViewBinding {

    /**
     * The same object bind received as rootView, cast to RelativeLayout; getRoot returns it, and
     * it is the view the three-argument inflate adds to parent when asked to attach.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final CardView videoSelfCard;
    @NonNull
    public final FrameLayout cancelChatFrame;
    @NonNull
    public final FrameLayout startChatFrame;
    @NonNull
    public final FrameLayout switchCameraFrame;
    /**
     * leftAvatar and rightAvatar come from img_avatar_left and img_avatar_right; the left/right
     * pairing continues through leftUserLayout, leftNameText and their right-hand counterparts,
     * each bound from its own ID.
     */
    @NonNull
    public final RoundedImageView leftAvatar;
    @NonNull
    public final RoundedImageView rightAvatar;
    @NonNull
    public final ImageView background;
    @NonNull
    public final ImageView selfImage;
    @NonNull
    public final ImageView switchCameraImage;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout leftUserLayout;
    @NonNull
    public final LinearLayout rightUserLayout;
    @NonNull
    public final LinearLayout userInfoLayout;
    /**
     * Bound from R.id.statusBar, which like R.id.textureView is already written in camelCase, so
     * the error label for these two is the ID itself rather than a converted form.
     */
    @NonNull
    public final StatusBarView statusBar;
    @NonNull
    public final SVGAImageView loadingSvga;
    @NonNull
    public final TextureView textureView;
    /**
     * cancelChatText, startChatText and switchCameraText are DrawableTextView, chatTypeText and
     * the two name fields are plain TextView, and priceText is a ShapeTextView; bind casts each
     * lookup to exactly the type declared here.
     */
    @NonNull
    public final DrawableTextView cancelChatText;
    @NonNull
    public final TextView chatTypeText;
    @NonNull
    public final TextView leftNameText;
    @NonNull
    public final TextView rightNameText;
    @NonNull
    public final ShapeTextView priceText;
    @NonNull
    public final DrawableTextView startChatText;
    @NonNull
    public final DrawableTextView switchCameraText;

    /**
     * Only assigns; it does no lookups or null checks of its own, so code that calls it directly
     * instead of going through bind must supply every view itself.
     */
    public ChatLoadingBinding(@NonNull RelativeLayout root,
                              @NonNull CardView videoSelfCard,
                              @NonNull FrameLayout cancelChatFrame,
                              @NonNull FrameLayout startChatFrame,
                              @NonNull FrameLayout switchCameraFrame,
                              @NonNull RoundedImageView leftAvatar,
                              @NonNull RoundedImageView rightAvatar,
                              @NonNull ImageView background,
                              @NonNull ImageView selfImage,
                              @NonNull ImageView switchCameraImage,
                              @NonNull LinearLayout actionLayout,
                              @NonNull LinearLayout leftUserLayout,
                              @NonNull LinearLayout rightUserLayout,
                              @NonNull LinearLayout userInfoLayout,
                              @NonNull StatusBarView statusBar,
                              @NonNull SVGAImageView loadingSvga,
                              @NonNull TextureView textureView,
                              @NonNull DrawableTextView cancelChatText,
                              @NonNull TextView chatTypeText,
                              @NonNull TextView leftNameText,
                              @NonNull TextView rightNameText,
                              @NonNull ShapeTextView priceText,
                              @NonNull DrawableTextView startChatText,
                              @NonNull DrawableTextView switchCameraText) {
        this.root = root;
        this.videoSelfCard = videoSelfCard;
        this.cancelChatFrame = cancelChatFrame;
        this.startChatFrame = startChatFrame;
        this.switchCameraFrame = switchCameraFrame;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.background = background;
        this.selfImage = selfImage;
        this.switchCameraImage = switchCameraImage;
        this.actionLayout = actionLayout;
        this.leftUserLayout = leftUserLayout;
        this.rightUserLayout = rightUserLayout;
        this.userInfoLayout = userInfoLayout;
        this.statusBar = statusBar;
        this.loadingSvga = loadingSvga;
        this.textureView = textureView;
        this.cancelChatText = cancelChatText;
        this.chatTypeText = chatTypeText;
        this.leftNameText = leftNameText;
        this.rightNameText = rightNameText;
        this.priceText = priceText;
        this.startChatText = startChatText;
        this.switchCameraText = switchCameraText;
    }

    /**
     * Passes a null parent, so layout_ attributes on the root element get no parent LayoutParams
     * and nothing is attached; the caller has to place getRoot() in a container itself.
     */
    @NonNull
    public static ChatLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToRoot is true, parent must be non-null, because addView is called
     * on it.
     */
    @NonNull
    public static ChatLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToRoot) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent; parent only supplies LayoutParams of its type, and any attaching is the
        // separate addView below.
        View rootView = inflater.inflate(R.layout.view_chat_loading, parent, false);
        if (attachToRoot) {
            parent.addView(rootView);
        }
        // Binding runs after attachment, so with attachToRoot true a missing ID throws while the
        // inflated view is already a child of parent.
        return bind(rootView);
    }

    /**
     * Declares RelativeLayout instead of View as the return type, so callers get the root's
     * concrete class without casting.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Works on any view tree that contains these IDs; findViewById searches rootView and all its
     * descendants and returns the first match, and rootView itself must be a RelativeLayout for
     * the final cast.
     */
    @NonNull
    public static ChatLoadingBinding bind(@NonNull View rootView) {
        CardView videoSelfCard;
        // If a view of another class sits under this ID, the cast throws ClassCastException
        // instead of reaching the null check below.
        videoSelfCard = (CardView) rootView.findViewById(R.id.cv_video_self);
        if (videoSelfCard == null) {
            // The message gives the ID in camelCase form: a tree without cv_video_self fails here
            // with "Missing required view with ID: cvVideoSelf", and none of the later lookups
            // run.
            throw new NullPointerException("Missing required view with ID: ".concat("cvVideoSelf"));
        }
        FrameLayout cancelChatFrame;
        cancelChatFrame = (FrameLayout) rootView.findViewById(R.id.fl_cancel_chat);
        if (cancelChatFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flCancelChat"));
        }
        FrameLayout startChatFrame;
        startChatFrame = (FrameLayout) rootView.findViewById(R.id.fl_start_chat);
        if (startChatFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flStartChat"));
        }
        FrameLayout switchCameraFrame;
        switchCameraFrame = (FrameLayout) rootView.findViewById(R.id.fl_switch_camera);
        if (switchCameraFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flSwitchCamera"));
        }
        RoundedImageView leftAvatar;
        leftAvatar = (RoundedImageView) rootView.findViewById(R.id.img_avatar_left);
        if (leftAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("imgAvatarLeft"));
        }
        RoundedImageView rightAvatar;
        rightAvatar = (RoundedImageView) rootView.findViewById(R.id.img_avatar_right);
        if (rightAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("imgAvatarRight"));
        }
        ImageView background;
        background = (ImageView) rootView.findViewById(R.id.img_bg);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("imgBg"));
        }
        ImageView selfImage;
        selfImage = (ImageView) rootView.findViewById(R.id.img_self);
        if (selfImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("imgSelf"));
        }
        ImageView switchCameraImage;
        switchCameraImage = (ImageView) rootView.findViewById(R.id.img_switch_camera);
        if (switchCameraImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("imgSwitchCamera"));
        }
        LinearLayout actionLayout;
        actionLayout = (LinearLayout) rootView.findViewById(R.id.ll_action);
        if (actionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llAction"));
        }
        LinearLayout leftUserLayout;
        leftUserLayout = (LinearLayout) rootView.findViewById(R.id.ll_left_user);
        if (leftUserLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llLeftUser"));
        }
        LinearLayout rightUserLayout;
        rightUserLayout = (LinearLayout) rootView.findViewById(R.id.ll_right_user);
        if (rightUserLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llRightUser"));
        }
        LinearLayout userInfoLayout;
        userInfoLayout = (LinearLayout) rootView.findViewById(R.id.ll_user_info);
        if (userInfoLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llUserInfo"));
        }
        StatusBarView statusBar;
        statusBar = (StatusBarView) rootView.findViewById(R.id.statusBar);
        if (statusBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("statusBar"));
        }
        SVGAImageView loadingSvga;
        loadingSvga = (SVGAImageView) rootView.findViewById(R.id.svga_loading);
        if (loadingSvga == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("svgaLoading"));
        }
        TextureView textureView;
        textureView = (TextureView) rootView.findViewById(R.id.textureView);
        if (textureView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("textureView"));
        }
        DrawableTextView cancelChatText;
        cancelChatText = (DrawableTextView) rootView.findViewById(R.id.tv_cancel_chat);
        if (cancelChatText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvCancelChat"));
        }
        TextView chatTypeText;
        chatTypeText = (TextView) rootView.findViewById(R.id.tv_chat_type);
        if (chatTypeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvChatType"));
        }
        TextView leftNameText;
        leftNameText = (TextView) rootView.findViewById(R.id.tv_name_left);
        if (leftNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvNameLeft"));
        }
        TextView rightNameText;
        rightNameText = (TextView) rootView.findViewById(R.id.tv_name_right);
        if (rightNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvNameRight"));
        }
        ShapeTextView priceText;
        priceText = (ShapeTextView) rootView.findViewById(R.id.tv_price);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvPrice"));
        }
        DrawableTextView startChatText;
        startChatText = (DrawableTextView) rootView.findViewById(R.id.tv_start_chat);
        if (startChatText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvStartChat"));
        }
        DrawableTextView switchCameraText;
        switchCameraText = (DrawableTextView) rootView.findViewById(R.id.tv_switch_camera);
        if (switchCameraText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvSwitchCamera"));
        }
        // The root is cast last, so a tree that has all twenty-three IDs but a root of a different
        // type fails with ClassCastException only after every lookup has passed.
        return new ChatLoadingBinding((RelativeLayout) rootView,  videoSelfCard, cancelChatFrame, startChatFrame,
            switchCameraFrame, leftAvatar, rightAvatar, background, selfImage, switchCameraImage, actionLayout,
            leftUserLayout, rightUserLayout, userInfoLayout, statusBar, loadingSvga, textureView, cancelChatText,
            chatTypeText, leftNameText, rightNameText, priceText, startChatText, switchCameraText);
    }
}
