/*
 * Wraps the popview_duration_hint layout as a RelativeLayout root with one required TextView. Both
 * inflate overloads end in bind, which can also wrap a view inflated elsewhere. bind looks up the
 * TextView, throws if it is absent, and returns a holder whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

/**
 * @brief 时长提示弹窗视图绑定
 */

public final class DurationHintPopupBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView contentText;

    public DurationHintPopupBinding(@NonNull RelativeLayout root, @NonNull TextView contentText) {
        this.root = root;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DurationHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DurationHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the return value; a non-null parent still
        // supplies its layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.popview_duration_hint, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DurationHintPopupBinding bind(@NonNull View rootView) {
        TextView contentText = rootView.findViewById(R.id.tv_content);
        if (contentText == null) {
            // The message names the view by the camel-cased form of its ID: tv_content becomes
            // tvContent.
            throw new NullPointerException("Missing required view with ID: ".concat("tvContent"));
        }
        // Throws ClassCastException if rootView is not a RelativeLayout.
        return new DurationHintPopupBinding((RelativeLayout) rootView, contentText);
    }
}
