/*
 * Binds a layout whose root is a LinearLayout and that holds one required FrameLayout, keeping
 * both in final fields. Both inflate overloads build the view tree and pass it to bind, which
 * looks up the FrameLayout before it builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elrilor.ax.R;

import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SurfaceContainerBinding implements ViewBinding {
	@g0_2
	public final LinearLayout rootView;

	@g0_2
	public final FrameLayout surfaceContainer;

	public SurfaceContainerBinding(@g0_2 LinearLayout rootView,
			@g0_2 FrameLayout surfaceContainer) {
		this.rootView = rootView;
		this.surfaceContainer = surfaceContainer;
	}

	@Override
	@g0_2
	public LinearLayout getRoot() {
		return rootView;
	}

	@g0_2
	public static SurfaceContainerBinding inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static SurfaceContainerBinding inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false still lets a non-null parent supply layout
		// parameters. Attaching happens below only when asked, so a true flag with a null parent
		// throws at addView.
		View root = inflater.inflate(R.layout.welcome_card_videoplayer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static SurfaceContainerBinding bind(@g0_2 View rootView) {
		int id;
		String missingId;
		missingId: {
			id = R.id.surface_container;
			FrameLayout surfaceContainer = rootView.findViewById(id);
			if (surfaceContainer == null) {
				missingId = "surfaceContainer";
				// Leaving the labeled block skips the constructor, so a missing view ends in the
				// exception that names the field.
				break missingId;
			}

			// The cast throws ClassCastException if the root passed in is not a LinearLayout.
			return new SurfaceContainerBinding((LinearLayout) rootView, surfaceContainer);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
