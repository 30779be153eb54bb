/*
 * Holds a RelativeLayout root and four views looked up by ID: a LinearLayout, another
 * RelativeLayout and two TextViews. The inflate overloads inflate the layout and delegate to bind,
 * which searches in a fixed order and builds the holder, or throws naming the first view it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

/**
 * ViewBinding for {@code R.layout.popview_young}
 */
public final class YoungModeBinding implements ViewBinding {
    @w.g0_2
    public final RelativeLayout root;

    @w.g0_2
    public final TextView cancelText;

    @w.g0_2
    public final TextView contentText;

    @w.g0_2
    public final LinearLayout openYoungModeLayout;

    @w.g0_2
    public final RelativeLayout rootLayout;

    /**
     * The parameter order differs from the field declarations and lists the layouts before the two
     * TextViews; cancelText and contentText share a type, so swapping them compiles.
     */
    public YoungModeBinding(@w.g0_2 RelativeLayout root,
            @w.g0_2 LinearLayout openYoungModeLayout, @w.g0_2 RelativeLayout rootLayout,
            @w.g0_2 TextView cancelText, @w.g0_2 TextView contentText) {
        this.root = root;
        this.openYoungModeLayout = openYoungModeLayout;
        this.rootLayout = rootLayout;
        this.cancelText = cancelText;
        this.contentText = contentText;
    }

    @Override
    @w.g0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @w.g0_2
    public static YoungModeBinding inflate(@w.g0_2 LayoutInflater inflater) {
        // Uses a null parent and no attaching, leaving the root detached and without layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static YoungModeBinding inflate(@w.g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false gives the root the parent's layout params while
        // returning the root; addView attaches it on request. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.popview_young, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    public static YoungModeBinding bind(@w.g0_2 View rootView) {
        String missingId;
        missingId: {
            // missingId is set before each of the four lookups, so a null result breaks out with
            // the right name; if R.id.tv_cancel is absent, the first two succeed and the message
            // ends in tvCancel.
            missingId = "llOpenYoungMode";
            LinearLayout openYoungModeLayout = rootView.findViewById(R.id.ll_open_young_mode);
            if (openYoungModeLayout == null) {
                break missingId;
            }

            missingId = "rootRl";
            // findViewById also checks the view it is called on, so if the root carries this ID,
            // rootLayout and root are the same object.
            RelativeLayout rootLayout = rootView.findViewById(R.id.root_rl);
            if (rootLayout == null) {
                break missingId;
            }

            missingId = "tvCancel";
            TextView cancelText = rootView.findViewById(R.id.tv_cancel);
            if (cancelText == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView contentText = rootView.findViewById(R.id.tv_content);
            if (contentText == null) {
                break missingId;
            }

            return new YoungModeBinding((RelativeLayout) rootView, openYoungModeLayout, rootLayout,
                    cancelText, contentText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
