/*
 * Gives typed access to a LinearLayout root and one TextView in its layout. Both inflate overloads
 * build the tree and pass it to bind, which locates the TextView by ID and returns the holder, or
 * throws when the view is missing.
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
public final class LinearTextRowBinding3 implements ViewBinding {
    @w.g0_2
    public final LinearLayout root;

    @w.g0_2
    public final TextView text;

    public LinearTextRowBinding3(@w.g0_2 LinearLayout root, @w.g0_2 TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @w.g0_2
    public LinearLayout getRoot() {
        return root;
    }

    @w.g0_2
    public static LinearTextRowBinding3 inflate(@w.g0_2 LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root is returned detached with no
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static LinearTextRowBinding3 inflate(@w.g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is left to addView so the
        // inflated root, not the parent, is returned. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqfpbb1_activity_ufixwq16, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    public static LinearTextRowBinding3 bind(@w.g0_2 View rootView) {
        String missingId;
        // Because missingId is set before the lookup, breaking out on null throws with the view's
        // name, e.g. "Missing required view with ID: tvTextRrdvfg" when R.id.tv_text_rrdvfg is
        // absent; the root must be a LinearLayout for the cast below.
        missingId: {
            missingId = "tvTextRrdvfg";
            TextView text = rootView.findViewById(R.id.tv_text_rrdvfg);
            if (text == null) {
                break missingId;
            }

            return new LinearTextRowBinding3((LinearLayout) rootView, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
