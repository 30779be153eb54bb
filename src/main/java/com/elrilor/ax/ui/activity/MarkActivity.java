/*
 * Reuses the points layout that GrowthActivity also shows, and sets only the points title on it.
 */
package com.elrilor.ax.ui.activity;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** The user's points (积分), opened from the level page. */
public class MarkActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_points;
    }

    @Override
    public void initViews() {
        setTitle(R.string.title_mark);
    }
}
