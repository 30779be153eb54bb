/*
 * Supplies list type 3, which UserListFragment sends with each load.
 */
package com.elrilor.ax.ui.fragment;

/** The 访客 tab of the user list screen. */
public class MyVisitorFragment extends UserListFragment {

    @Override
    public int getListType() {
        return 3;
    }
}
