/*
 * Holds direct references to the root LinearLayout of the chat info layout and nine of its
 * children: a gallery row, a RecyclerView, five ShapeTextViews and two TextViews. Both inflate
 * overloads end in bind. bind resolves every child once by resource id, so callers read the public
 * final fields instead of calling findViewById again. A binding is built only when all nine
 * children exist; otherwise bind throws before any object is created.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Layout: view_chat_info.xml
 */
public final class ChatInfoBinding implements ViewBinding {

    @g0_2
    public final LinearLayout root;

    @g0_2
    public final RecyclerView recyclerView;

    @g0_2
    public final LinearLayout llGallery;

    @g0_2
    public final ShapeTextView tvAge;

    @g0_2
    public final ShapeTextView tvHeight;

    @g0_2
    public final ShapeTextView tvJob;

    @g0_2
    public final TextView tvMore;

    @g0_2
    public final TextView tvNoAuth;

    @g0_2
    public final ShapeTextView tvRealName;

    @g0_2
    public final ShapeTextView tvRealPerson;

    /**
     * Takes the gallery row before the RecyclerView, the reverse of the field order, so positional
     * callers must follow this parameter list.
     */
    public ChatInfoBinding(@g0_2 LinearLayout root, @g0_2 LinearLayout llGallery, @g0_2 RecyclerView recyclerView, @g0_2 ShapeTextView tvAge, @g0_2 ShapeTextView tvHeight, @g0_2 ShapeTextView tvJob, @g0_2 TextView tvMore, @g0_2 TextView tvNoAuth, @g0_2 ShapeTextView tvRealName, @g0_2 ShapeTextView tvRealPerson) {
        this.root = root;
        this.llGallery = llGallery;
        this.recyclerView = recyclerView;
        this.tvAge = tvAge;
        this.tvHeight = tvHeight;
        this.tvJob = tvJob;
        this.tvMore = tvMore;
        this.tvNoAuth = tvNoAuth;
        this.tvRealName = tvRealName;
        this.tvRealPerson = tvRealPerson;
    }

    @Override
    @g0_2
    public LinearLayout getRoot() {
        return root;
    }

    @g0_2
    public static ChatInfoBinding inflate(@g0_2 LayoutInflater inflater) {
        // A null parent with attachToParent false gives a root that is not attached and has no
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @g0_2
    public static ChatInfoBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The parent, when given, only lets the root's layout
        // parameters be resolved, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.view_chat_info, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static ChatInfoBinding bind(@g0_2 View rootView) {
        String missingId;
        // In this labelled block, each failed lookup records the field name and breaks out to the
        // throw. The first missing view in this order wins and later views are not searched: if
        // tv_age is absent, the message ends with tvAge even when tv_job is also absent.
        missingId: {
        LinearLayout llGallery = rootView.findViewById(R.id.ll_gallery);
        if (llGallery == null) {
            missingId = "llGallery";
            break missingId;
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            missingId = "recyclerView";
            break missingId;
        }
        ShapeTextView tvAge = rootView.findViewById(R.id.tv_age);
        if (tvAge == null) {
            missingId = "tvAge";
            break missingId;
        }
        ShapeTextView tvHeight = rootView.findViewById(R.id.tv_height);
        if (tvHeight == null) {
            missingId = "tvHeight";
            break missingId;
        }
        ShapeTextView tvJob = rootView.findViewById(R.id.tv_job);
        if (tvJob == null) {
            missingId = "tvJob";
            break missingId;
        }
        TextView tvMore = rootView.findViewById(R.id.tv_more);
        if (tvMore == null) {
            missingId = "tvMore";
            break missingId;
        }
        TextView tvNoAuth = rootView.findViewById(R.id.tv_no_auth);
        if (tvNoAuth == null) {
            missingId = "tvNoAuth";
            break missingId;
        }
        ShapeTextView tvRealName = rootView.findViewById(R.id.tv_real_name);
        if (tvRealName == null) {
            missingId = "tvRealName";
            break missingId;
        }
        ShapeTextView tvRealPerson = rootView.findViewById(R.id.tv_real_person);
        if (tvRealPerson == null) {
            missingId = "tvRealPerson";
            break missingId;
        }
        // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
        return new ChatInfoBinding((LinearLayout) rootView, llGallery, recyclerView, tvAge, tvHeight,
                tvJob, tvMore, tvNoAuth, tvRealName, tvRealPerson);
        }
        // This line is reachable only through a break, so missingId is always assigned here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
