/*
 * Reuses UserListFragment unchanged, except that getListType returns 1.
 */
package com.elrilor.ax.ui.fragment;

/** The 粉丝 tab of the user list screen. */
public class MyFollowFragment extends UserListFragment {

    @Override
    public int getListType() {
        return 1;
    }
}
