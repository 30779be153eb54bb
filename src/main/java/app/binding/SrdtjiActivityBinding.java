/*
 * Binds a LinearLayout root and its one required TextView for a single layout. inflate passes the
 * new tree to bind, which looks up the TextView and throws if none is found.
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

public final class SrdtjiActivityBinding implements ViewBinding {
    @g0_2
    public final LinearLayout root;

    @g0_2
    public final TextView tvText;

    public SrdtjiActivityBinding(
            @g0_2 LinearLayout root,
            @g0_2 TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @g0_2
    public static SrdtjiActivityBinding inflate(@g0_2 LayoutInflater inflater) {
        // Detached form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @g0_2
    public static SrdtjiActivityBinding inflate(
            @g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation does not attach; a given parent only supplies layout params.
        View root = inflater.inflate(
            R.layout.lx_com_velvivik_lianxin_lianxin_srdtji8_activity_eithzi8,
            parent,
            false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @g0_2
    public LinearLayout getRoot() {
        return root;
    }

    @g0_2
    public static SrdtjiActivityBinding bind(@g0_2 View rootView) {
        @g0_2 String missingId;
        // A missing view reports "tvTextZkvbtr", taken from the resource ID, not the field name.
        TextView tvText = rootView.findViewById(R.id.tv_text_zkvbtr);
        if (tvText == null) {
            missingId = "tvTextZkvbtr";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails unless rootView is a LinearLayout.
        return new SrdtjiActivityBinding((LinearLayout) rootView, tvText);
    }
}
