/*
 * Binds a layout with a LinearLayout root holding an ImageView, a nested LinearLayout and a
 * TextView, each exposed as a public final field. inflate builds the tree, optionally attaches it,
 * then calls bind. bind looks up the three children by id in a fixed order and builds the binding
 * only when all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class LinearVoicePlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPlayVoice;

  @NonNull
  public final TextView tvVoiceLength;

  public LinearVoicePlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llPlayVoice, @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.llPlayVoice = llPlayVoice;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearVoicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearVoicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout's own root for bind, and parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.weiget_voice_play_view_fans, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearVoicePlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      // Lookups run ivPlay, llPlayVoice, tvVoiceLength, and the first one missing stops the rest;
      // with both of the last two absent, the message names only llPlayVoice.
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        missingId = "ivPlay";
        break missingId;
      }

      id = R.id.ll_play_voice;
      LinearLayout llPlayVoice = rootView.findViewById(id);
      if (llPlayVoice == null) {
        missingId = "llPlayVoice";
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        missingId = "tvVoiceLength";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LinearVoicePlayBinding((LinearLayout) rootView, ivPlay, llPlayVoice, tvVoiceLength);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
