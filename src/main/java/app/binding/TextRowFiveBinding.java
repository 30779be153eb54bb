/*
 * Binds a layout made of a LinearLayout root and one required TextView with id tv_text_pxjxij.
 * Both inflate methods inflate that layout and end in bind. bind looks up the TextView under the
 * root and returns a binding holding both views, or throws NullPointerException naming
 * tvTextPxjxij when it is absent.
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

public final class TextRowFiveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTextPxjxij;

    public TextRowFiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextPxjxij) {
        this.rootView = rootView;
        this.tvTextPxjxij = tvTextPxjxij;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowFiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowFiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the return value is the layout's LinearLayout root and
        // not the parent, which only contributes layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqfpbb1_activity_uexbzk10, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowFiveBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.tv_text_pxjxij;
            TextView tvTextPxjxij = (TextView) rootView.findViewById(id);
            if (tvTextPxjxij == null) {
                missingId = "tvTextPxjxij";
                break missingId;
            }

            // The root must be a LinearLayout; bind on a root of another class throws
            // ClassCastException here.
            return new TextRowFiveBinding((LinearLayout) rootView, tvTextPxjxij);
        }
        // Reached only when the lookup returned null; the message is "Missing required view with
        // ID: tvTextPxjxij".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
