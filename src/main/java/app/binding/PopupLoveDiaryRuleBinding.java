/*
 * Binds a layout that has only a FrameLayout root and no looked-up children. inflate builds the
 * tree, optionally adds it to the parent, and passes it to bind, which checks the root for null
 * and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrilor.ax.R;
import androidx.viewbinding.ViewBinding;

/**
 * ID: popup_love_diary_rule
 */
public final class PopupLoveDiaryRuleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public PopupLoveDiaryRuleBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @NonNull
  public static PopupLoveDiaryRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoveDiaryRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.popup_love_diary_rule, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupLoveDiaryRuleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // With no child IDs to look up, this null check is the only validation; a root that is not a
      // FrameLayout fails at the cast below.
      throw new NullPointerException("rootView");
    }

    return new PopupLoveDiaryRuleBinding((FrameLayout) rootView);
  }
}
