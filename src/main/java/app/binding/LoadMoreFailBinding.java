/*
 * Wraps an inflated layout whose root is a LinearLayout and which has no child views looked up by
 * ID. Both inflate overloads end in bind, which only checks for null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LoadMoreFailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LoadMoreFailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadMoreFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadMoreFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still lets the inflater build layout params from
        // it, and keeps the returned view as the layout root; the addView below then needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.widget_load_more_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadMoreFailBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView"; a root that is not a LinearLayout
        // fails at the cast with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LoadMoreFailBinding((LinearLayout) rootView);
    }
}
