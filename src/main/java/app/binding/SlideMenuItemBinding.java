/*
 * Holds a RelativeLayout root and six required child views: two ImageViews, three TextViews and a
 * plain View. Both inflate overloads end in bind, which looks up the six children in a fixed order
 * and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing child, so a binding made by inflate or bind never
 * has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 侧滑菜单项视图绑定类
 * 对应布局文件: weiget_slide_menu_item12dp.xml
 *
 * 包含以下控件:
 * - RelativeLayout - 根布局
 * - ImageView (iv_next)
 * - ImageView (title_iv) - 标题图标
 * - TextView (tv_desc) - 描述文本
 * - TextView (tv_msg) - 消息文本
 * - TextView (tv_title) - 标题文本
 * - View (view_red_hint) - 红点提示
 */
public final class SlideMenuItemBinding implements ViewBinding {

    @g0_2
    public final RelativeLayout root;

    // 常用控件引用
    @g0_2
    public final ImageView ivNext;

    @g0_2
    public final ImageView titleIv;

    @g0_2
    public final TextView tvDesc;

    @g0_2
    public final TextView tvMsg;

    @g0_2
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so bind accepts any view type for this id.
     */
    @g0_2
    public final View viewRedHint;

    // 构造方法
    public SlideMenuItemBinding(
            @g0_2 RelativeLayout root,
            @g0_2 ImageView ivNext,
            @g0_2 ImageView titleIv,
            @g0_2 TextView tvDesc,
            @g0_2 TextView tvMsg,
            @g0_2 TextView tvTitle,
            @g0_2 View viewRedHint) {
        this.root = root;
        this.ivNext = ivNext;
        this.titleIv = titleIv;
        this.tvDesc = tvDesc;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.viewRedHint = viewRedHint;
    }

    @Override
    @g0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @g0_2
    public static SlideMenuItemBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static SlideMenuItemBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind casts; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.weiget_slide_menu_item12dp, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static SlideMenuItemBinding bind(@g0_2 View rootView) {
        // missingId 记录第一个找不到的控件名
        String missingId = "ivNext";
        // Before each lookup missingId names the field about to be found, so a failure reports the
        // first absent view; for example, if tv_desc is missing, ivNext and titleIv pass and the
        // message ends in "tvDesc".
        final ImageView ivNext = rootView.findViewById(R.id.iv_next);
        if (ivNext != null) {
            missingId = "titleIv";
            final ImageView titleIv = rootView.findViewById(R.id.title_iv);
            if (titleIv != null) {
                missingId = "tvDesc";
                final TextView tvDesc = rootView.findViewById(R.id.tv_desc);
                if (tvDesc != null) {
                    missingId = "tvMsg";
                    final TextView tvMsg = rootView.findViewById(R.id.tv_msg);
                    if (tvMsg != null) {
                        missingId = "tvTitle";
                        final TextView tvTitle = rootView.findViewById(R.id.tv_title);
                        if (tvTitle != null) {
                            // Last lookup; if it fails, the exception names viewRedHint.
                            missingId = "viewRedHint";
                            final View viewRedHint = rootView.findViewById(R.id.view_red_hint);
                            if (viewRedHint != null) {
                                // Reached only when all six lookups return non-null; the cast
                                // requires the layout root to be a RelativeLayout.
                                return new SlideMenuItemBinding((RelativeLayout) rootView, ivNext,
                                        titleIv, tvDesc, tvMsg, tvTitle, viewRedHint);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here with missingId still holding the name set just
        // before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
