/*
 * Binds a LinearLayout root and one TextView from a single layout into final fields. inflate
 * creates the view tree and calls bind. bind checks by ID that the TextView exists, throws
 * NullPointerException if not, and builds the binding.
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

public final class TextRowBinding19 implements ViewBinding{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public TextRowBinding19(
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
	 * Returns a detached view, since no parent is passed and nothing is attached.
	 */
	@NonNull
	public static TextRowBinding19 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * attachToRoot stays false so the parent only shapes layout params; addView attaches when
	 * requested and requires a non-null parent.
	 */
	@NonNull
	public static TextRowBinding19 inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_deqtne4_activity_syebtfb31, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}

		@NonNull
		public static TextRowBinding19 bind(@NonNull View rootView) {
			TextView text = rootView.findViewById(R.id.tv_text_xtcfck);

			// The TextView is mandatory; a null lookup aborts the bind with a message naming the
			// field.
			if (text == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvTextXtcfck")
				);
			}

			return new TextRowBinding19((LinearLayout) rootView, text);
		}
	}
