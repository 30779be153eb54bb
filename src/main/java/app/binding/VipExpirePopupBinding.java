/*
 * Binds the popview_vip_expire layout, whose root is a FrameLayout, to eight views: three icons, a
 * content LinearLayout, a RecyclerView and three TextViews. The two inflate overloads create the
 * view tree and delegate to bind. bind resolves the IDs in declaration order and throws a
 * NullPointerException naming the first missing one before any binding object exists. Apart from
 * the final fields set once in the constructor, the class keeps no state.
 */
package app.binding;

import android.support.v7.widget.RecyclerView;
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

/**
 * ViewBinding wrapper for the expiring VIP dialog.
 *
 * What: Expose a typed view-binding that mirrors popview_vip_expire.xml.
 * How: Resolve views by IDs with findViewById and provide generated-style accessors.
 *
 * 【初学者导读】这是“过期提醒弹窗”的绑定类：
 * - 本类只负责“找到布局里的控件”。
 */

public final class VipExpirePopupBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView renewIcon;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView vipList;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final TextView fullOffText;
    @NonNull
    public final TextView youdouText;

    /**
     * Assigns without validation; instances built through bind always have all eight views
     * non-null.
     */
    public VipExpirePopupBinding(@NonNull FrameLayout root,
                                 @NonNull ImageView closeIcon,
                                 @NonNull ImageView moreIcon,
                                 @NonNull ImageView renewIcon,
                                 @NonNull LinearLayout contentLayout,
                                 @NonNull RecyclerView vipList,
                                 @NonNull TextView daysText,
                                 @NonNull TextView fullOffText,
                                 @NonNull TextView youdouText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.moreIcon = moreIcon;
        this.renewIcon = renewIcon;
        this.contentLayout = contentLayout;
        this.vipList = vipList;
        this.daysText = daysText;
        this.fullOffText = fullOffText;
        this.youdouText = youdouText;
    }

    @NonNull
    public static VipExpirePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, parent must be non-null since addView is called on it. When it is
     * false, parent may be null and only affects the root's layout parameters.
     */
    @NonNull
    public static VipExpirePopupBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToRoot) {
        // attachToRoot is fixed to false in this call so the method gets back the popup's root
        // view itself, which is what bind expects.
        View rootView = inflater.inflate(R.layout.popview_vip_expire, parent, false);
        if (attachToRoot) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Any view tree containing these IDs can be bound, not only one made by inflate; findViewById
     * searches rootView and all of its descendants.
     */
    @NonNull
    public static VipExpirePopupBinding bind(@NonNull View rootView) {
        ImageView closeIcon;
        closeIcon = (ImageView) rootView.findViewById(R.id.iv_close);
        if (closeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivClose"));
        }
        ImageView moreIcon;
        moreIcon = (ImageView) rootView.findViewById(R.id.iv_more);
        if (moreIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivMore"));
        }
        ImageView renewIcon;
        renewIcon = (ImageView) rootView.findViewById(R.id.iv_renew);
        if (renewIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivRenew"));
        }
        LinearLayout contentLayout;
        // This ID is the bare ll, so its error label is also "ll". The other IDs are converted to
        // camelCase, for example iv_close reported as ivClose.
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ll"));
        }
        RecyclerView vipList;
        vipList = (RecyclerView) rootView.findViewById(R.id.rv_vip);
        if (vipList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rvVip"));
        }
        TextView daysText;
        daysText = (TextView) rootView.findViewById(R.id.tv_days);
        if (daysText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvDays"));
        }
        TextView fullOffText;
        fullOffText = (TextView) rootView.findViewById(R.id.tv_full_off);
        if (fullOffText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvFullOff"));
        }
        TextView youdouText;
        youdouText = (TextView) rootView.findViewById(R.id.tv_youdou);
        if (youdouText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvYoudou"));
        }
        // The FrameLayout cast of the root runs only after all eight lookups pass, so a wrong root
        // type surfaces here as ClassCastException.
        return new VipExpirePopupBinding((FrameLayout) rootView,  closeIcon, moreIcon, renewIcon, contentLayout, vipList, daysText,
            fullOffText, youdouText);
    }
}
