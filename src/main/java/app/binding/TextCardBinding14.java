/*
 * Wraps the layout it inflates in a binding that holds the LinearLayout root and a single TextView
 * found under tv_text_vdggbf. Inflation always goes through bind, and bind refuses with a
 * NullPointerException labelled tvTextVdggbf when the view is missing.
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

/**
 * Generated-style binding for lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_lxfuwb1.xml.
 *
 * What: Binding for lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_lxfuwb1.
 * How: Resolve each view with findViewById and assemble the binding in one place.
 */

public final class TextCardBinding14 implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView text;

    public TextCardBinding14(@NonNull LinearLayout root,
                             @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    public static TextCardBinding14 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextCardBinding14 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToRoot) {
        // Inflating with attachToRoot false returns the layout's root instead of parent. That root
        // is what bind expects, and addView below does the attaching only when asked.
        View rootView = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_lxfuwb1, parent, false);
        // When attachToRoot is true, parent must be non-null here.
        if (attachToRoot) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextCardBinding14 bind(@NonNull View rootView) {
        TextView text;
        text = (TextView) rootView.findViewById(R.id.tv_text_vdggbf);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextVdggbf"));
        }
        // A root that is not a LinearLayout is caught only at this cast, after the text view
        // lookup has succeeded.
        return new TextCardBinding14((LinearLayout) rootView,  text);
    }
}
