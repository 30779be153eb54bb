/*
 * Inflates or wraps one layout whose root is a LinearLayout and keeps that root and one TextView
 * as final fields. Both inflate overloads end in bind, which looks the text view up by ID and
 * throws before building the binding if it is missing.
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

/** ViewBinding for a layout with a LinearLayout root holding one TextView. */
public final class LinearTextButtonBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    /**
     * Set from the R.id.tv_text_kymvwb lookup in bind.
     */
    @NonNull public final TextView text;

    public LinearTextButtonBinding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override @NonNull public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so it returns the layout root itself; a given
        // parent still supplies layout params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ebffzeb30_activity_etxrxu20, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextButtonBinding bind(@NonNull View rootView) {
        // A missing view throws NullPointerException naming tvTextKymvwb; rootView must be a
        // LinearLayout or the cast below throws ClassCastException.
        TextView tvTextKymvwb = rootView.findViewById(R.id.tv_text_kymvwb);
        if (tvTextKymvwb == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextKymvwb"));
        }
        return new LinearTextButtonBinding((LinearLayout) rootView, tvTextKymvwb);
    }
}
