/*
 * Gives typed access to the pop_job_select layout: a root FrameLayout holding a container frame, a
 * list and two text views. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves the four children under the given root in a fixed order. If any of them is absent it
 * throws NullPointerException instead of returning, so a binding never exists with a null field.
 * Callers then use the fields directly, and getRoot returns the root that bind received.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobSelectPopupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * The type is the support-library RecyclerView, so the layout's recycler_view element must be
     * that class for the cast in bind to succeed.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    public JobSelectPopupBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout params from a parent until it
        // is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value as the popup's own root; the parent, if any,
        // only shapes its layout params before the optional manual addView below.
        View root = inflater.inflate(R.layout.pop_job_select, parent, false);
        // attachToParent true with a null parent makes parent.addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JobSelectPopupBinding bind(@NonNull View rootView) {
        // The first child view that is not found names the error.
        int id;
        String missingId;
        // Each failed lookup jumps past the return to the throw, so the throw only runs when a
        // child is missing.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                missingId = "flContainer";
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                missingId = "tvCancel";
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                missingId = "tvConfirm";
                break missingId;
            }

            // The root itself must be a FrameLayout, or this cast throws ClassCastException after
            // all four children were found.
            return new JobSelectPopupBinding((FrameLayout) rootView, flContainer, recyclerView,
                    tvCancel, tvConfirm);
        }
        // Example: if tv_cancel and tv_confirm are both absent, only "tvCancel" appears in the
        // message, since the search stops at the first gap.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
