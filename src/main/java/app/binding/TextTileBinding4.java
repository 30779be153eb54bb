/*
 * Binds a layout with a LinearLayout root and one required TextView to final typed fields. All
 * creation flows through bind, called directly or via inflate. inflate inflates without attaching,
 * then optionally adds the root to the given parent.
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
public final class TextTileBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextTileBinding4(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns the view given to bind; after inflate this is the layout root, not the parent it may
     * have been added to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextTileBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextTileBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        int layoutId = R.layout.lx_com_velvivik_lianxin_lianxin_ldjccx23_activity_anajfb1;
        View root = inflater.inflate(layoutId, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextTileBinding4 bind(@NonNull View rootView) {
        int textId = R.id.tv_text_pdrkvy;
        // Searches rootView and all its descendants; a null result triggers the exception below.
        TextView textView = rootView.findViewById(textId);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextPdrkvy"));
        }

        LinearLayout root = (LinearLayout) rootView;
        return new TextTileBinding4(root, textView);
    }
}
