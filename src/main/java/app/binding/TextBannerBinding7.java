/*
 * Gives typed access to a layout with a LinearLayout root and one TextView. Either inflate
 * overload creates the view and passes it to bind. bind looks up the TextView by ID, throws if it
 * is absent, and stores both views in final fields.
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

public final class TextBannerBinding7 implements ViewBinding{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public TextBannerBinding7(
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
	public static TextBannerBinding7 inflate(@NonNull LayoutInflater inflater) {
		// Null parent and false attach: the view comes back detached and gets no parent-derived
		// layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TextBannerBinding7 inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			// The parent, when given, only shapes the layout params; attaching follows below when
			// the flag asks for it.
			View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ebffzeb30_activity_kqtfab1, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}

		@NonNull
		public static TextBannerBinding7 bind(@NonNull View rootView) {
			TextView text = rootView.findViewById(R.id.tv_text_blikte);

			// The TextView is required; without it no binding is created.
			if (text == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("tvTextBlikte")
				);
			}

			return new TextBannerBinding7((LinearLayout) rootView, text);
		}
	}
