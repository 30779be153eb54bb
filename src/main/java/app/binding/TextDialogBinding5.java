/*
 * Turns an inflated layout into a typed holder: a LinearLayout root and a single TextView. bind
 * does the lookup for both entry points and fails with a NullPointerException naming the view when
 * the id is not found.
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

public final class TextDialogBinding5 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextDialogBinding5(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextDialogBinding5 inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextDialogBinding5 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Keeping attach false makes inflate return the inflated root, which bind needs, while
		// parent still supplies layout params.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_awkulvb47_activity_ikqrvf5, parent, false);
		if (attachToParent) {
			// Only reached when attachToParent is true; a null parent throws here.
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextDialogBinding5 bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			// A failed lookup jumps past the return to the throw, carrying this name in the
			// message.
			missingId = "tvTextKytuqh";
			TextView text = rootView.findViewById(R.id.tv_text_kytuqh);
			if (text == null) {
				break missingId;
			}

			return new TextDialogBinding5((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
