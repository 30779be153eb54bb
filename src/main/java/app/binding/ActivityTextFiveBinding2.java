/*
 * Builds a holder over a layout whose root is a LinearLayout and which contains one required
 * TextView. The inflate overloads create the view tree and delegate to bind, which performs the
 * lookup and constructs the holder.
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

public final class ActivityTextFiveBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public ActivityTextFiveBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextFiveBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextFiveBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; passing the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_seiebp15, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextFiveBinding2 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Set ahead of the lookup so the thrown message below reports which required view
      // findViewById could not locate.
      missingId = "tvTextQnuvik";
      TextView tvText = rootView.findViewById(R.id.tv_text_qnuvik);
      if (tvText == null) {
        break missingId;
      }

      // Throws a ClassCastException when the supplied root is not a LinearLayout.
      return new ActivityTextFiveBinding2((LinearLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
