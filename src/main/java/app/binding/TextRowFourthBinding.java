/*
 * Wraps a layout with a LinearLayout root holding one TextView. The inflate overloads produce the
 * view tree and pass it to bind, which looks up the TextView and stores both views in final
 * fields.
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

public final class TextRowFourthBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public TextRowFourthBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowFourthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowFourthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params without receiving the view; attaching is a separate
        // addView step that needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ebffzeb30_activity_chsyxy24, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowFourthBinding bind(@NonNull View rootView) {
        String missingId;
        // A null lookup breaks out of this block past the return, leaving missingId as
        // "tvTextJfjmva" for the exception below.
        missingId: {
            TextView text = (TextView) rootView.findViewById(R.id.tv_text_jfjmva);
            if (text == null) {
                missingId = "tvTextJfjmva";
                break missingId;
            }

            return new TextRowFourthBinding((LinearLayout) rootView, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
