/*
 * Gives typed access to a layout rooted at a FrameLayout that contains three LinearLayout groups
 * and one TextView, all required. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the four children in a fixed order and either returns a fully filled holder
 * or throws on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class PopviewLessPermissionBinding implements ViewBinding {
    @w.g0_2
    public final FrameLayout root;

    @w.g0_2
    public final LinearLayout locationLl;

    @w.g0_2
    public final TextView nextTv;

    @w.g0_2
    public final LinearLayout phoneLl;

    @w.g0_2
    public final LinearLayout storageLl;

    /**
     * Stores the views as given without checks; bind is the path that ensures none is null.
     */
    public PopviewLessPermissionBinding(@w.g0_2 FrameLayout root, @w.g0_2 LinearLayout locationLl,
            @w.g0_2 TextView nextTv, @w.g0_2 LinearLayout phoneLl,
            @w.g0_2 LinearLayout storageLl) {
        this.root = root;
        this.locationLl = locationLl;
        this.nextTv = nextTv;
        this.phoneLl = phoneLl;
        this.storageLl = storageLl;
    }

    @w.g0_2
    public static PopviewLessPermissionBinding inflate(@w.g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static PopviewLessPermissionBinding inflate(@w.g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent only supplies layout parameters here; attaching, if requested, is done once
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.popview_less_permission, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @w.g0_2
    public static PopviewLessPermissionBinding bind(@w.g0_2 View rootView) {
        // Each lookup records its view name, so the first missing view can be reported.
        int id;
        String missingId;
        missingId: {
            id = R.id.location_ll;
            missingId = "locationLl";
            LinearLayout locationLl = rootView.findViewById(id);
            if (locationLl == null) {
                break missingId;
            }

            id = R.id.next_tv;
            missingId = "nextTv";
            TextView nextTv = rootView.findViewById(id);
            if (nextTv == null) {
                break missingId;
            }

            id = R.id.phone_ll;
            missingId = "phoneLl";
            LinearLayout phoneLl = rootView.findViewById(id);
            if (phoneLl == null) {
                break missingId;
            }

            id = R.id.storage_ll;
            missingId = "storageLl";
            LinearLayout storageLl = rootView.findViewById(id);
            if (storageLl == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root passed to bind must be a
            // FrameLayout or this cast throws a ClassCastException.
            return new PopviewLessPermissionBinding((FrameLayout) rootView, locationLl, nextTv,
                    phoneLl, storageLl);
        }
        // Lookups stop at the first null, so if both next_tv and storage_ll are absent, the
        // message names only nextTv: "Missing required view with ID: nextTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
