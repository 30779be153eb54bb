/*
 * Binds a layout whose FrameLayout root holds a SmartRefreshLayout, a RecyclerView and an included
 * load-state layout, which gets its own ViewLoadStateBinding. inflate builds the tree, optionally
 * attaches it and passes the root to bind. bind checks the three ids in a fixed order and stops at
 * the first missing one.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RefreshRecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The nested binding for the included layout, built by ViewLoadStateBinding.bind from the view
     * found under load_state_layout.
     */
    @NonNull
    public final ViewLoadStateBinding loadState;

    @NonNull
    public final RecyclerView mmRecyclerView;

    @NonNull
    public final SmartRefreshLayout mmRefreshLayout;

    public RefreshRecyclerBinding(@NonNull FrameLayout rootView,
            @NonNull ViewLoadStateBinding loadState, @NonNull RecyclerView mmRecyclerView,
            @NonNull SmartRefreshLayout mmRefreshLayout) {
        this.rootView = rootView;
        this.loadState = loadState;
        this.mmRecyclerView = mmRecyclerView;
        this.mmRefreshLayout = mmRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the optional parent only shapes layout params,
        // and the branch below attaches when asked.
        View root = inflater.inflate(R.layout.view_refresh_recyclerview, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshRecyclerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with the name of its field.
        String missingId;
        missingId: {
            View loadState = rootView.findViewById(R.id.load_state_layout);
            if (loadState == null) {
                // The message uses "loadStateLayout", taken from the id, not the field name
                // loadState.
                missingId = "loadStateLayout";
                break missingId;
            }
            // The nested bind runs before the recycler and refresh layout are looked up, so any
            // failure it raises comes first.
            ViewLoadStateBinding _loadState = ViewLoadStateBinding.bind(loadState);
            RecyclerView mmRecyclerView = (RecyclerView) rootView.findViewById(R.id.mmRecyclerView);
            if (mmRecyclerView == null) {
                missingId = "mmRecyclerView";
                break missingId;
            }

            // Checked last; when several views are missing, only the first missing one in this
            // order is reported.
            SmartRefreshLayout mmRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.mmRefreshLayout);
            if (mmRefreshLayout == null) {
                missingId = "mmRefreshLayout";
                break missingId;
            }

            // The root cast throws ClassCastException unless the root is a FrameLayout.
            return new RefreshRecyclerBinding((FrameLayout) rootView, _loadState, mmRecyclerView,
                    mmRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
