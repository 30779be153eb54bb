/*
 * Binds the view_tv_wall layout, rooted at a ConstraintLayout, to five ID'd views: an avatar
 * image, an icon, a TextSwitcher and two background views. Both inflate paths end in bind. bind
 * checks the IDs in a fixed order and builds the binding only when all are found, so an instance
 * never holds a missing reference.
 */
package app.binding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Layout binding for @layout/view_tv_wall.
 *
 * 【教学注释】
 * <p>
 * 这里的 TvWallBinding 对应 view_tv_wall.xml 根布局，并暴露布局中带 ID 的控件引用，方便在代码
 * 中直接通过 binding.* 访问。
 */
public final class TvWallBinding implements ViewBinding {

    /**
     * 绑定类持有的顶层布局引用，对应 XML 根节点（这里是一个 ConstraintLayout）。
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 头像控件引用，对应 XML 中 id 为 civ_avatar 的 RoundedImageView。
     */
    @NonNull
    public final RoundedImageView avatarImage;

    /**
     * 图标控件引用，对应 XML 中 id 为 iv_tvIcon 的 ImageView。
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * 内容切换控件引用，对应 XML 中 id 为 ts_content 的 TextSwitcher。
     */
    @NonNull
    public final TextSwitcher contentSwitcher;

    /**
     * 头像背景控件引用，对应 XML 中 id 为 view_avatar_bg 的 View。
     */
    @NonNull
    public final View avatarBackground;

    /**
     * 背景控件引用，对应 XML 中 id 为 view_bg 的 ShapeView。
     */
    @NonNull
    public final ShapeView background;

    /**
     * Stores the references without checking them; going through bind is what guarantees they are
     * non-null.
     */
    public TvWallBinding(@NonNull ConstraintLayout root, @NonNull RoundedImageView avatarImage, @NonNull ImageView iconImage,
                         @NonNull TextSwitcher contentSwitcher, @NonNull View avatarBackground, @NonNull ShapeView background) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.contentSwitcher = contentSwitcher;
        this.avatarBackground = avatarBackground;
        this.background = background;
    }

    /**
     * 便捷的 inflate 入口，不附加到父容器。
     */
    @NonNull
    public static TvWallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * 完整版 inflate 入口，可指定父容器并决定是否立即附加视图。
     */
    @NonNull
    public static TvWallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in this call, so the result is the layout's own root rather than
        // parent. parent only supplies layout parameters and must be non-null when attachToParent
        // is true, because addView is called on it.
        View view = layoutInflater.inflate(R.layout.view_tv_wall, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * 真正完成控件绑定的静态方法，通过 findViewById 将各控件映射到成员变量。
     */
    @NonNull
    public static TvWallBinding bind(@NonNull View root) {
        // missingId is reassigned before each lookup so that one message format names whichever ID
        // failed. If civ_avatar is present but iv_tvIcon is not, the exception reads "Missing
        // required view with ID: ivTvIcon".
        String missingId;
        missingId = "civAvatar";
        RoundedImageView avatarImage = (RoundedImageView) root.findViewById(R.id.civ_avatar);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        missingId = "ivTvIcon";
        ImageView iconImage = (ImageView) root.findViewById(R.id.iv_tvIcon);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        missingId = "tsContent";
        TextSwitcher contentSwitcher = (TextSwitcher) root.findViewById(R.id.ts_content);
        if (contentSwitcher == null) {
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        missingId = "viewAvatarBg";
        // There is no cast here because the field type is plain View, so any view class under
        // view_avatar_bg is accepted.
        View avatarBackground = root.findViewById(R.id.view_avatar_bg);
        if (avatarBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        missingId = "viewBg";
        // The ShapeView cast means a view of another class under view_bg raises ClassCastException
        // before the null check is reached.
        ShapeView background = (ShapeView) root.findViewById(R.id.view_bg);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The ConstraintLayout cast of the root runs only after all five lookups, so a root of
        // another type fails at this point.
        return new TvWallBinding(((ConstraintLayout) root), avatarImage, iconImage, contentSwitcher, avatarBackground, background);
    }
}
