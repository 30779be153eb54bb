/*
 * Binds a layout with a FrameLayout root and five children: a cancel TextView, an inner
 * FrameLayout and three time TextViews, all kept in final fields. Both inflate overloads feed the
 * new tree to bind, which looks up every child by ID in a fixed order and builds the binding only
 * when all five are found. rootFl is a separate view found by ID and is distinct from rootView,
 * the root of the inflated layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class StopTalkTimeBinding implements ViewBinding {
    @g0_2
    public final FrameLayout rootView;

    @g0_2
    public final TextView cancelTv;

    /**
     * A FrameLayout looked up by ID inside the tree, separate from the rootView field.
     */
    @g0_2
    public final FrameLayout rootFl;

    @g0_2
    public final TextView time1Tv;

    @g0_2
    public final TextView time2Tv;

    @g0_2
    public final TextView time3Tv;

    public StopTalkTimeBinding(@g0_2 FrameLayout rootView, @g0_2 TextView cancelTv,
            @g0_2 FrameLayout rootFl, @g0_2 TextView time1Tv, @g0_2 TextView time2Tv,
            @g0_2 TextView time3Tv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.rootFl = rootFl;
        this.time1Tv = time1Tv;
        this.time2Tv = time2Tv;
        this.time3Tv = time3Tv;
    }

    @Override
    @g0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @g0_2
    public static StopTalkTimeBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static StopTalkTimeBinding inflate(@g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means a given parent only shapes the root's layout
        // parameters; the branch below does any attaching.
        View root = inflater.inflate(R.layout.popview_stop_talk_time, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static StopTalkTimeBinding bind(@g0_2 View rootView) {
        // Fails with the name of the first missing child view.
        String missingId;
        // Lookups run in the order cancelTv, rootFl, time1Tv, time2Tv, time3Tv, and the first null
        // one breaks out. For example, if both time2_tv and time3_tv are missing, the exception
        // names only time2Tv, so fixing one missing view can reveal the next.
        missingId: {
            TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
            if (cancelTv == null) {
                missingId = "cancelTv";
                break missingId;
            }
            FrameLayout rootFl = rootView.findViewById(R.id.root_fl);
            if (rootFl == null) {
                missingId = "rootFl";
                break missingId;
            }
            TextView time1Tv = rootView.findViewById(R.id.time1_tv);
            if (time1Tv == null) {
                missingId = "time1Tv";
                break missingId;
            }
            TextView time2Tv = rootView.findViewById(R.id.time2_tv);
            if (time2Tv == null) {
                missingId = "time2Tv";
                break missingId;
            }
            TextView time3Tv = rootView.findViewById(R.id.time3_tv);
            if (time3Tv == null) {
                missingId = "time3Tv";
                break missingId;
            }
            // Reached only when all five lookups succeeded; the cast requires the layout's root to
            // be a FrameLayout, or ClassCastException is thrown.
            return new StopTalkTimeBinding((FrameLayout) rootView, cancelTv, rootFl, time1Tv,
                    time2Tv, time3Tv);
        }
        // The message carries the first missing field name, e.g. "Missing required view with ID:
        // cancelTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
