/*
 * Gives callers typed access to a layout's LinearLayout root and the one TextView it must contain.
 * The three-argument inflate does the work for both overloads. It inflates detached, attaches when
 * asked, then calls bind, which checks for the TextView and builds the binding.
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
public final class TextPanelBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextPanelBinding4(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextPanelBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPanelBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        int layoutId = R.layout.lx_com_velvivik_lianxin_lianxin_xhaxphb33_activity_ernqsb1;
        // Passing the parent with false only lends its layout params; the view is not added yet.
        View root = inflater.inflate(layoutId, parent, false);
        // A null parent combined with true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPanelBinding4 bind(@NonNull View rootView) {
        int textId = R.id.tv_text_wotirh;
        TextView textView = rootView.findViewById(textId);
        // Fails immediately, before any binding exists, if the layout lacks the view.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextWotirh"));
        }

        LinearLayout root = (LinearLayout) rootView;
        return new TextPanelBinding4(root, textView);
    }
}
