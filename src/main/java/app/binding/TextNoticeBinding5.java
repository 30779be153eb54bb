/*
 * Gives fields for a LinearLayout root and its single TextView. bind is the common end of both
 * inflate paths: it finds the TextView by id and throws, naming it, instead of building a holder
 * without it.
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

public final class TextNoticeBinding5 implements ViewBinding {
	@g0_2
	public final LinearLayout root;

	@g0_2
	public final TextView text;

	public TextNoticeBinding5(@g0_2 LinearLayout rootView, @g0_2 TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return root;
	}

	@g0_2
	public static TextNoticeBinding5 inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static TextNoticeBinding5 inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is false so the returned View is the inflated root rather than the parent, while
		// parent still supplies layout params.
		View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_pkoxoqb42_activity_kjecee4, parent, false);
		if (attachToParent) {
			// Attaching here needs a non-null parent; a true flag with a null parent throws.
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static TextNoticeBinding5 bind(@g0_2 View rootView) {
		String missingId;
		missingId: {
			// Set before the lookup so the exception after the block names the missing view.
			missingId = "tvTextSoonup";
			TextView text = rootView.findViewById(R.id.tv_text_soonup);
			if (text == null) {
				break missingId;
			}

			return new TextNoticeBinding5((LinearLayout) rootView, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
