/*
 * Gives fields for the LinearLayout root of a layout and its single TextView. inflate builds the
 * views, attaches them when asked and hands the root to bind. bind looks up the TextView by id and
 * returns a binding or throws; it also serves callers that inflated the view themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LianxinSekvid3Xzjzcx23Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind never passes null here.
     */
    @NonNull
    public final TextView tvTextMxqvbx;

    public LianxinSekvid3Xzjzcx23Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextMxqvbx) {
        this.rootView = rootView;
        this.tvTextMxqvbx = tvTextMxqvbx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LianxinSekvid3Xzjzcx23Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LianxinSekvid3Xzjzcx23Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; the optional parent still shapes layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_sekvid3_activity_xzjzcx23, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A throw from bind leaves an already attached root in the parent.
        return bind(root);
    }

    @NonNull
    public static LianxinSekvid3Xzjzcx23Binding bind(@NonNull View rootView) {
        // A missing view breaks out with the name of its field.
        String missingId;
        missingId: {
            TextView tvTextMxqvbx = (TextView) rootView.findViewById(R.id.tv_text_mxqvbx);
            if (tvTextMxqvbx == null) {
                missingId = "tvTextMxqvbx";
                break missingId;
            }

            // The root cast throws ClassCastException for any type other than LinearLayout.
            return new LianxinSekvid3Xzjzcx23Binding((LinearLayout) rootView, tvTextMxqvbx);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
