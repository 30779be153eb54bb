/*
 * A bottom sheet built on BaseDialogFragment: it supplies the layout id and returns true from
 * bottom(). initView makes the close icon dismiss the sheet.
 */
package com.elrilor.ax.widget.dialog;

import android.view.View;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;

/** The bottom sheet for inviting people into a fan group (argument intent_id: the group). */
public class TeamInviteListDialog extends BaseDialogFragment {

    @Override
    public int setContentViewId() {
        return R.layout.dialog_team_invite_list;
    }

    @Override
    public boolean bottom() {
        return true;
    }

    @Override
    public void initView() {
        // getView() is called here without a null check, so initView has to run after the
        // fragment's view exists.
        getView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
