/*
 * Wraps a LinearLayout-rooted layout together with a single TextView located by ID. The inflate
 * overloads produce the tree and delegate to bind, which finds the TextView and builds the holder,
 * or throws when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

/**
 * ViewBinding for a {@link LinearLayout} holding a single {@link TextView}.
 */
public final class LinearTextCellBinding implements ViewBinding {
    @w.g0_2
    public final LinearLayout root;

    @w.g0_2
    public final TextView text;

    public LinearTextCellBinding(@w.g0_2 LinearLayout root, @w.g0_2 TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @w.g0_2
    public LinearLayout getRoot() {
        return root;
    }

    @w.g0_2
    public static LinearTextCellBinding inflate(@w.g0_2 LayoutInflater inflater) {
        // Convenience overload: no parent, not attached, so the root is left detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static LinearTextCellBinding inflate(@w.g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root that parent's layout
        // params but returns the root itself; the manual addView attaches it. With attachToParent
        // true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_gjixui8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    public static LinearTextCellBinding bind(@w.g0_2 View rootView) {
        String missingId;
        // Breaking out of this labelled block skips the return and reaches the throw with
        // missingId naming the absent view, so a missing R.id.tv_text_jmfhhf reports tvTextJmfhhf;
        // a non-LinearLayout root fails the cast with ClassCastException.
        missingId: {
            missingId = "tvTextJmfhhf";
            TextView text = rootView.findViewById(R.id.tv_text_jmfhhf);
            if (text == null) {
                break missingId;
            }

            return new LinearTextCellBinding((LinearLayout) rootView, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
