/*
 * Binds the popview_treasure_hint layout, whose FrameLayout root is the only view the holder
 * exposes. The inflate overloads build the view detached, attach it to parent on request, and call
 * bind. Since there is no child to look up, bind only rejects a null root and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

/**
 * @brief 寻宝提示弹窗视图绑定
 */

public final class TreasureHintPopupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public TreasureHintPopupBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TreasureHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TreasureHintPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root; a non-null parent only lends layout params.
        View root = inflater.inflate(R.layout.popview_treasure_hint, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TreasureHintPopupBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store a null root, so this check is the only thing that
        // stops a null view from reaching the holder.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if rootView is not a FrameLayout.
        return new TreasureHintPopupBinding((FrameLayout) rootView);
    }
}
