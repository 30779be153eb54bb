/*
 * Binds a layout made of a LinearLayout root and a single TextView, so callers set the text
 * through a typed field. inflate builds the layout and calls bind, which finds the TextView by ID
 * and returns an immutable pair of references.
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

public final class TextBannerAltBinding implements ViewBinding{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public TextBannerAltBinding(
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
	public static TextBannerAltBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Attaching is done by addView, not by the inflater; passing true with a null parent throws
	 * NullPointerException.
	 */
	@NonNull
	public static TextBannerAltBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_shtmbcc54_activity_svpxve4, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}

		@NonNull
		public static TextBannerAltBinding bind(@NonNull View rootView) {
			TextView text = rootView.findViewById(R.id.tv_text_lvubiw);

			// A missing TextView ends the bind with a NullPointerException whose message names the
			// field.
			if (text == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvTextLvubiw")
				);
			}

			// The root is cast to LinearLayout only after the lookup has succeeded.
			return new TextBannerAltBinding((LinearLayout) rootView, text);
		}
	}
