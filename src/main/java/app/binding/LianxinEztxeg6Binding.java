/*
 * Maps a layout with a LinearLayout root to its only required TextView. Both inflate overloads end
 * in bind, the one place where the id lookup happens and where a missing TextView stops
 * construction with an exception.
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

public final class LianxinEztxeg6Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Set once in the constructor and final; bind only ever supplies a non-null view.
     */
    @NonNull
    public final TextView tvTextUfsunb;

    public LianxinEztxeg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextUfsunb) {
        this.rootView = rootView;
        this.tvTextUfsunb = tvTextUfsunb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LianxinEztxeg6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LianxinEztxeg6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_eztxeg6_activity_cnoimv21, parent, false);
        // Attaching needs a non-null parent; with a null one, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup still leaves the root added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static LianxinEztxeg6Binding bind(@NonNull View rootView) {
        // A missing view breaks out with the name of its field.
        String missingId;
        missingId: {
            TextView tvTextUfsunb = (TextView) rootView.findViewById(R.id.tv_text_ufsunb);
            if (tvTextUfsunb == null) {
                missingId = "tvTextUfsunb";
                break missingId;
            }

            // Throws ClassCastException if rootView is of a type other than LinearLayout.
            return new LianxinEztxeg6Binding((LinearLayout) rootView, tvTextUfsunb);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
