/*
 * Binds a layout whose root is a FrameLayout containing a LottieAnimationView, both held in final
 * fields. The inflate overloads create the view tree and pass the root to bind, which finds the
 * animation view by ID and throws NullPointerException if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LoadingPopupBinding implements ViewBinding {
    @g0_2
    public final FrameLayout rootView;

    @g0_2
    public final LottieAnimationView lav;

    public LoadingPopupBinding(@g0_2 FrameLayout rootView,
            @g0_2 LottieAnimationView lav) {
        this.rootView = rootView;
        this.lav = lav;
    }

    @Override
    @g0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @g0_2
    public static LoadingPopupBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static LoadingPopupBinding inflate(@g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a given parent only supplies the root's layout
        // parameters and attaching is handled below.
        View root = inflater.inflate(R.layout.popview_common_loading, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static LoadingPopupBinding bind(@g0_2 View rootView) {
        // Fails with the name of the first missing child view.
        String missingId;
        missingId: {
            LottieAnimationView lav = rootView.findViewById(R.id.lav);
            if (lav == null) {
                missingId = "lav";
                break missingId;
            }
            // The root must be a FrameLayout; any other root type throws ClassCastException on
            // this cast.
            return new LoadingPopupBinding((FrameLayout) rootView, lav);
        }
        // Reached only through the break, giving "Missing required view with ID: lav".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
