/*
 * Wraps a layout of one LinearLayout root holding a single TextView. inflate builds the view and
 * calls bind. bind looks the TextView up by ID, fails with NullPointerException when it is
 * missing, and returns a binding whose fields never change.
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

public final class TextPanelBinding9 implements ViewBinding{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public TextPanelBinding9(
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
	public static TextPanelBinding9 inflate(@NonNull LayoutInflater inflater) {
		// No parent and no attach: the caller gets a detached view and must add it to a container
		// itself.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflation never attaches; addView does when attachToParent is true, which needs a non-null
	 * parent.
	 */
	@NonNull
	public static TextPanelBinding9 inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_eztxeg6_activity_basvkbb27, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}

		@NonNull
		public static TextPanelBinding9 bind(@NonNull View rootView) {
			TextView text = rootView.findViewById(R.id.tv_text_rqplxa);

			// Without the TextView no binding is created and the exception message names the
			// missing field.
			if (text == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvTextRqplxa")
				);
			}

			return new TextPanelBinding9((LinearLayout) rootView, text);
		}
	}
