/*
 * Inflates the login warning toast layout, whose root is itself a TextView, and wraps it in a
 * holder. Both inflate overloads end in bind, which finds tvLoginWraning by ID or throws
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LoginWarningToastBinding implements ViewBinding {
  @g0_2
  public final TextView root;

  @g0_2
  public final TextView tvLoginWraning;

  public LoginWarningToastBinding(@g0_2 TextView root, @g0_2 TextView tvLoginWraning) {
    this.root = root;
    this.tvLoginWraning = tvLoginWraning;
  }

  @g0_2
  @Override
  public TextView getRoot() {
    return root;
  }

  @g0_2
  public static LoginWarningToastBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static LoginWarningToastBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. addView below attaches, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_login_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static LoginWarningToastBinding bind(@g0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tv_login_wraning;
      // A TextView has no children, so once the cast below succeeds this lookup can only have
      // matched rootView itself. A successful bind therefore stores the same view in root and
      // tvLoginWraning.
      TextView tvLoginWraning = rootView.findViewById(id);
      if (tvLoginWraning == null) {
        break missingId;
      }

      return new LoginWarningToastBinding((TextView) rootView, tvLoginWraning);
    }
    throw new NullPointerException("Missing required view with ID: ".concat("tvLoginWraning"));
  }
}
