/*
 * Holds the root LinearLayout of a layout and its single required TextView. Callers use an inflate
 * overload, or call bind on a view they already inflated. bind finds the TextView by id among the
 * root and its descendants and throws when it is missing.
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

public final class LianxinDeqtne4UkmprcBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTextKntiux;

    public LianxinDeqtne4UkmprcBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextKntiux) {
        this.rootView = rootView;
        this.tvTextKntiux = tvTextKntiux;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LianxinDeqtne4UkmprcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LianxinDeqtne4UkmprcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the root is never added
        // twice; the parent, if given, still sets its layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_deqtne4_activity_ukmprc2, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LianxinDeqtne4UkmprcBinding bind(@NonNull View rootView) {
        // A missing view breaks out with the name of its field.
        String missingId;
        missingId: {
            TextView tvTextKntiux = (TextView) rootView.findViewById(R.id.tv_text_kntiux);
            if (tvTextKntiux == null) {
                missingId = "tvTextKntiux";
                break missingId;
            }

            // Casting the root throws ClassCastException unless it is a LinearLayout.
            return new LianxinDeqtne4UkmprcBinding((LinearLayout) rootView, tvTextKntiux);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
