/*
 * Binds a layout with a LinearLayout root and a single required TextView with id tv_text_pltlan.
 * Both inflate methods inflate that layout and pass its root to bind. bind looks up the TextView
 * under the root and returns a binding of both views, or throws NullPointerException naming
 * tvTextPltlan if it is absent.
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

public final class TextRowTwoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTextPltlan;

    public TextRowTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextPltlan) {
        this.rootView = rootView;
        this.tvTextPltlan = tvTextPltlan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the LinearLayout root is returned and the parent only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_pkoxoqb42_activity_oihcoj9, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowTwoBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.tv_text_pltlan;
            TextView tvTextPltlan = (TextView) rootView.findViewById(id);
            if (tvTextPltlan == null) {
                missingId = "tvTextPltlan";
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root class throws ClassCastException.
            return new TextRowTwoBinding((LinearLayout) rootView, tvTextPltlan);
        }
        // Reached only when the lookup found nothing; the message is "Missing required view with
        // ID: tvTextPltlan".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
