/*
 * Exposes a LinearLayout root and its one TextView as fields. Both inflate overloads pass the new
 * tree to bind, which finds the TextView by id and either builds the holder or throws naming the
 * missing view.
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

public final class TextRowBinding29 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextRowBinding29(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextRowBinding29 inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextRowBinding29 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// With attach false, inflate returns the layout root; the flag is applied below, and a
		// true flag with a null parent throws there.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zsdrgmb38_activity_qgkalb1, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextRowBinding29 bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			// missingId is filled in first so the break carries the view's name to the message.
			missingId = "tvTextEzzmuq";
			TextView text = rootView.findViewById(R.id.tv_text_ezzmuq);
			if (text == null) {
				break missingId;
			}

			// The cast requires the layout root to be a LinearLayout, otherwise it throws
			// ClassCastException.
			return new TextRowBinding29((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
