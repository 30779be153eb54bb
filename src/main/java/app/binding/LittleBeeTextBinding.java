/*
 * Binds the little-bee text layout, whose root is itself a TextView, and keeps that root and the
 * tv_name TextView as final fields. Both inflate overloads end in bind, so a view tree reaches
 * callers only after the required child has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrilor.ax.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LittleBeeTextBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView name;

  public LittleBeeTextBinding(@NonNull TextView root, @NonNull TextView name) {
    this.root = root;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static LittleBeeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LittleBeeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while the parent still supplies layout params; attaching is done by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.textview_little_bee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LittleBeeTextBinding bind(@NonNull View rootView) {
    TextView name = rootView.findViewById(R.id.tv_name);
    // A missing tv_name stops binding at once with a NullPointerException naming the ID.
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
    }

    // The cast requires the bound view to be a TextView; any other root type throws
    // ClassCastException.
    return new LittleBeeTextBinding((TextView) rootView, name);
  }
}
