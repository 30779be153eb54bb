/*
 * Exposes one inflated linear layout through a root field and a textView field. inflate creates
 * the view, attaches it to parent only on request, and calls bind; bind finds the TextView by ID
 * and throws NullPointerException if it is missing. The constructor stores its arguments without
 * checking them, so validation happens only in bind.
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
 * @brief 线性布局型：文本页眉3视图绑定
 */
public final class LinearTextHeaderBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextHeaderBinding3(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextHeaderBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the root without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextHeaderBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; attaching is handled by the next
        // step.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_bdgead3, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextHeaderBinding3 bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text_mrwhqx);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextMrwhqx"));
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new LinearTextHeaderBinding3((LinearLayout) rootView, textView);
    }
}
