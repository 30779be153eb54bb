/*
 * Typed access to a LinearLayout root and its single TextView. bind is the common step after
 * inflation or for an existing tree, and it throws NullPointerException with the field name when
 * the TextView is missing.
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

public final class TextTileBinding13 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextTileBinding13(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextTileBinding13 inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextTileBinding13 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Not attaching during inflate keeps the result the layout root, which bind needs; manual
		// attachment follows and needs a non-null parent.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zsjwwq16_activity_mrldgh7, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextTileBinding13 bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			// Recording the name before the lookup lets a break report it in the message.
			missingId = "tvTextLlhnth";
			TextView text = rootView.findViewById(R.id.tv_text_llhnth);
			if (text == null) {
				break missingId;
			}

			// The root must be a LinearLayout or this cast throws ClassCastException.
			return new TextTileBinding13((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
