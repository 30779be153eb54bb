/*
 * Sets up the pure-mode home: the single title goes to the tab layout, and MainPureGroundFragment
 * is placed in the content frame once. The search icon opens SearchDetailActivity.
 */
package com.elrilor.ax.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseFragment;
import com.elrilor.ax.ui.activity.SearchDetailActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/** The pure-mode home: a title bar (its page's tab and the search icon) over the 广场 page, MainPureGroundFragment. */
public class MainPureFragment extends BaseFragment {

    @BindView(R.id.title_ll)
    public LinearLayout titleLl;
    @BindView(R.id.tl_pure)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.search_iv)
    public ImageView searchIv;

    /**
     * Holds a single title, so the tab bar shows one tab; singletonList cannot be changed.
     */
    public List<String> mTitles = Collections.singletonList("广场");

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_pure;
    }

    @Override
    public void onInitFastView() {
        // The titles are passed as an array.
        mTabLayout.a(mTitles.toArray(new String[0]));
        // Adds the page only when the frame is empty, so a child manager that restored the page
        // after recreation does not get a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.fl_pure_content) == null) {
            // commitNow, so the page exists as soon as onInitFastView returns.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_pure_content, new MainPureGroundFragment())
                    .commitNow();
        }
    }

    @OnClick(R.id.search_iv)
    public void onSearchClick(View view) {
        startActivity(new Intent(getContext(), SearchDetailActivity.class));
    }
}
