/*
 * Holds a LinearLayout root and its single TextView so callers can update the text without further
 * lookups. inflate builds the layout and hands it to bind, which checks that the TextView exists
 * and returns a binding whose two fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class TextBlockBinding4 implements ViewBinding{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public TextBlockBinding4(
		@NonNull LinearLayout root,
		@NonNull TextView text
	) {
		this.root = root;
		this.text = text;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static TextBlockBinding4 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent only supplies layout params to the inflater, and attaching happens afterwards
	 * through addView; attachToParent true needs a non-null parent.
	 */
	@NonNull
	public static TextBlockBinding4 inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_hjgsru20, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			// bind runs after any addView, so a failed lookup throws with the view already
			// attached.
			return bind(root);
		}

		@NonNull
		public static TextBlockBinding4 bind(@NonNull View rootView) {
			TextView text = rootView.findViewById(R.id.tv_text_iiebkq);

			// The exception message gives the field-style name of the missing ID.
			if (text == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvTextIiebkq")
				);
			}

			return new TextBlockBinding4((LinearLayout) rootView, text);
		}
	}
