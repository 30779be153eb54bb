/*
 * Shows the user's four relationship lists (star, fans, jin, visitor) as pages of a ViewPager
 * under a sliding tab bar, with a count for each list above the tabs. initData reads the requested
 * start tab, and initViews then fills titles and fragments before building the pager and fetching
 * the counts from the server. The last page the user selected is saved in preferences and used
 * when no start index is given. EventBus events refresh the counts and lists, or show a one-time
 * greeting guide. Tapping a count switches to its tab, and tapping the count of the tab already
 * shown refreshes that list.
 */
package com.elrilor.ax.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import webdialog.GreetGuideDialog;

import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ymi.statisticlib.StatisticHelper;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.event.UserListGuideEvent;
import com.elrilor.ax.bean.event.UserListRefreshEvent;
import com.elrilor.ax.bean.response.GetUserListCountResponse;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.fragment.MyFollowFragment;
import com.elrilor.ax.ui.fragment.MyJinFragment;
import com.elrilor.ax.ui.fragment.MyStarFragment;
import com.elrilor.ax.ui.fragment.MyVisitorFragment;

import app.config.UserSession;

import app.net.ApiClient;

import api.ApiService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.config3.PreferenceHelper;
import app.config3.ScreenUtil;
import app.config3.ClickGuard;
import app.config3.DensityUtil;
import app.config3.StringUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

import org.greenrobot.eventbus.Subscribe;

import guide.GuideHelper;

/**
 * 我的粉丝明星列表
 */
public class UserListActivity extends BaseActivity {

