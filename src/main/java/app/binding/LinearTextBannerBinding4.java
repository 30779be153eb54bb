/*
 * Wraps one inflated layout as a LinearLayout root plus a single required TextView. Both inflate
 * overloads funnel into bind, which is also the entry point for a view inflated elsewhere. bind
 * resolves the TextView, throws if it is missing, and returns a holder whose getRoot gives back
 * the same root.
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
 * @brief 线性布局型：文本横幅4视图绑定
 */
public final class LinearTextBannerBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextBannerBinding4(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextBannerBinding4 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextBannerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root itself is returned; a given parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_pkoxoqb42_activity_gdraqdb29, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextBannerBinding4 bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text_aacdbk);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextAacdbk"));
        }
        // Throws ClassCastException when rootView is not a LinearLayout.
        return new LinearTextBannerBinding4((LinearLayout) rootView, textView);
    }
}
