/*
 * Gives typed access to a layout made of a LinearLayout root and a single TextView. inflate
 * creates the view and passes it to bind, which finds the TextView by ID, throws if it is missing,
 * and keeps both views in final fields.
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

public final class TextTileAltBinding implements ViewBinding{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public TextTileAltBinding(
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
	public static TextTileAltBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates with attachToRoot false and then attaches by addView when the flag is set; a true
	 * flag with a null parent throws NullPointerException.
	 */
	@NonNull
	public static TextTileAltBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_sekvid3_activity_toceal11, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}

		/**
		 * Accepts any view tree with a LinearLayout root that contains the expected TextView ID,
		 * whether or not inflate created it.
		 */
		@NonNull
		public static TextTileAltBinding bind(@NonNull View rootView) {
			TextView text = rootView.findViewById(R.id.tv_text_dmjumr);

			if (text == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvTextDmjumr")
				);
			}

			// A root of any other type throws ClassCastException at this cast.
			return new TextTileAltBinding((LinearLayout) rootView, text);
		}
	}
