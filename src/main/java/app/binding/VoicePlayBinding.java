/*
 * Binds the voice playback layout: a LinearLayout root plus a play ImageView, an effect ImageView,
 * a Lottie animation view, an inner LinearLayout and a length TextView. The inflate overloads
 * inflate the layout and pass its root to bind, and bind can also wrap a view inflated elsewhere.
 * Each child is resolved once by id, and a binding exists only when all five were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Layout: weiget_voice_play_view2.xml
 */
public final class VoicePlayBinding implements ViewBinding {

    @g0_2
    public final LinearLayout root;

    @g0_2
    public final ImageView ivPlay;

    @g0_2
    public final ImageView ivVoiceEffect;

    @g0_2
    public final LottieAnimationView lavVoiceEffect;

    @g0_2
    public final LinearLayout llPlayVoice;

    @g0_2
    public final TextView tvVoiceLength;

    public VoicePlayBinding(@g0_2 LinearLayout root, @g0_2 ImageView ivPlay, @g0_2 ImageView ivVoiceEffect, @g0_2 LottieAnimationView lavVoiceEffect, @g0_2 LinearLayout llPlayVoice, @g0_2 TextView tvVoiceLength) {
        this.root = root;
        this.ivPlay = ivPlay;
        this.ivVoiceEffect = ivVoiceEffect;
        this.lavVoiceEffect = lavVoiceEffect;
        this.llPlayVoice = llPlayVoice;
        this.tvVoiceLength = tvVoiceLength;
    }

    @Override
    @g0_2
    public LinearLayout getRoot() {
        return root;
    }

    @g0_2
    public static VoicePlayBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static VoicePlayBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false gives the root layout parameters from that
        // parent without adding it.
        View root = inflater.inflate(R.layout.weiget_voice_play_view2, parent, false);
        if (attachToParent) {
            // parent must be non-null here; a null parent with a true flag throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static VoicePlayBinding bind(@g0_2 View rootView) {
        String missingId;
        // The first null lookup, in the order shown, stores its field name and breaks to the
        // throw. For instance, a layout lacking lav_voice_effect reports lavVoiceEffect and never
        // searches for ll_play_voice or tv_voice_length.
        missingId: {
        ImageView ivPlay = rootView.findViewById(R.id.iv_play);
        if (ivPlay == null) {
            missingId = "ivPlay";
            break missingId;
        }
        ImageView ivVoiceEffect = rootView.findViewById(R.id.iv_voice_effect);
        if (ivVoiceEffect == null) {
            missingId = "ivVoiceEffect";
            break missingId;
        }
        LottieAnimationView lavVoiceEffect = rootView.findViewById(R.id.lav_voice_effect);
        if (lavVoiceEffect == null) {
            missingId = "lavVoiceEffect";
            break missingId;
        }
        LinearLayout llPlayVoice = rootView.findViewById(R.id.ll_play_voice);
        if (llPlayVoice == null) {
            missingId = "llPlayVoice";
            break missingId;
        }
        TextView tvVoiceLength = rootView.findViewById(R.id.tv_voice_length);
        if (tvVoiceLength == null) {
            missingId = "tvVoiceLength";
            break missingId;
        }
        // The root is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException here.
        return new VoicePlayBinding((LinearLayout) rootView, ivPlay, ivVoiceEffect,
                lavVoiceEffect, llPlayVoice, tvVoiceLength);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
