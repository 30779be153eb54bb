/*
 * Shows the profile fields of the user whose homepage holds this fragment, read from the parent
 * AxUserHomepageFragment's userInfo field. show runs at initData and again on every
 * UserInfoDetailsEvent; it does nothing while there is no homepage parent, no view, or no profile
 * yet, so the event that follows a load fills in the tab.
 */
package com.elrilor.ax.ui.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.anxin.fragment.AxUserHomepageFragment;
import com.elrilor.ax.base.BaseFragment;
import com.elrilor.ax.bean.axresponse.AxUserInfoResponse;
import com.elrilor.ax.bean.event.UserInfoDetailsEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The 关于我 / 关于Ta tab of a homepage: the profile its homepage loaded, shown again after each load. */
public class AxUserInfoDetailFragment extends BaseFragment {

    public static AxUserInfoDetailFragment newInstance() {
        return new AxUserInfoDetailFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ax_user_info_detail;
    }

    @Override
    public boolean shouldBindEvent() {
        return true;
    }

    @Override
    public void initData() {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoLoaded(UserInfoDetailsEvent event) {
        show();
    }

    private void show() {
        // Skips the work outside a homepage or before the view exists, which also keeps text from
        // reaching a null view.
        if (!(getParentFragment() instanceof AxUserHomepageFragment) || getView() == null) {
            return;
        }
        AxUserHomepageFragment homepage = (AxUserHomepageFragment) getParentFragment();
        AxUserInfoResponse info = homepage.userInfo;
        // The profile may not have arrived yet; a later event fills the tab.
        if (info == null) {
            return;
        }
        text(R.id.tv_info_nickname, info.getNickname());
        // The id shown is the homepage's user id, not a field of the profile.
        text(R.id.tv_info_id, String.valueOf(homepage.getUserId()));
        // Empty signature and empty city each fall back to a fixed text.
        text(R.id.tv_info_detail, TextUtils.isEmpty(info.getDetail()) ? "还没有个性签名" : info.getDetail());
        text(R.id.tv_info_city, TextUtils.isEmpty(info.getLbsCity()) ? "未知" : info.getLbsCity());
        // Only the value 1 counts as verified; any other value shows as not verified.
        text(R.id.tv_info_auth, info.getRealNameAuth() == 1 ? "已实名认证" : "未实名认证");
    }

    /**
     * Expects a view; show checks getView first.
     */
    private void text(int id, String value) {
        ((TextView) getView().findViewById(id)).setText(value);
    }
}
