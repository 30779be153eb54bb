/*
 * Holds typed references to a LinearLayout root and its one TextView. Each inflate overload builds
 * the layout and hands it to bind, which finds the TextView by ID, throws if the lookup fails, and
 * builds the immutable binding.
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

public final class TextRowAltBinding2 implements ViewBinding{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public TextRowAltBinding2(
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
	public static TextRowAltBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent only helps the inflater produce layout params; attaching is a separate addView
	 * call, which throws NullPointerException when the parent is null and attachToParent is true.
	 */
	@NonNull
	public static TextRowAltBinding2 inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_sekvid3_activity_ccezjfb31, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			// bind follows any addView, so a failed lookup leaves the new view attached to the
			// parent.
			return bind(root);
		}

		@NonNull
		public static TextRowAltBinding2 bind(@NonNull View rootView) {
			TextView text = rootView.findViewById(R.id.tv_text_vvwbbf);

			if (text == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvTextVvwbbf")
				);
			}

			// The root is cast only after the TextView lookup has succeeded.
			return new TextRowAltBinding2((LinearLayout) rootView, text);
		}
	}
