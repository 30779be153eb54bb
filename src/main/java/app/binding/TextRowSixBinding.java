/*
 * Binds a layout with a LinearLayout root and one required TextView with id tv_text_mriude. Both
 * inflate methods inflate that layout and end in bind. bind finds the TextView under the given
 * root and returns a binding of both views, or throws NullPointerException naming tvTextMriude if
 * it is absent.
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

public final class TextRowSixBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTextMriude;

    public TextRowSixBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextMriude) {
        this.rootView = rootView;
        this.tvTextMriude = tvTextMriude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowSixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowSixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the result is the LinearLayout root; a given parent
        // only contributes layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_ezdkjj9, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowSixBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.tv_text_mriude;
            TextView tvTextMriude = (TextView) rootView.findViewById(id);
            if (tvTextMriude == null) {
                missingId = "tvTextMriude";
                break missingId;
            }

            // A root of any class other than LinearLayout fails this cast with ClassCastException.
            return new TextRowSixBinding((LinearLayout) rootView, tvTextMriude);
        }
        // Reached only when the lookup returned null; the message is "Missing required view with
        // ID: tvTextMriude".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
