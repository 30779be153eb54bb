/*
 * A full-width PopupWindow, inflated through its view binding and shown at the bottom of a parent
 * view. Each of its two rows closes the popup and then forwards to a MemberActionListener. Whether
 * the homepage row and its divider appear is fixed at construction by isRegistered.
 */
package app.share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.binding.MemberOperatePopupBinding;
import app.listener.MemberActionListener;

/** The owner's actions on a group member: open the member's home page (registered members only) or remove them. */
public class MemberActionPopup extends PopupWindow {

    public MemberActionPopup(Context context, boolean isRegistered, final MemberActionListener listener) {
        super(context);
        MemberOperatePopupBinding binding = MemberOperatePopupBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable lets a tap outside close the
        // popup, and focusable lets it take the back key.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        // Unregistered members get only the remove row; GONE also frees the divider's space.
        binding.tvHomepage.setVisibility(isRegistered ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(isRegistered ? View.VISIBLE : View.GONE);
        binding.tvHomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the action, so the popup is not left over the screen that the
                // action opens or changes.
                dismiss();
                listener.onHomepage();
            }
        });
        binding.tvKickOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onKickOut();
            }
        });
    }

    public void show(View parent) {
        // parent only supplies the window; the popup is placed at the bottom with no offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
