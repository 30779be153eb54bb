/*
 * Wraps an inflated layout with a LinearLayout root and exposes its single TextView as a field.
 * inflate and inflateAttach both inflate the layout and hand the result to bind, which can also
 * wrap an existing view. Each binding is immutable after construction and holds only references.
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

public final class LianxinUtmasd3Binding implements ViewBinding {
    @w.g0_2
    public final LinearLayout root;
    @w.g0_2
    public final TextView tvText;

    public LianxinUtmasd3Binding(@w.g0_2 LinearLayout linearLayout, @w.g0_2 TextView textView) {
        this.root = linearLayout;
        this.tvText = textView;
    }
    @w.g0_2
    public static LianxinUtmasd3Binding inflate(@w.g0_2 LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }
    @w.g0_2
    public static LianxinUtmasd3Binding inflateAttach(@w.g0_2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_shtmbcc54_activity_utmasd3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    @Override
    @w.g0_2
    public LinearLayout getRoot() {
        return this.root;
    }
    @w.g0_2
    public static LianxinUtmasd3Binding bind(@w.g0_2 View view) {
        // If the TextView is missing, an exception naming the field is thrown; otherwise the root
        // is cast to LinearLayout and wrapped.
        TextView textView = (TextView) view.findViewById(R.id.tv_text_ozziqd);
        if (textView != null) {
            return new LianxinUtmasd3Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("tvTextOzziqd"));
    }
}
