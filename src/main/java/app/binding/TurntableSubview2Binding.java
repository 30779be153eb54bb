/*
 * Binds a layout with a LinearLayout root to three required children: an ImageView, a text view
 * for a price, and a second text view. inflate and inflateAttach build the view and delegate to
 * bind. bind can also wrap an existing view, and it builds a binding only when all three children
 * are found. The binding stores references and has no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class TurntableSubview2Binding implements ViewBinding {
    @w.g0_2
    public final LinearLayout root;
    @w.g0_2
    public final ImageView iv;
    @w.g0_2
    public final TextView priceTv;
    @w.g0_2
    public final TextView tv;

    /**
     * Argument order matters: the image comes first, then the price text, then the other text,
     * matching the field assignments below.
     */
    public TurntableSubview2Binding(@w.g0_2 LinearLayout linearLayout, @w.g0_2 ImageView imageView, @w.g0_2 TextView priceTextView, @w.g0_2 TextView textView) {
        this.root = linearLayout;
        this.iv = imageView;
        this.priceTv = priceTextView;
        this.tv = textView;
    }
    @w.g0_2
    public static TurntableSubview2Binding inflate(@w.g0_2 LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }
    @w.g0_2
    public static TurntableSubview2Binding inflateAttach(@w.g0_2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.turntable_subview2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    @Override
    @w.g0_2
    public LinearLayout getRoot() {
        return this.root;
    }

    @w.g0_2
    public static TurntableSubview2Binding bind(@w.g0_2 View view) {
        // The lookups run in the fixed order iv, priceTv, tv, and the first null stops the chain.
        // For example, with iv present and price_tv missing, the message names priceTv and the id
        // tv is never looked up.
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        if (imageView != null) {
            TextView priceTextView = (TextView) view.findViewById(R.id.price_tv);
            if (priceTextView != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv);
                if (textView != null) {
                    // The root is cast to LinearLayout only after all three children are found, so
                    // a wrong root type surfaces as a ClassCastException instead of the
                    // missing-view message.
                    return new TurntableSubview2Binding((LinearLayout) view, imageView, priceTextView, textView);
                }
                str = "tv";
            } else {
                str = "priceTv";
            }
        } else {
            str = "iv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
