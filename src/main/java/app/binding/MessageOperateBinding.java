/*
 * Gives typed access to an inflated popup: a LinearLayout root and two TextViews found by resource
 * id. Both inflate overloads end in bind, which checks each required child and throws before
 * building anything, so bind never returns a holder with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MessageOperateBinding implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView clearButton;

	@g0_2
	public final TextView readButton;

	public MessageOperateBinding(@g0_2 LinearLayout rootView, @g0_2 TextView clearButton,
			@g0_2 TextView readButton) {
		this.root = rootView;
		this.clearButton = clearButton;
		this.readButton = readButton;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static MessageOperateBinding inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static MessageOperateBinding inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the returned View the layout root instead of the parent. Attaching
		// happens below only on request, and a true flag then needs a non-null parent.
		View root = inflater.inflate(R.layout.popview_message_operate, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static MessageOperateBinding bind(@g0_2 View rootView) {
		String missingId;
		// missingId is set before each lookup, so a break leaves it naming the first absent view.
		// With only one_key_read missing, the message ends in oneKeyRead.
		missingId: {
			missingId = "oneKeyClear";
			TextView clearButton = rootView.findViewById(R.id.one_key_clear);
			if (clearButton == null) {
				break missingId;
			}

			missingId = "oneKeyRead";
			TextView readButton = rootView.findViewById(R.id.one_key_read);
			if (readButton == null) {
				break missingId;
			}

			return new MessageOperateBinding((LinearLayout) rootView, clearButton, readButton);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
