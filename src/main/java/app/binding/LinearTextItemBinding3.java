/*
 * Holds a LinearLayout root and the one TextView inside it that is found by ID. Both inflate
 * overloads inflate the layout and end in bind, which does the lookup and returns the holder or
 * throws when the view is absent.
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
public final class LinearTextItemBinding3 implements ViewBinding {
    @w.g0_2
    public final LinearLayout root;

    @w.g0_2
    public final TextView text;

    public LinearTextItemBinding3(@w.g0_2 LinearLayout root, @w.g0_2 TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @w.g0_2
    public LinearLayout getRoot() {
        return root;
    }

    @w.g0_2
    public static LinearTextItemBinding3 inflate(@w.g0_2 LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static LinearTextItemBinding3 inflate(@w.g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false lets the parent's layout params apply while the new
        // root is returned; addView then attaches it when asked. attachToParent true requires a
        // non-null parent, otherwise addView throws NullPointerException.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_hnhjtp15, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    public static LinearTextItemBinding3 bind(@w.g0_2 View rootView) {
        String missingId;
        // missingId names the view about to be looked up, so breaking out on null reports it, e.g.
        // an absent R.id.tv_text_iulibz gives "Missing required view with ID: tvTextIulibz"; the
        // root must also be a LinearLayout or the cast fails.
        missingId: {
            missingId = "tvTextIulibz";
            TextView text = rootView.findViewById(R.id.tv_text_iulibz);
            if (text == null) {
                break missingId;
            }

            return new LinearTextItemBinding3((LinearLayout) rootView, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
