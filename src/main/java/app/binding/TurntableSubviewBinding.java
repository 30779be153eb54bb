/*
 * Binds a layout whose LinearLayout root holds an ImageView and two TextViews, all exposed as
 * final fields. Each inflate overload ends in bind, which resolves the three children by ID in a
 * fixed order and throws NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TurntableSubviewBinding implements ViewBinding {
    @g0_2
    public final LinearLayout rootView;

    @g0_2
    public final ImageView iv;

    @g0_2
    public final TextView priceTv;

    @g0_2
    public final TextView tv;

    public TurntableSubviewBinding(@g0_2 LinearLayout rootView, @g0_2 ImageView iv,
            @g0_2 TextView priceTv, @g0_2 TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.priceTv = priceTv;
        this.tv = tv;
    }

    @Override
    @g0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @g0_2
    public static TurntableSubviewBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static TurntableSubviewBinding inflate(@g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a given parent only provides layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.turntable_subview, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView, so
        // callers asking to attach must supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static TurntableSubviewBinding bind(@g0_2 View rootView) {
        // Fails with the name of the first missing child view.
        String missingId;
        // Checks run iv, then priceTv, then tv; if both price_tv and tv are missing, only priceTv
        // is reported.
        missingId: {
            ImageView iv = rootView.findViewById(R.id.iv);
            if (iv == null) {
                missingId = "iv";
                break missingId;
            }
            TextView priceTv = rootView.findViewById(R.id.price_tv);
            if (priceTv == null) {
                missingId = "priceTv";
                break missingId;
            }
            TextView tv = rootView.findViewById(R.id.tv);
            if (tv == null) {
                missingId = "tv";
                break missingId;
            }
            // Built only after all three lookups succeed; the cast requires a LinearLayout root,
            // otherwise ClassCastException.
            return new TurntableSubviewBinding((LinearLayout) rootView, iv, priceTv, tv);
        }
        // Only the break reaches here, e.g. "Missing required view with ID: iv" when the image
        // view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
