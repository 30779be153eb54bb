/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes that root plus one required
 * TextView. Both inflate overloads end in bind, which looks up the TextView by ID and either
 * builds the holder or throws, so an instance never holds a null view.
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

public final class LianxinTextBinding01 implements ViewBinding {
    @g0_2
    public final LinearLayout root;

    @g0_2
    public final TextView tvText;

    public LianxinTextBinding01(@g0_2 LinearLayout root, @g0_2 TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @Override
    @g0_2
    public LinearLayout getRoot() {
        return root;
    }

    @g0_2
    public static LianxinTextBinding01 inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static LianxinTextBinding01 inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false only lets the inflater build fitting layout params; attaching
        // is done separately below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_deqtne4_activity_ypswtf5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static LianxinTextBinding01 bind(@g0_2 View rootView) {
        String missingId;
        missing: {
            missingId = "tvTextDwgtzu";
            TextView tvText = rootView.findViewById(R.id.tv_text_dwgtzu);
            if (tvText == null) {
                break missing;
            }

            return new LianxinTextBinding01((LinearLayout) rootView, tvText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
