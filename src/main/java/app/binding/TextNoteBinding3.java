/*
 * Maps one LinearLayout-rooted layout onto a typed binding holding the root and its required
 * TextView. Every way of creating it, whether inflating fresh or binding an existing view, ends in
 * bind. So a binding is built only once the TextView has been found.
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
 * 视图绑定：根 LinearLayout 及其中的文本视图。
 */
public final class TextNoteBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextNoteBinding3(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns the view given to bind; after inflate this is the layout root, not any parent it was
     * added to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextNoteBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextNoteBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        int layoutId = R.layout.lx_com_velvivik_lianxin_lianxin_nfqrbbc53_activity_hrkwms18;
        // Inflated detached, so the result is the layout root even when a parent is supplied.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextNoteBinding3 bind(@NonNull View rootView) {
        int textId = R.id.tv_text_skmakf;
        // Searches rootView itself and every descendant for the id.
        TextView textView = rootView.findViewById(textId);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextSkmakf"));
        }

        // The cast assumes the layout root is a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) rootView;
        return new TextNoteBinding3(root, textView);
    }
}
