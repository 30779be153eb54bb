/*
 * Provides a LinearLayout root and one TextView for a single layout. Either inflate overload
 * builds the tree and passes it to bind; bind looks up the TextView, builds the holder when found,
 * and otherwise throws NullPointerException naming the view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;

import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LianxinTextBinding15 implements ViewBinding {
    @g0_2
    public final LinearLayout root;

    @g0_2
    public final TextView tvText;

    public LianxinTextBinding15(@g0_2 LinearLayout root, @g0_2 TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @Override
    @g0_2
    public LinearLayout getRoot() {
        return root;
    }

    @g0_2
    public static LianxinTextBinding15 inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static LianxinTextBinding15 inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent guides layout params only; because attach is false here, the returned view is the
        // layout root and not the parent.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_gbuqxec56_activity_hebhyy24, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static LianxinTextBinding15 bind(@g0_2 View rootView) {
        String missingId;
        missing: {
            missingId = "tvTextQrnhnl";
            TextView tvText = rootView.findViewById(R.id.tv_text_qrnhnl);
            if (tvText == null) {
                break missing;
            }

            // This cast requires the layout root to be a LinearLayout and throws
            // ClassCastException otherwise.
            return new LianxinTextBinding15((LinearLayout) rootView, tvText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
