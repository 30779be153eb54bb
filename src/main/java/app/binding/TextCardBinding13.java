/*
 * Holds a LinearLayout root and the one TextView it must contain. The inflate overloads create the
 * views and pass them to bind, which looks the TextView up and throws NullPointerException naming
 * it when absent.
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

public final class TextCardBinding13 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextCardBinding13(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextCardBinding13 inflate(@g0_2 LayoutInflater inflater) {
		// With a null parent inflate has no parent to supply layout params, and the result stays
		// detached.
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextCardBinding13 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is false here so the returned View is the layout itself; with attachToParent
		// true, parent must be non-null for the addView below.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_auupit19_activity_uyhpbm12, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextCardBinding13 bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			// The name is recorded before the lookup so that the break leaves it in the exception
			// message.
			missingId = "tvTextBgbraj";
			TextView text = rootView.findViewById(R.id.tv_text_bgbraj);
			if (text == null) {
				break missingId;
			}

			return new TextCardBinding13((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
