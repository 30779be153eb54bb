/*
 * Binds a linear layout that has one TextView child to a holder with two final fields, root and
 * textView. The inflate overloads create the view and hand it to bind; bind alone checks that the
 * child exists, so a direct constructor call skips that check. A missing child stops binding with
 * a NullPointerException rather than producing a partly filled holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

/**
 * @brief 线性布局型：文本卡片5视图绑定
 */
public final class LinearTextCardBinding5 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextCardBinding5(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextCardBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so inflate returns the layout root and does not add it to
        // parent.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_aypitfc57_activity_bgedli8, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; with true and null, this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextCardBinding5 bind(@NonNull View rootView) {
        // findViewById checks rootView and all of its descendants for the ID.
        TextView textView = rootView.findViewById(R.id.tv_text_tjfgha);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextTjfgha"));
        }
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new LinearTextCardBinding5((LinearLayout) rootView, textView);
    }
}
