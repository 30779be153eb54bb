/*
 * Binds a layout consisting of a LinearLayout root and one TextView. Both inflate overloads end in
 * bind, which looks up the TextView by ID under the root, throws if the lookup returns null, and
 * wraps both views in this immutable binding.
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

public final class TextCardAltBinding implements ViewBinding{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public TextCardAltBinding(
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

	/**
	 * Convenience form that never attaches and passes no parent to the inflater.
	 */
	@NonNull
	public static TextCardAltBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Attaching is done here by addView rather than by the inflater; passing true with a null
	 * parent makes addView throw NullPointerException.
	 */
	@NonNull
	public static TextCardAltBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_rzbensb44_activity_fdngscb28, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}

		@NonNull
		public static TextCardAltBinding bind(@NonNull View rootView) {
			TextView text = rootView.findViewById(R.id.tv_text_ikheza);

			if (text == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvTextIkheza")
				);
			}

			// The cast comes only after the required TextView has been found.
			return new TextCardAltBinding((LinearLayout) rootView, text);
		}
	}
