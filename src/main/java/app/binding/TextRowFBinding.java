/*
 * Binds a LinearLayout-rooted layout with one required TextView into final fields. Both inflate
 * overloads build the view tree and hand it to bind, which verifies the TextView exists before it
 * creates the binding.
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

public final class TextRowFBinding implements ViewBinding {
	@g0_2
	public final LinearLayout rootView;

	@g0_2
	public final TextView tvTextVhotpw;

	public TextRowFBinding(@g0_2 LinearLayout rootView, @g0_2 TextView tvTextVhotpw) {
		this.rootView = rootView;
		this.tvTextVhotpw = tvTextVhotpw;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return rootView;
	}

	@g0_2
	public static TextRowFBinding inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextRowFBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Attach is false so a non-null parent can still set the root's layout parameters.
		// Attaching is left to the flag below, where a true flag with a null parent throws at
		// addView.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_shtmbcc54_activity_nksdgk10, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextRowFBinding bind(@g0_2 View rootView) {
		int id;
		String missingId;
		missingId: {
			id = R.id.tv_text_vhotpw;
			TextView tvTextVhotpw = rootView.findViewById(id);
			if (tvTextVhotpw == null) {
				missingId = "tvTextVhotpw";
				// Leaving the labeled block skips the return, so the thrown exception names the
				// field whose view is absent.
				break missingId;
			}

			return new TextRowFBinding((LinearLayout) rootView, tvTextVhotpw);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
