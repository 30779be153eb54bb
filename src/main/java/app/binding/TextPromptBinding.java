/*
 * Typed holder for a layout with a LinearLayout root and one required TextView. inflate creates
 * the views and may attach them; bind looks up the TextView and throws NullPointerException naming
 * it if it is absent.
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

public final class TextPromptBinding implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextPromptBinding(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextPromptBinding inflate(@g0_2 LayoutInflater inflater) {
		// With no parent, inflate cannot create parent layout params and the view is returned
		// unattached.
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextPromptBinding inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false makes inflate return the layout root, not the parent, so bind receives the
		// view it inspects.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_plirfdb29_activity_gaufvi8, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextPromptBinding bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			// A missing view breaks to the throw with this name already recorded.
			missingId = "tvTextHnfscn";
			TextView text = rootView.findViewById(R.id.tv_text_hnfscn);
			if (text == null) {
				break missingId;
			}

			return new TextPromptBinding((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
