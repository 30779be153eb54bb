/*
 * Wraps one layout, a LinearLayout root holding a single TextView, in an immutable object. inflate
 * creates the view tree and calls bind, which finds the TextView by ID and throws
 * NullPointerException if it is missing.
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

public final class TextBlockAltBinding implements ViewBinding{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public TextBlockAltBinding(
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
	public static TextBlockAltBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates with attachToRoot false and then calls addView itself when attachToParent is true;
	 * a null parent with true throws at addView.
	 */
	@NonNull
	public static TextBlockAltBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rcmtqf5_activity_nuqrvf5, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}

		/**
		 * Works on any view tree whose root is a LinearLayout and which contains the expected
		 * TextView ID, not only trees made by inflate.
		 */
		@NonNull
		public static TextBlockAltBinding bind(@NonNull View rootView) {
			TextView text = rootView.findViewById(R.id.tv_text_xdpgyo);

			if (text == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvTextXdpgyo")
				);
			}

			// A root of another type throws ClassCastException here.
			return new TextBlockAltBinding((LinearLayout) rootView, text);
		}
	}
