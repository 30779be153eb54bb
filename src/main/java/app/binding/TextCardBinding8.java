/*
 * Gives typed access to a LinearLayout root and the one TextView inside it. inflate creates the
 * view tree and passes it to bind. bind locates the TextView by ID, throws NullPointerException if
 * it is absent, and stores both references in final fields.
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

public final class TextCardBinding8 implements ViewBinding{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public TextCardBinding8(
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
	public static TextCardBinding8 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent, if any, is used for layout params only; the flag decides whether addView
	 * attaches the view afterwards, and true requires a non-null parent.
	 */
	@NonNull
	public static TextCardBinding8 inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_wzxfkx23, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}

		@NonNull
		public static TextCardBinding8 bind(@NonNull View rootView) {
			// findViewById searches the whole tree under rootView, not only its direct children.
			TextView text = rootView.findViewById(R.id.tv_text_zdrxwo);

			if (text == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvTextZdrxwo")
				);
			}

			// Throws ClassCastException if the layout's top view is not a LinearLayout.
			return new TextCardBinding8((LinearLayout) rootView, text);
		}
	}
