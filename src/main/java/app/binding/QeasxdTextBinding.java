/*
 * Holds a LinearLayout root and its one required TextView. Each inflate overload goes through the
 * three-argument inflate into bind, which locates the TextView and builds the instance, so a
 * binding from inflate or bind has a non-null tvText.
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
 * Qeasxd 视图绑定类
 */
public final class QeasxdTextBinding implements ViewBinding {
    @g0_2
    public final LinearLayout root;

    @g0_2
    public final TextView tvText;

    public QeasxdTextBinding(@g0_2 LinearLayout root,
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
     * 通过 LayoutInflater 创建 QeasxdTextBinding 实例
     */
    @g0_2
    public static QeasxdTextBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 创建 QeasxdTextBinding 实例
     */
    @g0_2
    public static QeasxdTextBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout root instead of parent;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_deqtne4_activity_casupv21, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到 QeasxdTextBinding 实例
     */
    @g0_2
    public static QeasxdTextBinding bind(@g0_2 View rootView) {
        // 绑定 tv_text_qeasxd
        TextView tvText = rootView.findViewById(R.id.tv_text_qeasxd);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextQeasxd"));
        }

        // Only a LinearLayout root survives this cast; any other root type throws
        // ClassCastException.
        return new QeasxdTextBinding((LinearLayout) rootView, tvText);
    }
}
