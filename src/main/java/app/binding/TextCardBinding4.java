/*
 * Turns one layout resource into a typed pair of views: the LinearLayout root and a required
 * TextView. Inflation and direct binding share one checking path in bind, so a binding exists only
 * after the TextView has been found.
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
public final class TextCardBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * Takes the two views as given; bind is the place that checks them.
     */
    public TextCardBinding4(@NonNull LinearLayout rootView,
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
    public static TextCardBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        int layoutId = R.layout.lx_com_velvivik_lianxin_lianxin_wvkhxa0_activity_nesmbb1;
        // A parent, when given, only provides layout params here; the view is not yet added to it.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextCardBinding4 bind(@NonNull View rootView) {
        int textId = R.id.tv_text_fedpuw;
        TextView textView = rootView.findViewById(textId);
        // A missing TextView aborts with an exception naming its binding field, and no binding is
        // returned.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextFedpuw"));
        }

        LinearLayout root = (LinearLayout) rootView;
        return new TextCardBinding4(root, textView);
    }
}
