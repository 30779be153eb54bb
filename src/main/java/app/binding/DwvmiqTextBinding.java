/*
 * Holds a LinearLayout root and its single required TextView. Each inflate overload routes through
 * the three-argument inflate and then bind, which finds the TextView, throws if it is absent and
 * builds the instance, so tvText from these paths is never null.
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
 * Dwvmiq 视图绑定类
 */
public final class DwvmiqTextBinding implements ViewBinding {
    @g0_2
    public final LinearLayout root;

    @g0_2
    public final TextView tvText;

    public DwvmiqTextBinding(@g0_2 LinearLayout root, @g0_2 TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @Override
    @g0_2
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * 通过 LayoutInflater 创建 DwvmiqTextBinding 实例
     */
    @g0_2
    public static DwvmiqTextBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 创建 DwvmiqTextBinding 实例
     */
    @g0_2
    public static DwvmiqTextBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root instead of parent, which bind
        // relies on; parent still lends its layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_qlbuen13, parent, false);
        if (attachToParent) {
            // parent is dereferenced only on this branch, so a null parent with attachToParent
            // true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到 DwvmiqTextBinding 实例
     */
    @g0_2
    public static DwvmiqTextBinding bind(@g0_2 View rootView) {
        // 绑定 tv_text_dwvmiq
        TextView tvText = rootView.findViewById(R.id.tv_text_dwvmiq);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextDwvmiq"));
        }

        // Works only when the layout's root element is a LinearLayout; otherwise the cast throws
        // ClassCastException.
        return new DwvmiqTextBinding((LinearLayout) rootView, tvText);
    }
}
