/*
 * Holds the LinearLayout root of an inflated layout and one TextView inside it. The inflate
 * overloads build the tree and call bind, which throws NullPointerException with the field name
 * when the TextView is missing.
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

public final class TextMenuBinding5 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextMenuBinding5(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextMenuBinding5 inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextMenuBinding5 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating without attaching returns the layout's own root, which is what bind expects;
		// attachment follows only when asked, and parent must then be non-null.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_vzhvmd3, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextMenuBinding5 bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			// missingId names the view being looked up so a break reports it.
			missingId = "tvTextYglirw";
			TextView text = rootView.findViewById(R.id.tv_text_yglirw);
			if (text == null) {
				break missingId;
			}

			// The root must be a LinearLayout; otherwise this cast throws ClassCastException.
			return new TextMenuBinding5((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
