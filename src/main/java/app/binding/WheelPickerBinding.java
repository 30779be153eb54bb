/*
 * Typed holder for a selection popup: a FrameLayout root, an inner FrameLayout, three LoopView
 * wheels and two TextViews. inflate builds the tree and may attach it, then bind looks up the six
 * children by id in a fixed order. The holder is built only when all six are found; otherwise bind
 * throws NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weigan.loopview.LoopView;
import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WheelPickerBinding implements ViewBinding {
	@g0_2
	public final FrameLayout root;

	@g0_2
	public final FrameLayout container;

	@g0_2
	public final LoopView loopB;

	@g0_2
	public final LoopView loopH;

	@g0_2
	public final LoopView loopW;

	@g0_2
	public final TextView cancelButton;

	@g0_2
	public final TextView confirmButton;

	public WheelPickerBinding(@g0_2 FrameLayout rootView,
	@g0_2 FrameLayout container,
	@g0_2 LoopView loopB, @g0_2 LoopView loopH,
			@g0_2 LoopView loopW, @g0_2 TextView cancelButton, @g0_2 TextView confirmButton) {
		this.root = rootView;
		this.container = container;
		this.loopB = loopB;
		this.loopH = loopH;
		this.loopW = loopW;
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
	}

	@Override
	@g0_2
	public FrameLayout getRoot() {
		return root;
	}

	@g0_2
	public static WheelPickerBinding inflate(@g0_2 LayoutInflater inflater) {
		// With a null parent, inflate supplies no parent layout params and the popup stays
		// detached.
		return inflate(inflater, null, false);
	}

	@g0_2
	public static WheelPickerBinding inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is false so inflate returns the popup root, not the parent; a true flag attaches
		// it below and requires a non-null parent.
		View root = inflater.inflate(R.layout.pop_bwh_wheel_select, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static WheelPickerBinding bind(@g0_2 View rootView) {
		String missingId;
		// Lookups run container, loopB, loopH, loopW, tvCancel, tvConfirm. If loop_h and
		// tv_confirm were both absent, the break happens at loop_h and the message names only
		// loopH.
		missingId: {
			missingId = "flContainer";
			FrameLayout container = rootView.findViewById(R.id.fl_container);
			if (container == null) {
				break missingId;
			}

			missingId = "loopB";
			LoopView loopB = rootView.findViewById(R.id.loop_b);
			if (loopB == null) {
				break missingId;
			}

			missingId = "loopH";
			LoopView loopH = rootView.findViewById(R.id.loop_h);
			if (loopH == null) {
				break missingId;
			}

			missingId = "loopW";
			LoopView loopW = rootView.findViewById(R.id.loop_w);
			if (loopW == null) {
				break missingId;
			}

			missingId = "tvCancel";
			TextView cancelButton = rootView.findViewById(R.id.tv_cancel);
			if (cancelButton == null) {
				break missingId;
			}

			missingId = "tvConfirm";
			TextView confirmButton = rootView.findViewById(R.id.tv_confirm);
			if (confirmButton == null) {
				break missingId;
			}

			// rootView must itself be a FrameLayout; another root type makes this cast throw
			// ClassCastException.
			return new WheelPickerBinding((FrameLayout) rootView,
			container,
			loopB, loopH, loopW, cancelButton, confirmButton);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
