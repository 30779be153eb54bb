/*
 * Binds a layout made of a LinearLayout root and one required TextView into a holder exposing both
 * as final fields. Inflation goes through the two inflate overloads to bind. bind alone looks up
 * the child under the root and either returns the holder or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class ZjzkxtTextBinding implements ViewBinding {
    @w.g0_2
    public final LinearLayout root;

    @w.g0_2
    public final TextView tvTextZjzkxt;

    public ZjzkxtTextBinding(@w.g0_2 LinearLayout root, @w.g0_2 TextView tvTextZjzkxt) {
        this.root = root;
        this.tvTextZjzkxt = tvTextZjzkxt;
    }

    @w.g0_2
    public static ZjzkxtTextBinding inflate(@w.g0_2 LayoutInflater inflater) {
        // Shortcut for inflating detached with no parent; the returned root has no container until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static ZjzkxtTextBinding inflate(@w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_ztmuxv21, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout given at construction, typed narrower than the View the
        // interface requires.
        return root;
    }

    @w.g0_2
    public static ZjzkxtTextBinding bind(@w.g0_2 View rootView) {
        // Breaks out of the block when the view is missing.
        int id;
        missingId: {
            // findViewById checks the root and its descendants for this ID and returns null if
            // none matches.
            id = R.id.tv_text_zjzkxt;
            TextView tvTextZjzkxt = rootView.findViewById(id);
            if (tvTextZjzkxt == null) {
                break missingId;
            }

            return new ZjzkxtTextBinding((LinearLayout) rootView, tvTextZjzkxt);
        }
        String missingId = "tvTextZjzkxt";
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
