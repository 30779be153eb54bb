/*
 * Builds a holder for a layout whose root is a LinearLayout, pairing that root with one TextView
 * found by ID. Both inflate overloads create the view tree and pass it to bind, which does the
 * lookup and either constructs the holder or throws.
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
public final class LinearTextBadgeBinding3 implements ViewBinding {
    @w.g0_2
    public final LinearLayout root;

    @w.g0_2
    public final TextView text;

    public LinearTextBadgeBinding3(@w.g0_2 LinearLayout root, @w.g0_2 TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @w.g0_2
    public LinearLayout getRoot() {
        return root;
    }

    @w.g0_2
    public static LinearTextBadgeBinding3 inflate(@w.g0_2 LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root has no container and no
        // layout params taken from one.
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static LinearTextBadgeBinding3 inflate(@w.g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater apply the parent's layout params while
        // still returning the new root; attaching afterwards by addView keeps that return value.
        // attachToParent set to true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_deqtne4_activity_kosvui8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    public static LinearTextBadgeBinding3 bind(@w.g0_2 View rootView) {
        String missingId;
        // missingId is assigned before the lookup so a null result can break out to the throw with
        // the view's name, e.g. an absent R.id.tv_text_rvaiha gives "Missing required view with
        // ID: tvTextRvaiha"; the cast below needs a LinearLayout root.
        missingId: {
            missingId = "tvTextRvaiha";
            TextView text = rootView.findViewById(R.id.tv_text_rvaiha);
            if (text == null) {
                break missingId;
            }

            return new LinearTextBadgeBinding3((LinearLayout) rootView, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
