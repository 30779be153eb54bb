/*
 * Inflates the badge layout and binds its dot view and text view into one holder, so callers reach
 * both children without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id and throws NullPointerException naming the first one that is absent.
 * getRoot returns the same RelativeLayout the lookups ran against.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DotBadgeBinding implements ViewBinding {
  @g0_2
  public final RelativeLayout rootView;

  @g0_2
  public final View dot;

  @g0_2
  public final TextView text;

  public DotBadgeBinding(@g0_2 RelativeLayout rootView, @g0_2 View dot,
      @g0_2 TextView text) {
    this.rootView = rootView;
    this.dot = dot;
    this.text = text;
  }

  @Override
  @g0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g0_2
  public static DotBadgeBinding inflate(@g0_2 LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @g0_2
  public static DotBadgeBinding inflate(@g0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // next step so it happens once, and only when asked.
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent: a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @g0_2
  public static DotBadgeBinding bind(@g0_2 View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.dot;
      missingId = "dot";
      // dot is kept as a plain View, so any view type carrying this id is accepted; text below is
      // cast and must be a TextView.
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = ((TextView) rootView.findViewById(id));
      if (text == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new DotBadgeBinding((RelativeLayout) rootView, dot, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
