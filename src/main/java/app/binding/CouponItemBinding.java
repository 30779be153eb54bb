/*
 * Holds typed references to the root view and fifteen child views of one coupon item layout, so
 * callers can fill in prices, titles, times, icons and instruction text without repeated lookups.
 * The static inflate methods build the layout and pass the resulting view to bind. bind finds
 * every child by ID, throws if any is missing, and passes all of them to the constructor. Every
 * field is final and set once, and getRoot exposes the outer LinearLayout for adding to a
 * container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class CouponItemBinding implements ViewBinding {
	/**
	 * Outermost view of the layout; bind gets it by casting the view it is given, not by an ID
	 * lookup, so it is the very object inflate created.
	 */
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ImageView ivInvalid;

	@NonNull
	public final ImageView ivOpenInstructions;

	@NonNull
	public final ImageView ivSelect;

	@NonNull
	public final LinearLayout llCouponRoot;

	@NonNull
	public final LinearLayout llDiscount;

	@NonNull
	public final LinearLayout llOpenInstructions;

	@NonNull
	public final RelativeLayout rlCouponTop;

	@NonNull
	public final TextView tvCouponPrice;

	@NonNull
	public final TextView tvCouponRequirement;

	@NonNull
	public final TextView tvCouponTime;

	@NonNull
	public final TextView tvCouponTitle;

	@NonNull
	public final TextView tvInstructions;

	@NonNull
	public final TextView tvOpenInstructions;

	@NonNull
	public final TextView tvUnit;

	@NonNull
	public final TextView tvUse;

	/**
	 * Only stores the references and does no lookup or null check of its own, so code that calls
	 * it directly instead of through bind must supply matching views itself.
	 */
	public CouponItemBinding(
		@NonNull LinearLayout root,
		@NonNull ImageView ivInvalid,
		@NonNull ImageView ivOpenInstructions,
		@NonNull ImageView ivSelect,
		@NonNull LinearLayout llCouponRoot,
		@NonNull LinearLayout llDiscount,
		@NonNull LinearLayout llOpenInstructions,
		@NonNull RelativeLayout rlCouponTop,
		@NonNull TextView tvCouponPrice,
		@NonNull TextView tvCouponRequirement,
		@NonNull TextView tvCouponTime,
		@NonNull TextView tvCouponTitle,
		@NonNull TextView tvInstructions,
		@NonNull TextView tvOpenInstructions,
		@NonNull TextView tvUnit,
		@NonNull TextView tvUse
	) {
		this.root = root;
		this.ivInvalid = ivInvalid;
		this.ivOpenInstructions = ivOpenInstructions;
		this.ivSelect = ivSelect;
		this.llCouponRoot = llCouponRoot;
		this.llDiscount = llDiscount;
		this.llOpenInstructions = llOpenInstructions;
		this.rlCouponTop = rlCouponTop;
		this.tvCouponPrice = tvCouponPrice;
		this.tvCouponRequirement = tvCouponRequirement;
		this.tvCouponTime = tvCouponTime;
		this.tvCouponTitle = tvCouponTitle;
		this.tvInstructions = tvInstructions;
		this.tvOpenInstructions = tvOpenInstructions;
		this.tvUnit = tvUnit;
		this.tvUse = tvUse;
	}

	/**
	 * Satisfies ViewBinding, so generic code can reach the top view without knowing the concrete
	 * binding type.
	 */
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return root;
	}

	/**
	 * With no parent the inflater has nothing to build layout params for the root from, and the
	 * view comes back detached.
	 */
	@NonNull
	public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent is passed to the inflater only so the root gets layout params matching that
	 * parent; attachToRoot stays false and attaching is done by addView. Passing true with a null
	 * parent makes addView throw NullPointerException.
	 */
	@NonNull
	public static CouponItemBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.weiget_new_coupon_item, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			// bind runs after any addView, so a failed lookup throws with the new view already
			// attached to the parent.
			return bind(root);
		}

		/**
		 * Looks up the children under rootView in a fixed order and stops at the first one that is
		 * missing. For example, if iv_invalid is absent, the NullPointerException reads "Missing
		 * required view with ID: ivInvalid" and no later lookup runs. Any view tree works, not
		 * only one made by inflate, as long as all fifteen IDs are present.
		 */
		@NonNull
		public static CouponItemBinding bind(@NonNull View rootView) {
			ImageView ivInvalid = rootView.findViewById(R.id.iv_invalid);

			// No child here is optional; each null lookup aborts the whole bind.
			if (ivInvalid == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("ivInvalid")
				);
			}

			ImageView ivOpenInstructions = rootView.findViewById(R.id.iv_open_instructions);

			if (ivOpenInstructions == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("ivOpenInstructions")
				);
			}

			ImageView ivSelect = rootView.findViewById(R.id.iv_select);

			if (ivSelect == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("ivSelect")
				);
			}

			LinearLayout llCouponRoot = rootView.findViewById(R.id.ll_coupon_root);

			if (llCouponRoot == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("llCouponRoot")
				);
			}

			LinearLayout llDiscount = rootView.findViewById(R.id.ll_discount);

			if (llDiscount == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("llDiscount")
				);
			}

			LinearLayout llOpenInstructions = rootView.findViewById(R.id.ll_open_instructions);

			if (llOpenInstructions == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("llOpenInstructions")
				);
			}

			RelativeLayout rlCouponTop = rootView.findViewById(R.id.rl_coupon_top);

			if (rlCouponTop == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("rlCouponTop")
				);
			}

			TextView tvCouponPrice = rootView.findViewById(R.id.tv_coupon_price);

			if (tvCouponPrice == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvCouponPrice")
				);
			}

			TextView tvCouponRequirement = rootView.findViewById(R.id.tv_coupon_requirement);

			if (tvCouponRequirement == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvCouponRequirement")
				);
			}

			TextView tvCouponTime = rootView.findViewById(R.id.tv_coupon_time);

			if (tvCouponTime == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvCouponTime")
				);
			}

			TextView tvCouponTitle = rootView.findViewById(R.id.tv_coupon_title);

			if (tvCouponTitle == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvCouponTitle")
				);
			}

			TextView tvInstructions = rootView.findViewById(R.id.tv_instructions);

			if (tvInstructions == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvInstructions")
				);
			}

			TextView tvOpenInstructions = rootView.findViewById(R.id.tv_open_instructions);

			if (tvOpenInstructions == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvOpenInstructions")
				);
			}

			TextView tvUnit = rootView.findViewById(R.id.tv_unit);

			if (tvUnit == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvUnit")
				);
			}

			TextView tvUse = rootView.findViewById(R.id.tv_use);

			if (tvUse == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvUse")
				);
			}

			// The cast runs only after every lookup has succeeded; if rootView is not a
			// LinearLayout, a ClassCastException is thrown instead of the NullPointerException
			// used for missing children.
			return new CouponItemBinding((LinearLayout) rootView, ivInvalid, ivOpenInstructions,
				ivSelect, llCouponRoot, llDiscount, llOpenInstructions, rlCouponTop, tvCouponPrice,
				tvCouponRequirement, tvCouponTime, tvCouponTitle, tvInstructions, tvOpenInstructions,
				tvUnit, tvUse);
		}
	}
