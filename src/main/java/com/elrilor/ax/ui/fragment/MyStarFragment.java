/*
 * Supplies list type 0, which UserListFragment sends with each load.
 */
package com.elrilor.ax.ui.fragment;

/** The 星标 tab of the user list screen. */
public class MyStarFragment extends UserListFragment {

    @Override
    public int getListType() {
        return 0;
    }
}
