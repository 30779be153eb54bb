/*
 * Holds the LinearLayout root and single TextView of one layout in final fields. Each inflate call
 * ends in bind, which resolves the TextView by ID and throws NullPointerException naming it when
 * the lookup returns null.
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

public final class LinearTextQxhBinding implements ViewBinding {
    @g0_2
    public final LinearLayout rootView;

    @g0_2
    public final TextView tvTextQxhdxn;

    public LinearTextQxhBinding(@g0_2 LinearLayout rootView,
            @g0_2 TextView tvTextQxhdxn) {
        this.rootView = rootView;
        this.tvTextQxhdxn = tvTextQxhdxn;
    }

    @Override
    @g0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @g0_2
    public static LinearTextQxhBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static LinearTextQxhBinding inflate(@g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a given parent only supplies the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_azuhreb30, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, so a
        // parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static LinearTextQxhBinding bind(@g0_2 View rootView) {
        // Fails with the name of the first missing child view.
        String missingId;
        missingId: {
            TextView tvTextQxhdxn = rootView.findViewById(R.id.tv_text_qxhdxn);
            if (tvTextQxhdxn == null) {
                missingId = "tvTextQxhdxn";
                break missingId;
            }
            // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
            return new LinearTextQxhBinding((LinearLayout) rootView, tvTextQxhdxn);
        }
        // Reached only through the break, e.g. "Missing required view with ID: tvTextQxhdxn".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
