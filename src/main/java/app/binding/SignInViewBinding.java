/*
 * Binds a sign-in layout with a LinearLayout root and seven numbered slots, each slot made of a
 * gift image, a reward container, a days label and a reward label. That gives 28 child views plus
 * the root, all kept in final fields. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up all 28 ids in a fixed order and builds the holder only if every lookup
 * succeeds. Otherwise it throws NullPointerException naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;

import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SignInViewBinding implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  /**
   * Gift images for slots 1 to 7. The suffix number is the only thing that ties a field to its
   * slot; the same number appears in the llReward, tvDays and tvReward fields.
   */
  @g0_2
  public final ImageView ivGift1;

  @g0_2
  public final ImageView ivGift2;

  @g0_2
  public final ImageView ivGift3;

  @g0_2
  public final ImageView ivGift4;

  @g0_2
  public final ImageView ivGift5;

  @g0_2
  public final ImageView ivGift6;

  @g0_2
  public final ImageView ivGift7;

  /**
   * Reward containers for slots 1 to 7, held as LinearLayouts. bind casts each lookup result to
   * LinearLayout, so the layout must use that type for these ids.
   */
  @g0_2
  public final LinearLayout llReward1;

  @g0_2
  public final LinearLayout llReward2;

  @g0_2
  public final LinearLayout llReward3;

  @g0_2
  public final LinearLayout llReward4;

  @g0_2
  public final LinearLayout llReward5;

  @g0_2
  public final LinearLayout llReward6;

  @g0_2
  public final LinearLayout llReward7;

  /**
   * Days labels for slots 1 to 7.
   */
  @g0_2
  public final TextView tvDays1;

  @g0_2
  public final TextView tvDays2;

  @g0_2
  public final TextView tvDays3;

  @g0_2
  public final TextView tvDays4;

  @g0_2
  public final TextView tvDays5;

  @g0_2
  public final TextView tvDays6;

  @g0_2
  public final TextView tvDays7;

  /**
   * Reward labels for slots 1 to 7, the last group that bind resolves.
   */
  @g0_2
  public final TextView tvReward1;

  @g0_2
  public final TextView tvReward2;

  @g0_2
  public final TextView tvReward3;

  @g0_2
  public final TextView tvReward4;

  @g0_2
  public final TextView tvReward5;

  @g0_2
  public final TextView tvReward6;

  @g0_2
  public final TextView tvReward7;

  /**
   * Stores the given references as they are, with no null checks; bind is the path that guarantees
   * all 28 children are present. Callers building a holder directly take on that duty themselves.
   */
  public SignInViewBinding(@g0_2 LinearLayout rootView, @g0_2 ImageView ivGift1,
      @g0_2 ImageView ivGift2, @g0_2 ImageView ivGift3, @g0_2 ImageView ivGift4,
      @g0_2 ImageView ivGift5, @g0_2 ImageView ivGift6, @g0_2 ImageView ivGift7,
      @g0_2 LinearLayout llReward1, @g0_2 LinearLayout llReward2,
      @g0_2 LinearLayout llReward3, @g0_2 LinearLayout llReward4,
      @g0_2 LinearLayout llReward5, @g0_2 LinearLayout llReward6,
      @g0_2 LinearLayout llReward7, @g0_2 TextView tvDays1, @g0_2 TextView tvDays2,
      @g0_2 TextView tvDays3, @g0_2 TextView tvDays4, @g0_2 TextView tvDays5,
      @g0_2 TextView tvDays6, @g0_2 TextView tvDays7, @g0_2 TextView tvReward1,
      @g0_2 TextView tvReward2, @g0_2 TextView tvReward3, @g0_2 TextView tvReward4,
      @g0_2 TextView tvReward5, @g0_2 TextView tvReward6, @g0_2 TextView tvReward7) {
    this.rootView = rootView;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGift4 = ivGift4;
    this.ivGift5 = ivGift5;
    this.ivGift6 = ivGift6;
    this.ivGift7 = ivGift7;
    this.llReward1 = llReward1;
    this.llReward2 = llReward2;
    this.llReward3 = llReward3;
    this.llReward4 = llReward4;
    this.llReward5 = llReward5;
    this.llReward6 = llReward6;
    this.llReward7 = llReward7;
    this.tvDays1 = tvDays1;
    this.tvDays2 = tvDays2;
    this.tvDays3 = tvDays3;
    this.tvDays4 = tvDays4;
    this.tvDays5 = tvDays5;
    this.tvDays6 = tvDays6;
    this.tvDays7 = tvDays7;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvReward3 = tvReward3;
    this.tvReward4 = tvReward4;
    this.tvReward5 = tvReward5;
    this.tvReward6 = tvReward6;
    this.tvReward7 = tvReward7;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static SignInViewBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static SignInViewBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own LinearLayout root and parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.weiget_sign_in_view2, parent, false);
    // When true, parent must be non-null, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is all gift images, then all reward containers, then all days labels, then all
   * reward labels, each group from 1 to 7. missingId is overwritten before every lookup, so when a
   * lookup returns null it still holds that view's name. For example, if tv_days3 and tv_reward5
   * are both absent, the 15 earlier lookups succeed, tvDays3 fails first and the message ends with
   * "tvDays3". tvReward5 is never reached.
   */
  @g0_2
  public static SignInViewBinding bind(@g0_2 View rootView) {
    // Each view's name is recorded before its lookup, for the error message.
    String missingId;
    // Any break jumps past the final return to the throw after the block. Falling through all
    // checks returns from inside the block, so the throw runs only on a failed lookup.
    missingId: {
      missingId = "ivGift1";
      ImageView ivGift1 = (ImageView) rootView.findViewById(R.id.iv_gift1);
      if (ivGift1 == null) {
        break missingId;
      }

      missingId = "ivGift2";
      ImageView ivGift2 = (ImageView) rootView.findViewById(R.id.iv_gift2);
      if (ivGift2 == null) {
        break missingId;
      }

      missingId = "ivGift3";
      ImageView ivGift3 = (ImageView) rootView.findViewById(R.id.iv_gift3);
      if (ivGift3 == null) {
        break missingId;
      }

      missingId = "ivGift4";
      ImageView ivGift4 = (ImageView) rootView.findViewById(R.id.iv_gift4);
      if (ivGift4 == null) {
        break missingId;
      }

      missingId = "ivGift5";
      ImageView ivGift5 = (ImageView) rootView.findViewById(R.id.iv_gift5);
      if (ivGift5 == null) {
        break missingId;
      }

      missingId = "ivGift6";
      ImageView ivGift6 = (ImageView) rootView.findViewById(R.id.iv_gift6);
      if (ivGift6 == null) {
        break missingId;
      }

      missingId = "ivGift7";
      ImageView ivGift7 = (ImageView) rootView.findViewById(R.id.iv_gift7);
      if (ivGift7 == null) {
        break missingId;
      }

      missingId = "llReward1";
      LinearLayout llReward1 = (LinearLayout) rootView.findViewById(R.id.ll_reward1);
      if (llReward1 == null) {
        break missingId;
      }

      missingId = "llReward2";
      LinearLayout llReward2 = (LinearLayout) rootView.findViewById(R.id.ll_reward2);
      if (llReward2 == null) {
        break missingId;
      }

      missingId = "llReward3";
      LinearLayout llReward3 = (LinearLayout) rootView.findViewById(R.id.ll_reward3);
      if (llReward3 == null) {
        break missingId;
      }

      missingId = "llReward4";
      LinearLayout llReward4 = (LinearLayout) rootView.findViewById(R.id.ll_reward4);
      if (llReward4 == null) {
        break missingId;
      }

      missingId = "llReward5";
      LinearLayout llReward5 = (LinearLayout) rootView.findViewById(R.id.ll_reward5);
      if (llReward5 == null) {
        break missingId;
      }

      missingId = "llReward6";
      LinearLayout llReward6 = (LinearLayout) rootView.findViewById(R.id.ll_reward6);
      if (llReward6 == null) {
        break missingId;
      }

      missingId = "llReward7";
      LinearLayout llReward7 = (LinearLayout) rootView.findViewById(R.id.ll_reward7);
      if (llReward7 == null) {
        break missingId;
      }

      missingId = "tvDays1";
      TextView tvDays1 = (TextView) rootView.findViewById(R.id.tv_days1);
      if (tvDays1 == null) {
        break missingId;
      }

      missingId = "tvDays2";
      TextView tvDays2 = (TextView) rootView.findViewById(R.id.tv_days2);
      if (tvDays2 == null) {
        break missingId;
      }

      missingId = "tvDays3";
      TextView tvDays3 = (TextView) rootView.findViewById(R.id.tv_days3);
      if (tvDays3 == null) {
        break missingId;
      }

      missingId = "tvDays4";
      TextView tvDays4 = (TextView) rootView.findViewById(R.id.tv_days4);
      if (tvDays4 == null) {
        break missingId;
      }

      missingId = "tvDays5";
      TextView tvDays5 = (TextView) rootView.findViewById(R.id.tv_days5);
      if (tvDays5 == null) {
        break missingId;
      }

      missingId = "tvDays6";
      TextView tvDays6 = (TextView) rootView.findViewById(R.id.tv_days6);
      if (tvDays6 == null) {
        break missingId;
      }

      missingId = "tvDays7";
      TextView tvDays7 = (TextView) rootView.findViewById(R.id.tv_days7);
      if (tvDays7 == null) {
        break missingId;
      }

      missingId = "tvReward1";
      TextView tvReward1 = (TextView) rootView.findViewById(R.id.tv_reward1);
      if (tvReward1 == null) {
        break missingId;
      }

      missingId = "tvReward2";
      TextView tvReward2 = (TextView) rootView.findViewById(R.id.tv_reward2);
      if (tvReward2 == null) {
        break missingId;
      }

      missingId = "tvReward3";
      TextView tvReward3 = (TextView) rootView.findViewById(R.id.tv_reward3);
      if (tvReward3 == null) {
        break missingId;
      }

      missingId = "tvReward4";
      TextView tvReward4 = (TextView) rootView.findViewById(R.id.tv_reward4);
      if (tvReward4 == null) {
        break missingId;
      }

      missingId = "tvReward5";
      TextView tvReward5 = (TextView) rootView.findViewById(R.id.tv_reward5);
      if (tvReward5 == null) {
        break missingId;
      }

      missingId = "tvReward6";
      TextView tvReward6 = (TextView) rootView.findViewById(R.id.tv_reward6);
      if (tvReward6 == null) {
        break missingId;
      }

      missingId = "tvReward7";
      TextView tvReward7 = (TextView) rootView.findViewById(R.id.tv_reward7);
      if (tvReward7 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, group by group. A swap between two views
      // of the same type would still compile, so order matters here. The root cast throws
      // ClassCastException if the bound view is not a LinearLayout.
      return new SignInViewBinding((LinearLayout) rootView, ivGift1, ivGift2, ivGift3, ivGift4,
          ivGift5, ivGift6, ivGift7, llReward1, llReward2, llReward3, llReward4, llReward5,
          llReward6, llReward7, tvDays1, tvDays2, tvDays3, tvDays4, tvDays5, tvDays6, tvDays7,
          tvReward1, tvReward2, tvReward3, tvReward4, tvReward5, tvReward6, tvReward7);
    }
    // missingId holds the field name of the first absent view, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
