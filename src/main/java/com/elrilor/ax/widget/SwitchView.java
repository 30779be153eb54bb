/*
 * Draws an on/off switch from an inflated layout: a background frame whose drawable marks the
 * state, and a thumb image pushed to the start or end. The only state is the opened flag, and
 * every change to it goes through showState, which repaints both parts. Taps arrive in onClick,
 * which reports to the listener first and then, if clickChange holds, flips the flag and reports
 * the new value.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrilor.ax.R;

import app.binding.SwitchBinding2;

/**
 * An on/off switch. A tap tells the listener's onSwitchClick; when the switch changes on taps (the default) it
 * also flips and tells onCheck the new state. setStateWithoutListener changes it without telling anyone.
 */
public class SwitchView extends FrameLayout implements View.OnClickListener {

    public interface OnCheckListener {
        void onCheck(boolean isOn);

        /** Every tap, whether or not the switch changes on taps. */
        default void onSwitchClick() {
        }

        /** Not called by this switch; kept for listeners that implement it. */
        default void onCancel() {
        }
    }

    private final SwitchBinding2 binding;
    /**
     * Starts false, so a new switch shows off until a tap or setStateWithoutListener changes it.
     */
    private boolean opened;
    private boolean clickChange = true;
    private OnCheckListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this frame, so backFl and thumbIv are children of the switch
        // itself.
        binding = SwitchBinding2.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(this);
        // Needed so the first frame already shows the off background and the thumb at the start.
        showState();
    }

    /** false: a tap only tells onSwitchClick, and the owner sets the state itself. */
    public void setClickChange(boolean clickChange) {
        this.clickChange = clickChange;
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setStateWithoutListener(boolean on) {
        opened = on;
        showState();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Fires before any flip, so a listener reading isOpened here still sees the old state.
            listener.onSwitchClick();
        }
        if (clickChange) {
            opened = !opened;
            // The view is repainted before onCheck runs, so a listener that calls isOpened or
            // setStateWithoutListener works on the new state.
            showState();
            if (listener != null) {
                listener.onCheck(opened);
            }
        }
    }

    private void showState() {
        binding.backFl.setBackgroundResource(opened ? R.drawable.shape_switch_on : R.drawable.shape_switch_off);
        LayoutParams params = (LayoutParams) binding.thumbIv.getLayoutParams();
        // Re-setting the params is what asks for a new layout; changing gravity alone would not
        // move the thumb. For example, opened true gives CENTER_VERTICAL | END, putting the thumb
        // at the right in a left-to-right layout.
        params.gravity = Gravity.CENTER_VERTICAL | (opened ? Gravity.END : Gravity.START);
        binding.thumbIv.setLayoutParams(params);
    }
}