    @BindView(R.id.rl_greet)
    public RelativeLayout llGreet;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_star_count)
    public TextView tvStarCount;
    @BindView(R.id.tv_follow_count)
    public TextView tvFollowCount;
    @BindView(R.id.tv_new_add_follow)
    public TextView tvNewAddFollow;
    @BindView(R.id.tv_jin_count)
    public TextView tvJinCount;
    @BindView(R.id.tv_visitor_count)
    public TextView tvVisitorCount;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.et_greet)
    public EditText etGreet;

    /**
     * Page positions for the first two tabs; positions 2 (jin) and 3 (visitor) appear as bare
     * numbers elsewhere, and all must match the order used in initTitle and initFragments.
     */
    public static final int TAB_STAR = 0;
    public static final int TAB_FOLLOW = 1;

    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public int currentTab;
    /**
     * Start tab from the launch bundle, or -1 when none was passed, in which case the saved
     * position is used instead.
     */
    public int initialIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_list;
    }

    @Override
    public boolean isTitleBarShown() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle param, Bundle savedInstanceState) {
        // param must not be null, because getInt is called on it directly.
        initialIndex = param.getInt("index",-1);
    }

    @Override
    public int getEdgeSize() {
        // Returns the full screen width while the pager is missing or on page 0, otherwise 20dp;
        // for example, on page 2 the override returns dp2px(20).
        return viewPager != null && viewPager.getCurrentItem() != 0 ? DensityUtil.dp2px(20.0F) : ScreenUtil.getScreenWidth();
    }

    @Override
    public void initViews() {
        tvTitle.setText("用户列表");
        // The greeting row is hidden for user type 1 and shown for every other type.
        if(UserSession.getUserType()==1){
            llGreet.setVisibility(View.GONE);
        }else{
            llGreet.setVisibility(View.VISIBLE);
        }
        // Titles and fragments must be filled before initViewPager, because the adapter reads both
        // lists by position.
        initTitle();
        initFragments();
        initViewPager();
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelChat(UserListRefreshEvent event) {
        // Only a TAB_STAR event forces the star list to refresh, but the counts are reloaded for
        // every event.
        if (event.getType() == TAB_STAR) {
            refreshFragment(TAB_STAR, true);
        }
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void visiableGuide(UserListGuideEvent event) {
        // Posting to the tab bar delays the check until after layout, so getBottom returns a
        // measured value for placing the dialog.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // markShown right after show makes the guide appear at most once for this key, and
                // never for user type 1.
                if (UserSession.getUserType() != 1 && GuideHelper.shouldShow("ym_chat_userlist_greet")) {
                    GreetGuideDialog.show(UserListActivity.this, tabLayout.getBottom() - MApplication.getInstance().getCachedType());
                    GuideHelper.markShown("ym_chat_userlist_greet");
                }
            }
        });
    }

    private void initTitle() {
        titles.add("星标");
        titles.add("粉丝");
        titles.add("金主");
        titles.add("访客");
    }

    private void initFragments() {
        fragments.add(new MyStarFragment());
        fragments.add(new MyFollowFragment());
        fragments.add(new MyJinFragment());
        fragments.add(new MyVisitorFragment());
    }

    private void initViewPager() {
        FragmentStatePagerAdapter viewPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 keeps every other page alive, so the four fragments stay in place while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewPager);
        if (initialIndex == -1) {
            // With no start index, the last selected page is used, defaulting to 3 (the visitor
            // tab) on first run.
            currentTab = PreferenceHelper.getInstance().getInt("user_list_default_position", 3);
        } else {
            currentTab = initialIndex;
        }
        viewPager.setCurrentItem(currentTab);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
                // Tapping the tab that is already selected refreshes its list without forcing.
                refreshFragment(position, false);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case TAB_STAR:
                        StatisticHelper.getInstance().stay(UserSession.getUserId(), "MyStarFragment", "用户列表|星标列表", "");
                        break;
                    case TAB_FOLLOW:
                        StatisticHelper.getInstance().stay(UserSession.getUserId(), "MyFollowFragment", "用户列表|粉丝列表", "");
                        break;
                    case 2:
                        StatisticHelper.getInstance().stay(UserSession.getUserId(), "MyJinFragment", "用户列表|金主列表", "");
                        break;
                    case 3:
                        StatisticHelper.getInstance().stay(UserSession.getUserId(), "MyVisitorFragment", "用户列表|访客列表", "");
                        break;
                }
                // Each selection is stored both here and in preferences, so the next launch
                // without an index opens on this page.
                currentTab = position;
                PreferenceHelper.getInstance().putInt("user_list_default_position", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_follow_count, R.id.tv_star_count, R.id.tv_jin_count, R.id.tv_visitor_count})
    public void onViewClicked(View view) {
        if (ClickGuard.isFastClick()) { // 快速点击、重复点击拦截
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_follow_count:
                // A tap on the current tab's count refreshes that list; otherwise it only switches
                // tabs.
                if (currentTab == TAB_FOLLOW) {
                    refreshFragment(TAB_FOLLOW, false);
                }
                tabLayout.setCurrentTab(TAB_FOLLOW,false);
                break;
            case R.id.tv_star_count:
                if (currentTab == TAB_STAR) {
                    refreshFragment(TAB_STAR, false);
                }
                tabLayout.setCurrentTab(TAB_STAR);
                break;
            case R.id.tv_jin_count:
                if (currentTab == 2) {
                    refreshFragment(2, false);
                }
                tabLayout.setCurrentTab(2,false);
                break;
            case R.id.tv_visitor_count:
                if (currentTab == 3) {
                    refreshFragment(3, false);
                }
                tabLayout.setCurrentTab(3,false);
                break;
        }
    }

    private void loadData() {
        // Results are dropped once the activity is destroyed, through bindUntilEvent(DESTROY).
        ApiClient.createApi(ApiService.class).getUserListCount()
                .compose(new RemoteTransformer(UserListActivity.this))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<GetUserListCountResponse>(UserListActivity.this) {
                    @Override
                    public void onCatchNext(GetUserListCountResponse response) throws Exception {
                        // A null response leaves the count labels unchanged.
                        if (response != null) {
                            tvStarCount.setText(StringUtils.formatCount(response.getMyStar()));
                            tvFollowCount.setText(StringUtils.formatCount(response.getMyFollow()));
                            tvJinCount.setText(StringUtils.formatCount(response.getMyJin()));
                            tvVisitorCount.setText(StringUtils.formatCount(response.getMyVisitor()));
                            // The new-fans badge shows only for a positive number, e.g. 5 gives
                            // "+" followed by formatCount(5); zero or less hides it.
                            if (response.getNewFensNum() > 0) {
                                tvNewAddFollow.setVisibility(View.VISIBLE);
                                tvNewAddFollow.setText("+" + StringUtils.formatCount(response.getNewFensNum()));
                            } else {
                                tvNewAddFollow.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Public entry point that re-fetches the four counts.
     */
    public void reloadData() {
        loadData();
    }

    /**
     * Casts the fragment at position to the type created for it in initFragments; positions
     * outside 0 to 3 do nothing.
     */
    public void refreshFragment(int position, boolean force) {
        switch (position) {
            case TAB_STAR:
                ((MyStarFragment) fragments.get(position)).refresh(force);
                break;
            case TAB_FOLLOW:
                ((MyFollowFragment) fragments.get(position)).refresh(force);
                break;
            case 2:
                ((MyJinFragment) fragments.get(position)).refresh(force);
                break;
            case 3:
                ((MyVisitorFragment) fragments.get(position)).refresh(force);
                break;
        }
    }
}
