/*
 * Exposes the LinearLayout root of its layout and the TextView inside it, id tv_text_hsjhcv, as
 * public final fields. The one-argument inflate delegates to the three-argument one, which
 * delegates to bind, so the child lookup happens in one place.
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

public final class TextHsjhcvBinding implements ViewBinding {

    @g0_2
    public final LinearLayout root;

    @g0_2
    public final TextView text;

    public TextHsjhcvBinding(@g0_2 LinearLayout root, @g0_2 TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @g0_2
    public LinearLayout getRoot() {
        return root;
    }

    @g0_2
    public static TextHsjhcvBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static TextHsjhcvBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; parent, when non-null, only supplies layout parameters for
        // the root.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_sekvid3_activity_jkvpac2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static TextHsjhcvBinding bind(@g0_2 View rootView) {
        String missingId;
        missingId: {
        TextView text = rootView.findViewById(R.id.tv_text_hsjhcv);
        if (text == null) {
            missingId = "tvTextHsjhcv";
            break missingId;
        }
        // Casting requires the root to be a LinearLayout.
        return new TextHsjhcvBinding((LinearLayout) rootView, text);
        }
        // Reached only via the break above, so the message always names tvTextHsjhcv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
