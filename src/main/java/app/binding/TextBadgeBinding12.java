/*
 * Typed holder for a layout whose LinearLayout root contains one required TextView. inflate builds
 * the tree, may add it to a parent, and hands it to bind, which finds the TextView by id or
 * throws.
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

public final class TextBadgeBinding12 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextBadgeBinding12(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextBadgeBinding12 inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextBadgeBinding12 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach stays false so inflate returns the layout root, not the parent; the flag is
		// applied afterwards, and a true flag needs a non-null parent.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_oyaszhc59_activity_uydbew22, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextBadgeBinding12 bind(@g0_2 View rootView) {
		String missingId;
		// A null lookup breaks to the throw with missingId still naming the view; on success the
		// method returns from inside the block.
		missingId: {
			missingId = "tvTextEgkccp";
			TextView text = rootView.findViewById(R.id.tv_text_egkccp);
			if (text == null) {
				break missingId;
			}

			return new TextBadgeBinding12((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
