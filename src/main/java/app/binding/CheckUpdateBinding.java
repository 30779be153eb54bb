/*
 * Holds typed references to the views of the popview_checkupdate layout, so callers can reach them
 * without repeated lookups. A binding is built in one of two ways: inflate creates the view tree
 * and hands its root to bind, or bind is called alone on a tree that already exists. bind looks up
 * ten child views by resource ID and passes them, with the root, to the constructor, which only
 * stores them. Every field is therefore fixed once construction succeeds. getRoot returns the top
 * FrameLayout, which callers add to a window or container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CheckUpdateBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to FrameLayout; the other fields are views found by
   * ID in its tree.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUpdate;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView updateContentTv;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final LinearLayout urlLl;

  @NonNull
  public final TextView urlTv;

  @NonNull
  public final TextView versionTv;

  public CheckUpdateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUpdate,
      @NonNull LinearLayout llTop, @NonNull ProgressBar progressUpdate, @NonNull TextView tvClose,
      @NonNull TextView tvProgress, @NonNull TextView updateContentTv, @NonNull TextView updateTv,
      @NonNull LinearLayout urlLl, @NonNull TextView urlTv, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.flUpdate = flUpdate;
    this.llTop = llTop;
    this.progressUpdate = progressUpdate;
    this.tvClose = tvClose;
    this.tvProgress = tvProgress;
    this.updateContentTv = updateContentTv;
    this.updateTv = updateTv;
    this.urlLl = urlLl;
    this.urlTv = urlTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes are not turned into layout params
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // instead of the new root, and bind needs the root. The parent is still passed so the root's
    // layout params are built for that container.
    View root = inflater.inflate(R.layout.popview_checkupdate, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these IDs, but the root itself must be a FrameLayout or the cast
   * on success throws ClassCastException.
   */
  @NonNull
  public static CheckUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name for the error message.
    String missingId;
    missingId: {
      missingId = "flUpdate";
      FrameLayout flUpdate = (FrameLayout) rootView.findViewById(R.id.fl_update);
      if (flUpdate == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = (LinearLayout) rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingId = "progressUpdate";
      ProgressBar progressUpdate = (ProgressBar) rootView.findViewById(R.id.progress_update);
      // For example, if progress_update is absent the block exits here and the caller gets
      // "Missing required view with ID: progressUpdate"; tvClose and the later views are never
      // looked up.
      if (progressUpdate == null) {
        break missingId;
      }

      missingId = "tvClose";
      TextView tvClose = (TextView) rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = (TextView) rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "updateContentTv";
      TextView updateContentTv = (TextView) rootView.findViewById(R.id.update_content_tv);
      if (updateContentTv == null) {
        break missingId;
      }

      missingId = "updateTv";
      TextView updateTv = (TextView) rootView.findViewById(R.id.update_tv);
      if (updateTv == null) {
        break missingId;
      }

      missingId = "urlLl";
      LinearLayout urlLl = (LinearLayout) rootView.findViewById(R.id.url_ll);
      if (urlLl == null) {
        break missingId;
      }

      missingId = "urlTv";
      TextView urlTv = (TextView) rootView.findViewById(R.id.url_tv);
      if (urlTv == null) {
        break missingId;
      }

      missingId = "versionTv";
      TextView versionTv = (TextView) rootView.findViewById(R.id.version_tv);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root cast comes after them, so a
      // missing view is reported before a wrong root type.
      return new CheckUpdateBinding((FrameLayout) rootView, flUpdate, llTop, progressUpdate,
          tvClose, tvProgress, updateContentTv, updateTv, urlLl, urlTv, versionTv);
    }
    // Runs only after a break, so missingId holds the name assigned just before the failing
    // lookup. That name is the camel-case field name, such as flUpdate, not the resource name
    // fl_update.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
