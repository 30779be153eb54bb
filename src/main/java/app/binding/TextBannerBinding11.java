/*
 * Wraps an inflated layout as its LinearLayout root plus one TextView looked up by id. Callers
 * inflate fresh views or bind an existing root, and either way bind rejects a tree lacking the
 * TextView.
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

public final class TextBannerBinding11 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextBannerBinding11(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextBannerBinding11 inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextBannerBinding11 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// inflate is told not to attach, so it returns the inflated root rather than the parent.
		// Attachment is done by hand below, which throws on a null parent.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ovgfxub46_activity_ctfqqh7, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextBannerBinding11 bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			missingId = "tvTextYbvhlr";
			TextView text = rootView.findViewById(R.id.tv_text_ybvhlr);
			if (text == null) {
				break missingId;
			}

			// The cast needs the layout root to be a LinearLayout; any other root type throws
			// ClassCastException here.
			return new TextBannerBinding11((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
