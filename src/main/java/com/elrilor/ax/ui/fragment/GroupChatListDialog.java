/*
 * Picks groups to share to. The group list travels as a Serializable argument from newInstance,
 * and getParams reads it back; initView then builds one check box per group in the same order, so
 * box i belongs to groups.get(i). The confirm button collects the checked groups, hands them on
 * only when there are some and a listener is set, and dismisses the dialog either way.
 */
package com.elrilor.ax.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;
import com.elrilor.ax.bean.response.GroupListResponse;

import java.util.ArrayList;
import java.util.List;

/** Picks the group chats a post is shared to: one check box a group; 确定 hands the checked ones over. */
public class GroupChatListDialog extends BaseDialogFragment {

    public interface OnGroupSelectedListener {
        void onGroupSelected(List<GroupListResponse.GroupInfo> list);
    }

    /**
     * getParams must fill this before initView walks it.
     */
    private ArrayList<GroupListResponse.GroupInfo> groups;
    /**
     * Kept only in this field, not in the arguments, so the caller sets it after newInstance.
     */
    private OnGroupSelectedListener listener;

    @SuppressWarnings("unchecked")
    public static GroupChatListDialog newInstance(ArrayList<GroupListResponse.GroupInfo> groups) {
        GroupChatListDialog dialog = new GroupChatListDialog();
        Bundle args = new Bundle();
        // Goes in as an ArrayList, which is Serializable, so putSerializable accepts it.
        args.putSerializable("group_list", groups);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnGroupSelectedListener(OnGroupSelectedListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getParams() {
        groups = (ArrayList<GroupListResponse.GroupInfo>) getArguments().getSerializable("group_list");
    }

    @Override
    public boolean bottom() {
        return true;
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_group_chat_list;
    }

    @Override
    public void initView() {
        LinearLayout list = getView().findViewById(R.id.ll_groups);
        // Parallel to groups by index, which the confirm handler relies on.
        final List<CheckBox> boxes = new ArrayList<>();
        for (GroupListResponse.GroupInfo group : groups) {
            CheckBox box = new CheckBox(getContext());
            // The label is the group name with its member count in full-width brackets.
            box.setText(group.getGroupName() + "（" + group.getMemberNum() + "人）");
            // Top and bottom padding in raw pixels.
            box.setPadding(0, 24, 0, 24);
            list.addView(box);
            boxes.add(box);
        }
        getView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GroupListResponse.GroupInfo> checked = new ArrayList<>();
                for (int i = 0; i < boxes.size(); i++) {
                    if (boxes.get(i).isChecked()) {
                        checked.add(groups.get(i));
                    }
                }
                // With nothing checked no callback is made; the dialog still closes.
                if (!checked.isEmpty() && listener != null) {
                    listener.onGroupSelected(checked);
                }
                // Allows state loss, so dismissing after the state was saved does not throw.
                dismissAllowingStateLoss();
            }
        });
    }
}
