/*
 * Maps a linear layout with one TextView onto a holder exposing root and textView. The inflate
 * overloads and direct bind calls all meet in bind, which finds the TextView, throws
 * NullPointerException naming it if absent, and casts the root. getRoot simply returns the stored
 * LinearLayout.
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
 * @brief 线性布局型：文本行6视图绑定
 */
public final class LinearTextRowBinding6 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextRowBinding6(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextRowBinding6 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextRowBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the return value as the layout root; a supplied parent only
        // gives layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_oyaszhc59_activity_piwemg6, parent, false);
        if (attachToParent) {
            // Precondition: parent is non-null whenever attachToParent is true, or this line
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextRowBinding6 bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text_iqcvnm);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextIqcvnm"));
        }
        // A root of any type other than LinearLayout throws ClassCastException.
        return new LinearTextRowBinding6((LinearLayout) rootView, textView);
    }
}
