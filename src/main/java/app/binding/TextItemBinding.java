/*
 * Binds a layout with a LinearLayout root and one mandatory TextView into a typed holder. The
 * short inflate passes a null parent and false. The long one inflates detached and optionally
 * attaches, and both finish in bind, which fails when the TextView is absent.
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
public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.lx_com_velvivik_lianxin_lianxin_wtrunrb43_activity_wbdcus18;
        // attachToRoot is false so the inflater returns the layout root, which bind expects.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View rootView) {
        int textId = R.id.tv_text_yteawz;
        // Finds the view at any depth under rootView; null means the id is absent from the layout.
        TextView textView = rootView.findViewById(textId);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvTextYteawz");
        }

        // Throws ClassCastException here if the layout root is not a LinearLayout.
        LinearLayout root = (LinearLayout) rootView;
        return new TextItemBinding(root, textView);
    }
}
