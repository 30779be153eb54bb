/*
 * Provides a LinearLayout root and its required TextView as fields. inflate builds and optionally
 * attaches the views, then defers to bind, which finds the TextView by id and throws if the layout
 * lacks it.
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

public final class TextFooterBinding8 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextFooterBinding8(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextFooterBinding8 inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextFooterBinding8 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Not attaching during inflation means the returned View is the inflated root, not the
		// parent; a true flag attaches it afterwards and needs a non-null parent.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zzgincb28_activity_gnhznv21, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextFooterBinding8 bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			// Setting missingId first lets the break report which view was absent.
			missingId = "tvTextPmkbgf";
			TextView text = rootView.findViewById(R.id.tv_text_pmkbgf);
			if (text == null) {
				break missingId;
			}

			// Only reached once the lookup succeeded; the root must be a LinearLayout or the cast
			// throws.
			return new TextFooterBinding8((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
