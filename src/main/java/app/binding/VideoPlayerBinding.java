/*
 * Binds a layout with a RelativeLayout root and three required children (an ImageView, a
 * ProgressBar and a FrameLayout), keeping all four in final fields. Both inflate overloads build
 * the tree and pass it to bind, which looks up each child in turn and builds the binding only when
 * all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.elrilor.ax.R;

import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {
	@g0_2
	public final RelativeLayout rootView;

	@g0_2
	public final ImageView coverIv;

	@g0_2
	public final ProgressBar loading;

	@g0_2
	public final FrameLayout surfaceContainer;

	public VideoPlayerBinding(@g0_2 RelativeLayout rootView, @g0_2 ImageView coverIv,
			@g0_2 ProgressBar loading, @g0_2 FrameLayout surfaceContainer) {
		this.rootView = rootView;
		this.coverIv = coverIv;
		this.loading = loading;
		this.surfaceContainer = surfaceContainer;
	}

	@Override
	@g0_2
	public RelativeLayout getRoot() {
		return rootView;
	}

	@g0_2
	public static VideoPlayerBinding inflate(@g0_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@g0_2
	public static VideoPlayerBinding inflate(@g0_2 LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is false so a non-null parent still supplies layout parameters. Attaching is left
		// to the flag below, and a true flag with a null parent throws at addView.
		View root = inflater.inflate(R.layout.wechat_video_player, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@g0_2
	public static VideoPlayerBinding bind(@g0_2 View rootView) {
		int id;
		String missingId;
		// The lookups run in order cover, loading, surface, and the first one missing breaks out.
		// If both the loading and surface views are absent, only "loading" appears in the
		// exception.
		missingId: {
			id = R.id.cover_iv;
			ImageView coverIv = rootView.findViewById(id);
			if (coverIv == null) {
				missingId = "coverIv";
				break missingId;
			}

			id = R.id.loading;
			ProgressBar loading = rootView.findViewById(id);
			if (loading == null) {
				missingId = "loading";
				break missingId;
			}

			id = R.id.surface_container;
			FrameLayout surfaceContainer = rootView.findViewById(id);
			if (surfaceContainer == null) {
				missingId = "surfaceContainer";
				break missingId;
			}

			// The cast throws ClassCastException if the root is not a RelativeLayout.
			return new VideoPlayerBinding((RelativeLayout) rootView, coverIv, loading,
					surfaceContainer);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
