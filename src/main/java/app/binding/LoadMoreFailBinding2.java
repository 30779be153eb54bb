/*
 * Inflates or wraps a layout whose LinearLayout root is the only view kept. Both inflate overloads
 * end in bind, which looks up no children and checks only that the root is non-null and a
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

/**
 * ViewBinding for {@code R.layout.widget_load_more_fail_dt}.
 */
public final class LoadMoreFailBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LoadMoreFailBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreFailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreFailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root rather than parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_load_more_fail_dt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreFailBinding2 bind(@NonNull View rootView) {
    // The explicit check names the argument in the exception message; a non-null root that is not
    // a LinearLayout instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadMoreFailBinding2((LinearLayout) rootView);
  }
}
