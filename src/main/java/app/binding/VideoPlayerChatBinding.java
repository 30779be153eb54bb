/*
 * Holds a RelativeLayout root with two required children, a FrameLayout and an ImageView. Both
 * inflate overloads end in bind, which checks each child in turn and throws on the first one
 * missing, so a binding from inflate or bind always has both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 视频播放器聊天视图绑定类
 * 对应布局文件: videoplayer_chat.xml
 *
 * 包含以下控件:
 * - RelativeLayout - 根布局
 * - FrameLayout (surface_container) - 视频容器
 * - ImageView (thumbImage) - 缩略图
 */
public final class VideoPlayerChatBinding implements ViewBinding {

    @g0_2
    public final RelativeLayout root;

    @g0_2
    public final FrameLayout surfaceContainer;

    @g0_2
    public final ImageView thumbImage;

    public VideoPlayerChatBinding(@g0_2 RelativeLayout root,
            @g0_2 FrameLayout surfaceContainer,
            @g0_2 ImageView thumbImage) {
        this.root = root;
        this.surfaceContainer = surfaceContainer;
        this.thumbImage = thumbImage;
    }

    @Override
    @g0_2
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * 通过 LayoutInflater 创建 VideoPlayerChatBinding 实例
     */
    @g0_2
    public static VideoPlayerChatBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 创建 VideoPlayerChatBinding 实例
     */
    @g0_2
    public static VideoPlayerChatBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root for bind; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.videoplayer_chat, parent, false);
        if (attachToParent) {
            // The manual attach needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到 VideoPlayerChatBinding 实例
     */
    @g0_2
    public static VideoPlayerChatBinding bind(@g0_2 View rootView) {
        // 绑定 surface_container
        FrameLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
        // Checked first, so if both children are absent the message names surfaceContainer.
        if (surfaceContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("surfaceContainer"));
        }

        // 绑定 thumbImage
        ImageView thumbImage = rootView.findViewById(R.id.thumbImage);
        // Reached only after surface_container was found; its own absence is reported as
        // "thumbImage".
        if (thumbImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("thumbImage"));
        }

        // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException.
        return new VideoPlayerChatBinding((RelativeLayout) rootView, surfaceContainer, thumbImage);
    }
}
