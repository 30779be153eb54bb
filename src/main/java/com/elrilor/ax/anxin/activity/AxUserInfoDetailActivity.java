/*
 * Reads the user id from the extras at start and places the homepage fragment for it in the
 * container once. Activity results for the homepage's own requests are passed on to that fragment.
 */
package com.elrilor.ax.anxin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.elrilor.ax.R;
import com.elrilor.ax.anxin.fragment.AxUserHomepageFragment;
import com.elrilor.ax.base.BaseActivity;

/** A user's homepage (extra intent_id: the user's uid), hosting AxUserHomepageFragment. */
public class AxUserInfoDetailActivity extends BaseActivity {
    private int userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ax_user_info_detail;
    }

    @Override
    public boolean isTitleBarShown() {
        return false;
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        // getInt returns 0 when intent_id is absent, so the fragment is then built for id 0.
        userId = extras.getInt("intent_id");
    }

    @Override
    public void initViews() {
        // Added only when the container is empty, so a recreated activity keeps the fragment the
        // framework restored instead of stacking a new one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, AxUserHomepageFragment.newInstance(userId))
                    .commitNow();
        }
    }

    /** The homepage starts its screens (the publish screen, request 20) from here: their results go to it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment homepage = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Only request 20 is forwarded; any other result is left to super.
        if (homepage != null && requestCode == 20) {
            homepage.onActivityResult(requestCode, resultCode, data);
        }
    }
}
