/*
 * Binds a layout made of a LinearLayout root and one required TextView with id tv_text_rxaapg. The
 * inflate methods inflate that layout and hand its root to bind. bind looks the TextView up under
 * the root and wraps both views, or throws NullPointerException naming tvTextRxaapg when it is
 * absent.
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

public final class TextRowSevenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTextRxaapg;

    public TextRowSevenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextRxaapg) {
        this.rootView = rootView;
        this.tvTextRxaapg = tvTextRxaapg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowSevenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowSevenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false for attachToRoot keeps the LinearLayout root as the returned view; the parent only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_mqylek10, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowSevenBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.tv_text_rxaapg;
            TextView tvTextRxaapg = (TextView) rootView.findViewById(id);
            if (tvTextRxaapg == null) {
                missingId = "tvTextRxaapg";
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new TextRowSevenBinding((LinearLayout) rootView, tvTextRxaapg);
        }
        // Reached only on a null lookup; the message is "Missing required view with ID:
        // tvTextRxaapg".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
