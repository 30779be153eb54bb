/*
 * Binds the view_bank_card_info layout to typed fields: a LinearLayout root holding an EditText,
 * an ImageView and a TextView. Both inflate overloads end in bind, and bind can also take a view
 * that was inflated elsewhere. Because bind resolves every child before it calls the constructor,
 * any instance it returns has all four fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BankCardInfoBinding implements ViewBinding {
  @g0_2
  public final LinearLayout root;

  @g0_2
  public final EditText edit;

  @g0_2
  public final ImageView imageView;

  @g0_2
  public final TextView text;

  public BankCardInfoBinding(@g0_2 LinearLayout root, @g0_2 EditText edit,
      @g0_2 ImageView imageView, @g0_2 TextView text) {
    this.root = root;
    this.edit = edit;
    this.imageView = imageView;
    this.text = text;
  }

  @Override
  @g0_2
  public LinearLayout getRoot() {
    return root;
  }

  @g0_2
  public static BankCardInfoBinding inflate(@g0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0_2
  public static BankCardInfoBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView below
    // attaches only on request. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_bank_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static BankCardInfoBinding bind(@g0_2 View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block with missingId naming that view, which
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.edit;
      missingId = "edit";
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new BankCardInfoBinding((LinearLayout) rootView, edit, imageView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
