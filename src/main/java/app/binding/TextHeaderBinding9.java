/*
 * Typed view holder: a LinearLayout root with one required TextView. Views come from inflate or an
 * existing tree, and both go through bind, which finds the TextView by id or throws naming its
 * field.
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

public final class TextHeaderBinding9 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextHeaderBinding9(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextHeaderBinding9 inflate(@g0_2 LayoutInflater inflater) {
		// No parent is passed, so the inflated root receives no parent layout params and is not
		// attached.
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextHeaderBinding9 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The false flag keeps inflate's result the layout root; explicit attachment below
		// requires parent to be non-null.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_aypitfc57_activity_kugfufb31, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextHeaderBinding9 bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			// On a null lookup the break skips construction and the message names this view.
			missingId = "tvTextAkrvab";
			TextView text = rootView.findViewById(R.id.tv_text_akrvab);
			if (text == null) {
				break missingId;
			}

			return new TextHeaderBinding9((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
