/*
 * Holds a LinearLayout root and its one required TextView. Either inflate overload ends in bind,
 * which finds the TextView, throws if it is missing and builds the instance, so tvText from
 * inflate or bind is always non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Rvydvc 视图绑定类
 */
public final class RvydvcTextBinding implements ViewBinding {
    @g0_2
    public final LinearLayout root;

    @g0_2
    public final TextView tvText;

    public RvydvcTextBinding(@g0_2 LinearLayout root,
            @g0_2 TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @Override
    @g0_2
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * 通过 LayoutInflater 创建 RvydvcTextBinding 实例
     */
    @g0_2
    public static RvydvcTextBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 创建 RvydvcTextBinding 实例
     */
    @g0_2
    public static RvydvcTextBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not parent; parent is used
        // only for layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_cmwrdc2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, as this line dereferences
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到 RvydvcTextBinding 实例
     */
    @g0_2
    public static RvydvcTextBinding bind(@g0_2 View rootView) {
        // 绑定 tv_text_rvydvc
        TextView tvText = rootView.findViewById(R.id.tv_text_rvydvc);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextRvydvc"));
        }

        // Requires a LinearLayout as the layout root; any other type makes this cast throw
        // ClassCastException.
        return new RvydvcTextBinding((LinearLayout) rootView, tvText);
    }
}
