/*
 * Ties a layout with a LinearLayout root to its one required TextView. Either inflate overload
 * produces the tree and calls bind, which performs the id lookup. A binding exists only when the
 * TextView was found; otherwise a NullPointerException names the missing field.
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

public final class LianxinSekvid3Dcgvpo14Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTextGfvnub;

    public LianxinSekvid3Dcgvpo14Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextGfvnub) {
        this.rootView = rootView;
        this.tvTextGfvnub = tvTextGfvnub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LianxinSekvid3Dcgvpo14Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LianxinSekvid3Dcgvpo14Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_sekvid3_activity_dcgvpo14, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException; otherwise this
            // is the only place the root is attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LianxinSekvid3Dcgvpo14Binding bind(@NonNull View rootView) {
        // A missing view breaks out with the name of its field.
        String missingId;
        missingId: {
            TextView tvTextGfvnub = (TextView) rootView.findViewById(R.id.tv_text_gfvnub);
            if (tvTextGfvnub == null) {
                missingId = "tvTextGfvnub";
                break missingId;
            }

            // Fails with ClassCastException if the root is anything but a LinearLayout.
            return new LianxinSekvid3Dcgvpo14Binding((LinearLayout) rootView, tvTextGfvnub);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
