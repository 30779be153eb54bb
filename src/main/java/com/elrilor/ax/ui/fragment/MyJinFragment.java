/*
 * Reuses UserListFragment unchanged, except that getListType returns 2.
 */
package com.elrilor.ax.ui.fragment;

/** The 金主 tab of the user list screen. */
public class MyJinFragment extends UserListFragment {

    @Override
    public int getListType() {
        return 2;
    }
}
