/*
 * Provides typed access to a LinearLayout-rooted layout and its one TextView. Inflation runs
 * through two overloads that end in bind, and only bind decides whether the required id is
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TextTklyifBinding implements ViewBinding {
  @g0_2
  public final LinearLayout rootView;

  @g0_2
  public final TextView tvTextTklyif;

  public TextTklyifBinding(@g0_2 LinearLayout rootView, @g0_2 TextView tvTextTklyif) {
    this.rootView = rootView;
    this.tvTextTklyif = tvTextTklyif;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static TextTklyifBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static TextTklyifBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root. Attaching to parent is
    // done separately and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_dtsbhdc55_activity_wureks18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static TextTklyifBinding bind(@g0_2 View rootView) {
    String missingId;
    // A labeled block replaces nested ifs: a failed check records its field name and breaks to one
    // shared throw.
    missingId: {
      TextView tvTextTklyif = (TextView) rootView.findViewById(R.id.tv_text_tklyif);
      if (tvTextTklyif == null) {
        missingId = "tvTextTklyif";
        break missingId;
      }

      return new TextTklyifBinding((LinearLayout) rootView, tvTextTklyif);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
