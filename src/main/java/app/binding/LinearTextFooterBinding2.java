/*
 * Inflates or wraps one layout with a LinearLayout root and keeps that root and one TextView as
 * final fields. Both inflate overloads finish in bind, which finds the text view by ID and throws
 * before building the binding if it is absent.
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
public final class LinearTextFooterBinding2 implements ViewBinding {
    @NonNull public final LinearLayout root;

    /**
     * Set from the R.id.tv_text_wljpst lookup in bind.
     */
    @NonNull public final TextView text;

    public LinearTextFooterBinding2(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override @NonNull public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextFooterBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextFooterBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so it returns the layout root rather than
        // parent; a given parent still supplies layout params and must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_sekvid3_activity_piumzs18, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextFooterBinding2 bind(@NonNull View rootView) {
        // A missing view throws NullPointerException naming tvTextWljpst; a root that is not a
        // LinearLayout makes the cast below throw ClassCastException.
        TextView tvTextWljpst = rootView.findViewById(R.id.tv_text_wljpst);
        if (tvTextWljpst == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextWljpst"));
        }
        return new LinearTextFooterBinding2((LinearLayout) rootView, tvTextWljpst);
    }
}
