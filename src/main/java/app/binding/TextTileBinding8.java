/*
 * Wraps a single-TextView layout with a LinearLayout root in an immutable binding. inflate builds
 * the layout, optionally adds it to a parent, and calls bind, which looks up the TextView by ID
 * and throws NullPointerException if it is not found.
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

public final class TextTileBinding8 implements ViewBinding{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public TextTileBinding8(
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
	public static TextTileBinding8 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent feeds layout params to the inflater only; attaching is a later addView, which
	 * needs a non-null parent when attachToParent is true.
	 */
	@NonNull
	public static TextTileBinding8 inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_dtsbhdc55_activity_kwbuoi8, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			// Runs after any addView, so a failed lookup throws with the view already attached.
			return bind(root);
		}

		@NonNull
		public static TextTileBinding8 bind(@NonNull View rootView) {
			TextView text = rootView.findViewById(R.id.tv_text_axnumw);

			if (text == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvTextAxnumw")
				);
			}

			// The cast to LinearLayout runs only once the TextView lookup has succeeded.
			return new TextTileBinding8((LinearLayout) rootView, text);
		}
	}
