/*
 * Shows who guards a user, from an AxUserInfoResponse.GuardInfo passed through arguments. The
 * dialog is centered because bottom() stays false. initView chooses between a vacancy message with
 * a default image and the guard's name and avatar, and the confirm button only closes it.
 */
package com.elrilor.ax.anxin.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;
import com.elrilor.ax.bean.axresponse.AxUserInfoResponse;

import image.ImageLoader;

/** Who guards (守护) a user: the guard's avatar and name, or that the seat is free (type 1). */
public class GuardInfoDialog extends BaseDialogFragment {
    private int uid;
    private AxUserInfoResponse.GuardInfo guardInfo;

    public static GuardInfoDialog newInstance(int uid, AxUserInfoResponse.GuardInfo guardInfo) {
        GuardInfoDialog dialog = new GuardInfoDialog();
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        // Stored with putSerializable, so GuardInfo must implement Serializable; a null value is
        // allowed and reads back as null.
        args.putSerializable("guard_info", guardInfo);
        dialog.setArguments(args);
        return dialog;
    }

    public GuardInfoDialog showIn(FragmentManager manager) {
        show(manager, "GuardInfoDialog");
        return this;
    }

    @Override
    public void getParams() {
        uid = getArguments().getInt("uid");
        guardInfo = (AxUserInfoResponse.GuardInfo) getArguments().getSerializable("guard_info");
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_guard_info;
    }

    @Override
    public void initView() {
        TextView name = getView().findViewById(R.id.tv_guard_name);
        ImageView avatar = getView().findViewById(R.id.iv_guard_avatar);
        // A null guard and type 1 both take the vacancy branch; any other type shows the guard.
        if (guardInfo == null || guardInfo.getType() == 1) {
            name.setText("守护位空缺，快来守护TA吧");
            avatar.setImageResource(R.drawable.ic_default_guard);
        } else {
            // An empty nickname falls back to the guard's uid; for example, uid 1024 with no
            // nickname shows ID 1024 正在守护TA.
            name.setText((TextUtils.isEmpty(guardInfo.getNickname()) ? "ID " + guardInfo.getGuardAngelUid() : guardInfo.getNickname())
                    + " 正在守护TA");
            ImageLoader.with(avatar).load(guardInfo.getSmallAvatar()).into(avatar);
        }
        getView().findViewById(R.id.tv_confirm).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
