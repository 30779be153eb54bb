/*
 * Binds a layout whose RelativeLayout root holds an ImageView and a TextView. inflate builds and
 * optionally attaches the tree, then calls bind. bind looks up both views by id and returns a
 * binding only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ReportMenuItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvTitle;

    public ReportMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.weiget_report_menu_item, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportMenuItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with the name of its field.
        String missingId;
        missingId: {
            // Checked before the title, so if both views are missing the exception names only
            // ivSelect.
            ImageView ivSelect = (ImageView) rootView.findViewById(R.id.iv_select);
            if (ivSelect == null) {
                missingId = "ivSelect";
                break missingId;
            }

            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout.
            return new ReportMenuItemBinding((RelativeLayout) rootView, ivSelect, tvTitle);
        }
        // For example, the message is "Missing required view with ID: tvTitle" when only the title
        // is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
