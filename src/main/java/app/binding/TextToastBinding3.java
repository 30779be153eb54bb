/*
 * Holds a LinearLayout root and one TextView from an inflated layout. Both inflate overloads build
 * the views and call bind, which finds the TextView by id and throws with its field name rather
 * than return a holder without it.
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

public final class TextToastBinding3 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextToastBinding3(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextToastBinding3 inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextToastBinding3 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false makes inflate return the inflated root rather than the parent, while parent still
		// supplies layout params.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_bjnmkm12, parent, false);
		if (attachToParent) {
			// Reached only when attachToParent is true, and parent must be non-null.
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextToastBinding3 bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			// A null result breaks to the throw, and missingId then names this view.
			missingId = "tvTextCccamo";
			TextView text = rootView.findViewById(R.id.tv_text_cccamo);
			if (text == null) {
				break missingId;
			}

			return new TextToastBinding3((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
