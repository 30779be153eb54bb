/*
 * Turns a linear layout into a typed holder of its LinearLayout root and one TextView. The inflate
 * path is: inflate the layout detached, optionally add it to parent, then bind. bind verifies the
 * TextView before constructing, so any holder built through it has both references set. getRoot
 * returns the same LinearLayout stored at construction.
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
 * @brief 线性布局型：文本对话框视图绑定
 */
public final class LinearTextDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextDialogBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the returned
        // View equal to the layout root in both cases.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_uykmfr17, parent, false);
        if (attachToParent) {
            // This dereferences parent, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextDialogBinding bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text_lswjix);
        if (textView == null) {
            // Fails before construction, so a holder never carries a null textView when built by
            // bind.
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextLswjix"));
        }
        return new LinearTextDialogBinding((LinearLayout) rootView, textView);
    }
}
