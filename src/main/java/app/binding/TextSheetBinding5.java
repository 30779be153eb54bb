/*
 * Wraps an inflated layout as a LinearLayout root plus one required TextView. inflate either
 * leaves the views detached or adds them to a parent, then bind finds the TextView by id or throws
 * naming it.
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

public final class TextSheetBinding5 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextSheetBinding5(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextSheetBinding5 inflate(@g0_2 LayoutInflater inflater) {
		// A null parent and false leave the inflated root detached and without parent layout
		// params.
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextSheetBinding5 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach stays false so the returned View is the layout itself rather than the parent.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ovgfxub46_activity_wezyrp15, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextSheetBinding5 bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			// If the lookup returns null, the break reaches the throw with this name in missingId.
			missingId = "tvTextRrhwkn";
			TextView text = rootView.findViewById(R.id.tv_text_rrhwkn);
			if (text == null) {
				break missingId;
			}

			return new TextSheetBinding5((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
