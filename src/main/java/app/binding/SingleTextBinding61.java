/*
 * Binds a layout whose one bound child is a TextView. inflate builds the tree from a layout
 * resource and hands its root to bind, which finds the TextView by ID and builds the binding with
 * the root cast to LinearLayout.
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

public final class SingleTextBinding61 implements ViewBinding {
    @g0_2
    public final LinearLayout root;

    @g0_2
    public final TextView tvText;

    public SingleTextBinding61(@g0_2 LinearLayout root, @g0_2 TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @Override
    @g0_2
    public LinearLayout getRoot() {
        return root;
    }

    @g0_2
    public static SingleTextBinding61 inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null , false);
    }

    @g0_2
    public static SingleTextBinding61 inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attaching stays off here so inflate returns the layout root, not the parent, for bind.
        // attachToParent true with a null parent makes parent.addView throw NullPointerException.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_oyaszhc59_activity_pmjevb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static SingleTextBinding61 bind(@g0_2 View rootView) {
        TextView tvText = rootView.findViewById(R.id.tv_text_djlxet);
        if (tvText == null) {
            // A missing TextView stops binding here before the root cast below; the message names
            // the view tvTextDjlxet.
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextDjlxet"));
        }

        return new SingleTextBinding61((LinearLayout) rootView, tvText);
    }
}
