/*
 * Binds a layout whose LinearLayout root holds one required TextView with id tv_text_ufmsvc. Each
 * inflate method inflates that layout and delegates to bind. bind finds the TextView under the
 * root and returns a binding of both views, or throws NullPointerException naming tvTextUfmsvc
 * when it is absent.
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

public final class TextRowOneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTextUfmsvc;

    public TextRowOneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextUfmsvc) {
        this.rootView = rootView;
        this.tvTextUfmsvc = tvTextUfmsvc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the LinearLayout root is returned; parent, if given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_czeimx23, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowOneBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.tv_text_ufmsvc;
            TextView tvTextUfmsvc = (TextView) rootView.findViewById(id);
            if (tvTextUfmsvc == null) {
                missingId = "tvTextUfmsvc";
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root class throws
            // ClassCastException.
            return new TextRowOneBinding((LinearLayout) rootView, tvTextUfmsvc);
        }
        // Reached only when the lookup found nothing; the message is "Missing required view with
        // ID: tvTextUfmsvc".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
