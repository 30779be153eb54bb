/*
 * Collects the views of a layout whose root is a RadiusCardView into one holder: nine descendants
 * found by ID, among them a ConstraintLayout, three ImageViews, four TextViews, a MyTextView and a
 * plain View. Callers either inflate the layout through an inflate overload or pass an existing
 * tree to bind; both paths end in bind, which looks the views up in a fixed order and stops at the
 * first one absent. The holder only keeps references, and the views remain part of their
 * hierarchy.
 */
package app.binding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;
import com.elrilor.ax.widget.MyTextView;
import com.elrilor.ax.widget.RadiusCardView;

/**
 * ViewBinding for {@code R.layout.view_fans_dialog_lucky_bag}
 */
public final class LuckyBagDialogBinding implements ViewBinding {
    @w.g0_2
    public final RadiusCardView root;

    @w.g0_2
    public final View dashedLine;

    @w.g0_2
    public final ImageView dressImage;

    @w.g0_2
    public final ConstraintLayout goodLayout;

    @w.g0_2
    public final ImageView moreGoodImage;

    @w.g0_2
    public final TextView extraText;

    @w.g0_2
    public final MyTextView goodCount;

    @w.g0_2
    public final TextView goodName;

    @w.g0_2
    public final TextView goodPrize;

    @w.g0_2
    public final TextView luckyBagTime;

    /**
     * Parameters come in a different order from the field declarations, with dashedLine last;
     * positional callers must follow this signature, and swapping two same-typed views such as
     * goodName and goodPrize compiles without error.
     */
    public LuckyBagDialogBinding(@w.g0_2 RadiusCardView root, @w.g0_2 ConstraintLayout goodLayout,
            @w.g0_2 ImageView dressImage, @w.g0_2 ImageView moreGoodImage,
            @w.g0_2 TextView extraText, @w.g0_2 MyTextView goodCount,
            @w.g0_2 TextView goodName, @w.g0_2 TextView goodPrize,
            @w.g0_2 TextView luckyBagTime, @w.g0_2 View dashedLine) {
        this.root = root;
        this.goodLayout = goodLayout;
        this.dressImage = dressImage;
        this.moreGoodImage = moreGoodImage;
        this.extraText = extraText;
        this.goodCount = goodCount;
        this.goodName = goodName;
        this.goodPrize = goodPrize;
        this.luckyBagTime = luckyBagTime;
        this.dashedLine = dashedLine;
    }

    @Override
    @w.g0_2
    public RadiusCardView getRoot() {
        return root;
    }

    @w.g0_2
    public static LuckyBagDialogBinding inflate(@w.g0_2 LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root is returned detached and
        // without layout params from a container.
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static LuckyBagDialogBinding inflate(@w.g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater give the root the parent's layout params
        // while still returning the root; attaching is then done by addView. attachToParent true
        // with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.view_fans_dialog_lucky_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    public static LuckyBagDialogBinding bind(@w.g0_2 View rootView) {
        String missingId;
        missingId: {
            // Each lookup sets missingId before searching, so a null result breaks out to the
            // throw naming the earliest absent view: if R.id.tv_good_count is missing, the first
            // four lookups succeed and the message ends in tvGoodCount.
            missingId = "clGood";
            ConstraintLayout goodLayout = rootView.findViewById(R.id.cl_good);
            if (goodLayout == null) {
                break missingId;
            }

            missingId = "imgDress";
            ImageView dressImage = rootView.findViewById(R.id.img_dress);
            if (dressImage == null) {
                break missingId;
            }

            missingId = "imgMoreGood";
            ImageView moreGoodImage = rootView.findViewById(R.id.img_more_good);
            if (moreGoodImage == null) {
                break missingId;
            }

            missingId = "textView11";
            TextView extraText = rootView.findViewById(R.id.textView11);
            if (extraText == null) {
                break missingId;
            }

            missingId = "tvGoodCount";
            // findViewById's generic result is cast to MyTextView at this assignment, so a view
            // with this ID of another class raises ClassCastException rather than the missing-view
            // exception.
            MyTextView goodCount = rootView.findViewById(R.id.tv_good_count);
            if (goodCount == null) {
                break missingId;
            }

            missingId = "tvGoodName";
            TextView goodName = rootView.findViewById(R.id.tv_good_name);
            if (goodName == null) {
                break missingId;
            }

            missingId = "tvGoodPrize";
            TextView goodPrize = rootView.findViewById(R.id.tv_good_prize);
            if (goodPrize == null) {
                break missingId;
            }

            missingId = "tvLuckyBagTime";
            TextView luckyBagTime = rootView.findViewById(R.id.tv_lucky_bag_time);
            if (luckyBagTime == null) {
                break missingId;
            }

            missingId = "xuxianView2";
            View dashedLine = rootView.findViewById(R.id.xuxianView2);
            if (dashedLine == null) {
                break missingId;
            }

            // The root is cast to RadiusCardView only after all nine lookups succeed, so a tree
            // with another root type fails here with ClassCastException.
            return new LuckyBagDialogBinding((RadiusCardView) rootView, goodLayout, dressImage,
                    moreGoodImage, extraText, goodCount, goodName, goodPrize, luckyBagTime,
                    dashedLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
