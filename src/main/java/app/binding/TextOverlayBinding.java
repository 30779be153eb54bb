/*
 * Holds the LinearLayout root and one TextView of the layout it inflates. The inflate paths build
 * the tree and call bind. bind finds tv_text_uarqxo or throws a NullPointerException reporting
 * tvTextUarqxo, so a constructed binding always has both references set.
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
 * Generated-style binding for lx_com_velvivik_lianxin_lianxin_cqfpbb1_activity_qeuaxt19.xml.
 *
 * What: Binding for lx_com_velvivik_lianxin_lianxin_cqfpbb1_activity_qeuaxt19.
 * How: Resolve each view with findViewById and assemble the binding in one place.
 */

public final class TextOverlayBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView text;

    public TextOverlayBinding(@NonNull LinearLayout root,
                              @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    public static TextOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_ attributes get no parent LayoutParams and the
        // view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOverlayBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToRoot) {
        // parent supplies LayoutParams only; attachToRoot is applied separately through addView,
        // which requires a non-null parent.
        View rootView = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqfpbb1_activity_qeuaxt19, parent, false);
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
    public static TextOverlayBinding bind(@NonNull View rootView) {
        TextView text;
        text = (TextView) rootView.findViewById(R.id.tv_text_uarqxo);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextUarqxo"));
        }
        // The LinearLayout cast of the root runs last, so a root of another type throws
        // ClassCastException after the lookup.
        return new TextOverlayBinding((LinearLayout) rootView,  text);
    }
}
