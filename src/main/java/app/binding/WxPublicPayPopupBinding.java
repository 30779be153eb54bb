/*
 * Turns the popview_wx_public_pay layout into one object with typed fields for its FrameLayout
 * root and eight required children: image views, text views and two nested containers. Both
 * inflate methods inflate the layout and delegate to bind, which can also wrap a root inflated
 * elsewhere. bind resolves the children by id in the order codeIv, copyTv, iconIv, nextTv, rootFl,
 * rootLl, serviceTv, titleTv. It stops at the first gap with a NullPointerException, so a returned
 * binding always has all nine fields set. getRoot returns the view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WxPublicPayPopupBinding implements ViewBinding {
    /**
     * The view handed to bind, and the one getRoot returns; distinct from rootFl below.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView codeIv;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView nextTv;

    /**
     * Found by the id root_fl under rootView. It is the same object as rootView only if the root
     * itself has that id, since findViewById also matches the view it is called on.
     */
    @NonNull
    public final FrameLayout rootFl;

    /**
     * Looked up by root_ll and cast to LinearLayout, so that element must be a LinearLayout or
     * bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLl;

    @NonNull
    public final TextView serviceTv;

    @NonNull
    public final TextView titleTv;

    public WxPublicPayPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView codeIv,
            @NonNull TextView copyTv, @NonNull ImageView iconIv, @NonNull TextView nextTv,
            @NonNull FrameLayout rootFl, @NonNull LinearLayout rootLl, @NonNull TextView serviceTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.codeIv = codeIv;
        this.copyTv = copyTv;
        this.iconIv = iconIv;
        this.nextTv = nextTv;
        this.rootFl = rootFl;
        this.rootLl = rootLl;
        this.serviceTv = serviceTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxPublicPayPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxPublicPayPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the popup's own root is returned; attaching, when
        // requested, happens through the addView below.
        View root = inflater.inflate(R.layout.popview_wx_public_pay, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxPublicPayPopupBinding bind(@NonNull View rootView) {
        // The first child view that is not found names the error.
        int id;
        String missingId;
        // Every missing child breaks out of this block to the throw, and only a complete set of
        // eight reaches the return.
        missingId: {
            id = R.id.code_iv;
            ImageView codeIv = (ImageView) rootView.findViewById(id);
            if (codeIv == null) {
                missingId = "codeIv";
                break missingId;
            }

            id = R.id.copy_tv;
            TextView copyTv = (TextView) rootView.findViewById(id);
            if (copyTv == null) {
                missingId = "copyTv";
                break missingId;
            }

            id = R.id.icon_iv;
            ImageView iconIv = (ImageView) rootView.findViewById(id);
            if (iconIv == null) {
                missingId = "iconIv";
                break missingId;
            }

            id = R.id.next_tv;
            TextView nextTv = (TextView) rootView.findViewById(id);
            if (nextTv == null) {
                missingId = "nextTv";
                break missingId;
            }

            id = R.id.root_fl;
            FrameLayout rootFl = (FrameLayout) rootView.findViewById(id);
            if (rootFl == null) {
                missingId = "rootFl";
                break missingId;
            }

            id = R.id.root_ll;
            LinearLayout rootLl = (LinearLayout) rootView.findViewById(id);
            if (rootLl == null) {
                missingId = "rootLl";
                break missingId;
            }

            id = R.id.service_tv;
            TextView serviceTv = (TextView) rootView.findViewById(id);
            if (serviceTv == null) {
                missingId = "serviceTv";
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                missingId = "titleTv";
                break missingId;
            }

            // After all eight lookups succeed, the root itself must still be a FrameLayout, or
            // this cast throws ClassCastException.
            return new WxPublicPayPopupBinding((FrameLayout) rootView, codeIv, copyTv, iconIv,
                    nextTv, rootFl, rootLl, serviceTv, titleTv);
        }
        // Example: with next_tv and title_tv both absent, the message is "Missing required view
        // with ID: nextTv", because the lookups after next_tv never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
