/*
 * Search screen with two states: a recommendation panel (history tags, hot voice rooms, hot
 * models, hot posts) and a results view made of a two-tab strip over a pager. Launching with
 * non-empty text opens the results view directly; otherwise the panel shows and the field gets
 * focus. Queries come from the keyboard action, the search icon or a history tag, and all go
 * through performSearch, which trims, resets tab titles, switches to results and stores the
 * keyword. Which state is visible drives both back-button handling and the edge-gesture size, and
 * touchZone carries the last touch position from dispatchTouchEvent to getEdgeSize. Purchases from
 * the hot post list share the skipNextRefresh flag with the RechargedEvent handler.
 */
package com.elrilor.ax.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.ModelHotBean;
import com.elrilor.ax.bean.event.LoginEvent;
import com.elrilor.ax.bean.event.LogoutEvent;
import com.elrilor.ax.bean.event.RechargedEvent;
import com.elrilor.ax.bean.event.VipChangeEvent;
import com.elrilor.ax.bean.response.AudioLiveResponse;
import com.elrilor.ax.bean.response.InitResponse;
import com.elrilor.ax.bean.response.ListChooseModelResponse;
import com.elrilor.ax.bean.response.ListContentNewResponse;
import com.elrilor.ax.bean.response.ListSearchTextResponse;
import com.elrilor.ax.bean.response.ModelNameListResponse;
import com.elrilor.ax.bean.response.SearchRecommendResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.adapter.PopularOpusAdapter;
import com.elrilor.ax.ui.adapter.SearchHotModelAdapter;
import com.elrilor.ax.ui.adapter.SearchRecommendPartyAdapter;
import com.elrilor.ax.util.ad.AdRandomUtils;
import com.elrilor.ax.widget.CustomViewPager;
import com.elrilor.ax.widget.dialog.YmCommon5Dialog;

import app.config.UserSession;

import pay.PriceConfig;

import app.config3.ClickGuard;
import app.config3.DensityUtil;
import app.config3.KeyboardUtils;
import app.config3.ScreenUtil;
import app.config3.ToastUtil;

import app.chat.LoginHelper;
import app.chat.PartyLoginNavigator;
import app.chat.PartyNavigator;
import helper.PayHelper;

import app.net.ApiClient;

import api.ApiService;
import api.ModelApi;

import beauty.BeautyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import entity.SearchHistoryItem;

import switches.SwitchUtil;

import history.SearchHistoryManager;

import listener.SimplePageChangeListener;
import pager.HomepagePagerAdapter;

public class SearchDetailActivity extends BaseActivity {

    @BindView(R.id.edit_search)
    public EditText editSearch;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.tl_search)
    public SlidingTabLayout tlSearch;
    @BindView(R.id.vp_search)
    public CustomViewPager vpSearch;
    /**
     * Taken from the "intent_content" extra; an empty value means the screen opens on the
     * recommendation panel instead of the results view.
     */
    public String searchText;
    /**
     * Static and reassigned in initData. The initial 3 is replaced by 1 before any tab title
     * is written.
     */
    public static int TAB_USER_INDEX = 0;
    /**
     * Both tab indices are static, so they are shared by every instance; they index tabTitles,
     * which setupTabs creates with two entries, so updateTabTitles relies on initData having reset
     * this index first.
     */
    public static int TAB_OPUS_INDEX = 3;

    @BindView(R.id.rv_hint)
    public RecyclerView rvHint;
    @BindView(R.id.rv_hot_opus)
    public RecyclerView mRvHotOpus;
    @BindView(R.id.tv_hot_opus_title)
    public TextView mTvHotOpusTitle;
    @BindView(R.id.ll_history)
    public LinearLayout mLlHistory;
    @BindView(R.id.qfl_history)
    public QMUIFloatLayout mQflHistory;
    @BindView(R.id.tv_hot_party_title)
    public TextView mTvHotPartyTitle;
    @BindView(R.id.rv_hot_party)
    public RecyclerView mRvHotParty;
    @BindView(R.id.tv_hot_model_title)
    public TextView mTvHotModelTitle;
    @BindView(R.id.rv_hot_model)
    public RecyclerView mRvHotModel;
    @BindView(R.id.sv_recommend)
    public ScrollView mSvRecommend;
    public PopularOpusAdapter opusAdapter;
    @BindView(R.id.ad_rl)
    public RelativeLayout adRl;
    @BindView(R.id.banner_container)
    public FrameLayout bannerContainer;
    @BindView(R.id.vip_tip_tv)
    public TextView vipTipTv;
    /**
     * From the "intent_type" extra; setupTabs applies it to both the tab strip and the pager so
     * they start on the same page.
     */
    public int initialTab = 0;
    @BindView(R.id.ll_search)
    public RelativeLayout llSearch;
    /**
     * Only set when the init response's personal-live switch equals 1; otherwise it stays null.
     */
    public String personalLiveTabName;
    /**
     * Picked at random by loadSearchHint from the server's hint list; null until that request
     * succeeds.
     */
    public ListSearchTextResponse.ListBean hintBean;
    /**
     * Pages of the results pager; setupTabs also uses its size at that moment as the offscreen
     * page limit.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Filled in initData from the init label list with the "全部" entry removed, then extended by
     * loadModelNames; it is not cleared between the two.
     */
    public List<String> labelNames = new ArrayList<>();
    public List<String> hotModelNames = new ArrayList<>();

    /**
     * Set by onRechargeSuccess just before it posts RechargedEvent, so this screen's own handler
     * skips one full list refresh; the handler clears it after every event.
     */
    public boolean skipNextRefresh = false;

    /**
     * Written on each ACTION_DOWN and read by getEdgeSize; its starting value 0 is treated the
     * same as 2 there, because only 1 narrows the edge zone.
     */
    public int touchZone; // 触摸区域，1、推荐模块 2、其他
    /**
     * Screen-coordinate buffer reused by every ACTION_DOWN check instead of allocating a new array
     * per touch.
     */
    public int[] location = new int[2];

    /**
     * Created in setupTabs and rewritten in place by updateTabTitles before being handed back to
     * the tab strip.
     */
    public String[] tabTitles;


    /**
     * Switches from the recommendation panel to results; the hint list is hidden in both states,
     * so only the tab strip and pager become visible.
     */
    public void showSearchResult() {
        tlSearch.setVisibility(View.VISIBLE);
        vpSearch.setVisibility(View.VISIBLE);
        rvHint.setVisibility(View.GONE);
        mSvRecommend.setVisibility(View.GONE);
    }

    public static int TAB_INDEX_ONE = 1;

    public static int TAB_INDEX_TWO = 2;

    public static int TAB_INDEX_FOUR = 4;



    /**
     * 拦截触摸事件，判断触摸点是否在推荐模块内
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down event updates touchZone, so the zone chosen at the start of a gesture
        // holds for all of its move and up events.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 检查触摸点是否在推荐模块区域内
            try {
                if (mRvHotModel != null && mRvHotModel.getVisibility() == View.VISIBLE) {
                    mRvHotModel.getLocationOnScreen(location);
                    // Only the vertical band of the hot model row is tested; for example, a row
                    // whose top is at 600 with height 300 gives zone 1 for any touch with y from
                    // 600 to 900, whatever its x.
                    if (event.getY() >= location[1] && event.getY() <= location[1] + mRvHotModel.getHeight()) {
                        touchZone = 1;
                    } else {
                        touchZone = 2;
                    }
                } else {
                    touchZone = 2;
                }
            } catch (Exception e) {
                e.printStackTrace();
                touchZone = 2;
            }
        }
        // Always forwards the event, so recording the zone never changes how the touch is
        // delivered.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 重写边缘手势区域尺寸
     * 用户页允许边缘，动态页不允许
     */
    @Override
    public int getEdgeSize() {
        // In the results view the first page gets the full screen width as edge zone and any other
        // page only 20dp; on the panel, a touch that started on the horizontally scrolling model
        // row gets 20dp and everything else the full width.
        if (vpSearch != null && vpSearch.getVisibility() == View.VISIBLE) {
            if (vpSearch.getCurrentItem() == 0) {
                // 用户页：允许边缘
                return ScreenUtil.getScreenWidth();
            } else {
                // 动态页：禁止边缘
                return DensityUtil.dp2px(20.0F);
            }
        } else {
            if (touchZone == 1) {
                // 推荐模块：禁止边缘
                return DensityUtil.dp2px(20.0F);
            } else {
                // 其他：允许边缘
                return ScreenUtil.getScreenWidth();
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_detail;
    }

    @Override
    public void initData(Bundle bundle, Bundle savedInstanceState) {
        // The application-wide init response may be null; then the tab name stays null and no
        // labels are loaded.
        InitResponse response = MApplication.getInstance().getInitResponse();
        if (response != null) {
            if (response.getPersonalLiveSwitch() == 1) {
                personalLiveTabName = response.getPersonalLiveTabName();
            }
        }
        // Reset on every creation because the fields are static and could otherwise keep values
        // from an earlier instance.
        TAB_USER_INDEX = 0;
        TAB_OPUS_INDEX = 1;
        // The bundle is dereferenced directly, so this method needs a non-null extras bundle;
        // missing keys fall back to "" and tab 0.
        searchText = bundle.getString("intent_content", "");
        initialTab = bundle.getInt("intent_type", 0);
        // Pure mode skips the label list entirely, leaving labelNames empty until loadModelNames
        // (which initViews also skips in pure mode).
        if (!UserSession.isPureMode()) {
            if (MApplication.getInstance().getInitResponse() != null && MApplication.getInstance().getInitResponse().getLabelInfo() != null && MApplication.getInstance().getInitResponse().getLabelInfo().getCommonLabelList() != null) {
                List<InitResponse.LabelInfoBean.CommonLabelListBean> commonLabelList = MApplication.getInstance().getInitResponse().getLabelInfo().getCommonLabelList();
                for (InitResponse.LabelInfoBean.CommonLabelListBean bean : commonLabelList) {
                    labelNames.add(bean.getLn());
                }
            }
            if (labelNames.size() > 0) {
                // List.remove(Object) drops only the first matching entry; for example [全部, A, B]
                // becomes [A, B].
                labelNames.remove("全部");
            }
        }
    }


    @Override
    public void initViews() {
        // The pager is made INVISIBLE rather than GONE; onBackPressed tests for VISIBLE, so this
        // state counts as "not showing results".
        if (TextUtils.isEmpty(searchText)) {
            tlSearch.setVisibility(View.GONE);
            vpSearch.setVisibility(View.INVISIBLE);
            rvHint.setVisibility(View.GONE);
            mSvRecommend.setVisibility(View.VISIBLE);
        } else {
            editSearch.setText(searchText);
            showSearchResult();
        }
        // The tab strip and pager are wired up in both states, so a later search only has to
        // change visibility.
        setupTabs();
        loadSearchHistory();
        loadRecommendations();
        // Pure mode uses its own hint text and skips the model-name and hot-model requests.
        if (UserSession.isPureMode()) {
            editSearch.setHint(getString(R.string.search_hint_pure));
        } else {
            editSearch.setHint(getString(R.string.search_hint));
            loadModelNames();
            loadHotModels();
        }
        updateAdVisibility();
        // Focus and the keyboard are requested 500 ms after the views are set up; the null check
        // covers the runnable firing after the field is no longer bound.
        editSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (editSearch != null) {
                    editSearch.requestFocus();
                    KeyboardUtils.showKeyboard(editSearch);
                }
            }
        }, 500);
        // Records one analytics event each time the screen's views are initialised.
        MobclickAgent.onEvent(getContext(), "c_search");
    }

    private void loadRecommendations() {
        // The request is bound to the DESTROY lifecycle event, and the callback also returns early
        // if the activity is finishing, so no views are touched after the screen closes.
        ApiClient.createApi(ApiService.class).getSearchRecommend()
                .compose(new RemoteTransformer(SearchDetailActivity.this))
                .compose(SearchDetailActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<SearchRecommendResponse>(this) {

                    @Override
                    public void onCatchNext(SearchRecommendResponse response) throws Exception {
                        if (isFinishing()) return;
                        List<AudioLiveResponse.LiveListBean> hotPartyList;
                        // A null body hides all three recommendation sections, the same outcome as
                        // a request error.
                        if (response == null) {
                            //推荐语音房
                            mTvHotPartyTitle.setVisibility(View.GONE);
                            mRvHotParty.setVisibility(View.GONE);

                            //热门模特
                            mTvHotModelTitle.setVisibility(View.GONE);
                            mRvHotModel.setVisibility(View.GONE);

                            //热门动态
                            mTvHotOpusTitle.setVisibility(View.GONE);
                            mRvHotOpus.setVisibility(View.GONE);
                            return;
                        }
                        //推荐语音房
                        if (response.getHotPartyList() != null && response.getHotPartyList().size() >= 3) {
                            mTvHotPartyTitle.setVisibility(View.VISIBLE);
                            mRvHotParty.setVisibility(View.VISIBLE);
                            int partCoverMode = response.getPartCoverMode();
                            hotPartyList = response.getHotPartyList();
                            // Cover mode 2 is copied onto every room item before binding; any
                            // other mode leaves the items as they arrived.
                            if (partCoverMode == 2) {
                                for (AudioLiveResponse.LiveListBean liveListBean : hotPartyList) {
                                    liveListBean.setPartCoverMode(partCoverMode);
                                }
                            }
                            setupPartyList(hotPartyList);
                        } else {
                            mTvHotPartyTitle.setVisibility(View.GONE);
                            mRvHotParty.setVisibility(View.GONE);
                        }

                        //热门模特
                        if (response.getHotModelList() != null && response.getHotModelList().size() >= 4) {
                            mTvHotModelTitle.setVisibility(View.VISIBLE);
                            mRvHotModel.setVisibility(View.VISIBLE);
                            setupHotModelList(response.getHotModelList());
                        } else {
                            mTvHotModelTitle.setVisibility(View.GONE);
                            mRvHotModel.setVisibility(View.GONE);
                        }

                        // Hot posts are never shown in pure mode, whatever the response holds.
                        if (!UserSession.isPureMode() && response.getHotContentList() != null && response.getHotContentList().size() >= 2) {
                            mTvHotOpusTitle.setVisibility(View.VISIBLE);
                            mRvHotOpus.setVisibility(View.VISIBLE);
                            setupOpusList(response.getHotContentList());
                        } else {
                            //热门动态
                            mTvHotOpusTitle.setVisibility(View.GONE);
                            mRvHotOpus.setVisibility(View.GONE);
                        }
                    }


                    @Override
                    public void onError(ErrorException e) {
                        // On failure all three sections are hidden, unless the activity is already
                        // finishing.
                        super.onError(e);
                        if (isFinishing()) return;
                        mTvHotPartyTitle.setVisibility(View.GONE);
                        mRvHotParty.setVisibility(View.GONE);

                        //热门模特
                        mTvHotModelTitle.setVisibility(View.GONE);
                        mRvHotModel.setVisibility(View.GONE);

                        //热门动态
                        mTvHotOpusTitle.setVisibility(View.GONE);
                        mRvHotOpus.setVisibility(View.GONE);
                    }
                });
    }

    private void setupTabs() {
        // Two fixed titles; TAB_USER_INDEX (0) and TAB_OPUS_INDEX (1) point into this array.
        tabTitles = new String[]{"用户", "动态"};
        vpSearch.setCanScroll(true);
        // The limit equals the number of fragments at this moment, so every page that exists now
        // stays alive when off screen.
        vpSearch.setOffscreenPageLimit(fragments.size());
        vpSearch.setAdapter(new HomepagePagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles)));
        tlSearch.setViewPager(vpSearch);
        tlSearch.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpSearch.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Strip and pager are both set to initialTab so the highlighted tab matches the shown page
        // from the start.
        tlSearch.setCurrentTab(initialTab);
        vpSearch.setCurrentItem(initialTab);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only events that carry a KeyEvent are handled; a send or done action, or an
                // Enter key-down, starts a search. Returning false leaves the editor's default
                // handling in place.
                if (keyEvent != null) {
                    if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                        String content = editSearch.getText().toString();
                        performSearch(content);
                    }
                }
                return false;
            }
        });
        // Every page selection is passed on to onPageChangeHandled after the base listener runs.
        vpSearch.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onPageChangeHandled(position);
            }
        });
    }

    private void refreshPages() {
        if (vpSearch != null) {
            fragments.size();
        }
    }

    /**
     * Full display width with a 6.4:1 aspect; for example, a width of 1080 gives a height of 1080
     * / 6.4 = 168.75, rounded to 169.
     */
    private FrameLayout.LayoutParams getBannerLayoutParams() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;
        return new FrameLayout.LayoutParams(width, Math.round(width / 6.4F));
    }


    private void onPageChangeHandled(int position) {
        String queryKey = editSearch.getText().toString();

    }

    /**
     * The banner area is shown only to non-VIP users whose "SEARCH_HMOE_BANNER_AD" switch is open;
     * the VIP tip under it has its own switch on the same key.
     */
    private void updateAdVisibility() {
        if (!UserSession.isVip()) {
            if (SwitchUtil.isOpen("SEARCH_HMOE_BANNER_AD")) {
                adRl.setVisibility(View.VISIBLE);
                if (SwitchUtil.isShowVipTip("SEARCH_HMOE_BANNER_AD")) {
                    vipTipTv.setVisibility(View.VISIBLE);
                } else {
                    vipTipTv.setVisibility(View.GONE);
                }
                loadRandomAd();
            } else {
                // 如果配置文件设置成不展示，则不展示
                adRl.setVisibility(View.GONE);
            }

        } else {
            adRl.setVisibility(View.GONE);
        }
    }


    /**
     * 加载广告
     */
    private void loadRandomAd() {
        // Only the one enum case handled here loads an ad; any other returned type leaves the
        // banner container empty.
        AdRandomUtils.AdType adType = AdRandomUtils.getRandomAdType(10000, 0);
        switch (adType) {
            case AD_TENCENT:
                // 加载腾讯广告
                loadTencentAd();
                break;
            default:
                break;
        }
    }

    private void loadTencentAd() {

    }

    @Override
    public void onBackPressed() {
        // The beauty manager gets the back press first; if it consumes it, nothing else runs,
        // including hiding the keyboard.
        if (BeautyManager.handleBackPressed(this)) {
            return;
        }
        // While results are showing, back returns to the recommendation panel and clears the query
        // instead of closing the screen; the keyboard is hidden in both cases.
        if (vpSearch.getVisibility() == View.VISIBLE) {
            editSearch.setText("");
            tlSearch.setVisibility(View.GONE);
            vpSearch.setVisibility(View.INVISIBLE);
            ivClear.setVisibility(View.INVISIBLE);
            rvHint.setVisibility(View.GONE);
            mSvRecommend.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
        if (editSearch != null) {
            KeyboardUtils.hideSoftInput(editSearch);
        }
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before the base teardown runs, while the field may still be
        // bound.
        if (editSearch != null) {
            KeyboardUtils.hideSoftInput(editSearch);
        }
        super.onDestroy();
    }

    /**
     * 登录时调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        // Becoming VIP after login hides the banner; a non-VIP login leaves the banner as it was.
        refreshPages();

        // 如果是vip，则不展示广告
        if (UserSession.isVip()) {
            if (adRl != null) {
                adRl.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 登出时调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        refreshPages();
    }


    /**
     * VIP状态变化时调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipChange(VipChangeEvent event) {
        // Only hides the banner when the new state is VIP; losing VIP does not bring the banner
        // back here.
        refreshPages();
        if (UserSession.isVip()) {
            if (adRl != null) {
                adRl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Because the flag is cleared after every event, only the first RechargedEvent after this
     * screen's own purchase is skipped; any later event refreshes the whole hot post list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipRechargeState(RechargedEvent event) {
        //本页购买后发出的事件，忽略一次
        if (!skipNextRefresh) {
            //刷新列表
            if (opusAdapter != null) {
                opusAdapter.notifyDataSetChanged();
            }
        }
        skipNextRefresh = false;
    }

    /**
     * A new adapter is created for each response and replaces opusAdapter, which the recharge
     * handlers then refresh.
     */
    private void setupOpusList(List<ListContentNewResponse.ContentBean> list) {
        opusAdapter = new PopularOpusAdapter();
        mRvHotOpus.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvHotOpus.setAdapter(opusAdapter);
        opusAdapter.setNewData(list);
        opusAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps within the click guard's window are dropped before any navigation
                // or payment starts.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if (adapter == null || adapter.getData().size() < position) return;
                ListContentNewResponse.ContentBean bean = (ListContentNewResponse.ContentBean) adapter.getData().get(position);
                if (bean == null) return;
                int id = view.getId();
                // A logged-out user goes through the login-then-open helper; a logged-in user
                // opens the detail screen with request code 5 and a shared-element transition on
                // the cover image named "transitionImg".
                if (id == R.id.item_video) {
                    // 视频item点击 - 打开视频详情
                    Intent intent = new Intent();
                    intent.putExtra("intent_id", bean.getId());
                    if (!UserSession.isLoggedIn()) {
                        PartyLoginNavigator.startActivityAfterLogin(getContext(), intent, VideoDetailActivity.class);
                    } else {
                        intent.setClass(getContext(), VideoDetailActivity.class);
                        // Header views count as adapter positions for getViewByPosition, so the
                        // header count is added to the data position.
                        View ivCover = adapter.getViewByPosition(mRvHotOpus, position + adapter.getHeaderLayoutCount(), R.id.iv_cover);
                        SearchDetailActivity.this.startActivityForResult(intent, 5, ActivityOptionsCompat
                                .makeSceneTransitionAnimation(SearchDetailActivity.this, ivCover, "transitionImg").toBundle());
                    }
                } else if (id == R.id.ll_price) {
                    // 价格点击 - 购买内容
                    if (UserSession.isLoggedIn()) {
                        // Despite its name, this holds a coupon count: content type 1 uses
                        // couponCountOfTypeOne, any other type couponCountOfOtherTypes.
                        int priceResId = bean.getContent_type() == 1 ? PriceConfig.couponCountOfTypeOne : PriceConfig.couponCountOfOtherTypes;
                        // The coupon flow is offered only if the item allows coupons (flag 1) and
                        // the count is positive; for example, a type-2 item with
                        // couponCountOfOtherTypes 0 goes straight to purchaseOpus.
                        if (bean.getCan_use_coupon() == 1 && priceResId > 0) {
                            PayHelper.with(SearchDetailActivity.this)
                                    .payWithCoupon(bean.getId(), bean.getContent_type(), bean.getYoudou_num(), bean.getYoudou_num_vip(), bean.getOrder_auth() == 3, position)
                                    .setCouponCallback(new PayHelper.PayCouponCallback() {
                                        @Override
                                        public void onCouponUsed(int index) {
                                            // 使用抵换券成功回调
                                            onRechargeSuccess(index);
                                        }

                                        @Override
                                        public void onPayWithoutCoupon() {
                                            // Declining the coupon falls back to a normal paid
                                            // purchase of the same item and row.
                                            purchaseOpus(bean, position);
                                        }
                                    });
                        } else {
                            purchaseOpus(bean, position);
                        }
                    } else {
                        // Logged-out users are sent to login instead of paying.
                        LoginHelper.startLogin(SearchDetailActivity.this);
                    }
                }
            }
        });
    }

    /**
     * 热门模特列表
     *
     * @param dataList
     */
    private void setupHotModelList(List<ListChooseModelResponse.ModelListBean> dataList) {
        SearchHotModelAdapter adapter = new SearchHotModelAdapter();
        // Horizontal row; its screen band is what dispatchTouchEvent checks to set touchZone.
        mRvHotModel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvHotModel.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListChooseModelResponse.ModelListBean bean = (ListChooseModelResponse.ModelListBean) adapter.getData().get(position);
                // Only models with a positive party room react to taps; the avatar path is joined
                // to the image base URL, and 4 is passed as the source value.
                if (bean.getPartyRoom() > 0) {
                    if (!UserSession.isLoggedIn()) {
                        PartyLoginNavigator.openPartyLogin(getContext(), UserSession.getImageBaseUrl() + bean.getAvatarUrl(), bean.getPartyRoom(), bean.getMid(), 4);
                    } else {
                        PartyNavigator.openParty(SearchDetailActivity.this, UserSession.getImageBaseUrl() + bean.getAvatarUrl(), bean.getPartyRoom(), bean.getMid(), 4);
                    }
                }
            }
        });
    }


    /**
     * 推荐语音房列表
     */
    private void setupPartyList(List<AudioLiveResponse.LiveListBean> dataList) {
        SearchRecommendPartyAdapter adapter = new SearchRecommendPartyAdapter();
        mRvHotParty.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvHotParty.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AudioLiveResponse.LiveListBean bean = (AudioLiveResponse.LiveListBean) adapter.getData().get(position);
                // Rooms with a positive id are opened, through login first if needed; for other
                // items a logged-out user is sent to login and a logged-in user gets no reaction.
                if (bean.getRoomId() > 0) {
                    if (!UserSession.isLoggedIn()) {
                        PartyLoginNavigator.open(SearchDetailActivity.this, bean.getRoomId(), 4, null);
                    } else {
                        PartyNavigator.openPartyRoom(SearchDetailActivity.this, bean.getRoomId(), 4);
                    }
                } else {
                    if (!UserSession.isLoggedIn()) {
                        LoginHelper.startLogin(SearchDetailActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Keeps the tag row free of duplicates: the first tag whose text equals the keyword is
     * removed, then a fresh tag goes to the front, so the latest search appears first.
     */
    private void addHistoryItem(String keyWord) {
        // 先检查是否已经存在相同的关键词tag，如果存在则删除原来的
        for (int i = 0; i < mQflHistory.getChildCount(); i++) {
            View child = mQflHistory.getChildAt(i);
            final TextView nameTv = child.findViewById(R.id.name_tv);
            if (nameTv != null && nameTv.getText().equals(keyWord)) {
                // 找到已存在的相同tag，删除它
                mQflHistory.removeView(mQflHistory.getChildAt(i));
                break;
            }
        }

        // 添加新的tag到第一位
        View childView = LayoutInflater.from(SearchDetailActivity.this).inflate(R.layout.item_search_key, null);
        final TextView nameTv = childView.findViewById(R.id.name_tv);
        nameTv.setText(keyWord);
        final ImageView ivDel = childView.findViewById(R.id.delete_iv);
        //删除历史纪录
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the keyword from storage and its tag from the row; the whole history
                // section is hidden once the last tag is gone.
                SearchHistoryManager.getInstance().delete(keyWord);
                mQflHistory.removeView(childView);
                if (mQflHistory.getChildCount() == 0) {
                    mLlHistory.setVisibility(View.GONE);
                }
            }
        });
        //点击历史记录进行搜索
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the tag's own text at click time, then puts it in the field and searches
                // with it.
                String currentName = nameTv.getText().toString();
                if (editSearch != null) {
                    editSearch.setText(currentName);
                }
                performSearch(currentName);
            }
        });
        // A long press only reveals the delete icon; returning true consumes it so the normal
        // click search does not also fire.
        childView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ivDel.setVisibility(View.VISIBLE);
                return true;
            }
        });
        // 添加到第一位（索引0）
        mQflHistory.addView(childView, 0);
    }

    /**
     * 加载模特名称
     */
    private void loadModelNames() {
        // Runs only outside pure mode; each model name returned is appended to labelNames.
        ApiClient.createApi(ModelApi.class).getModelNameList()
                .compose(new RemoteTransformer(this))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<ModelNameListResponse>(this) {
                    @Override
                    public void onCatchNext(ModelNameListResponse response) throws Exception {
                        if (response != null) {
                            // Model names are appended after the labels from initData;
                            // labelNames is not cleared first.
                            for (int i = 0; i < response.getModelNameList().size(); i++) {
                                labelNames.add(response.getModelNameList().get(i).getModelName());
                            }
                        }
                    }
                });
    }


    @OnClick({R.id.iv_clear, R.id.tv_cancel, R.id.edit_search, R.id.iv_search, R.id.iv_del_history, R.id.vip_tip_tv})
    public void onViewClicked(View view) {
        // All bound views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing also refocuses the field and reopens the keyboard so the user can type
                // a new query at once.
                editSearch.setText("");
                editSearch.requestFocus();
                editSearch.setCursorVisible(true);
                KeyboardUtils.showKeyboard(editSearch);
                break;
            case R.id.tv_cancel:
                // Cancel follows the same path as the back button, so from results it returns to
                // the panel rather than closing.
                onBackPressed();
                break;
            case R.id.edit_search:
                editSearch.setCursorVisible(true);
                break;
            case R.id.iv_search:
                // Only the search icon uses the fast-click guard; keyboard and history-tag
                // searches do not.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                String key = editSearch.getText().toString();
                performSearch(key);
                break;
            case R.id.iv_del_history:
                // Asks for confirmation first; only the right button clears the view row and
                // stored history, the other callbacks do nothing.
                new YmCommon5Dialog.Builder(SearchDetailActivity.this)
                        .setContent("确认清除全部历史记录吗")
                        .setListener(new YmCommon5Dialog.OnButtonClickListener() {
                            @Override
                            public void onRightClick() {
                                mLlHistory.setVisibility(View.GONE);
                                mQflHistory.removeAllViews();
                                SearchHistoryManager.getInstance().clearAll();
                            }

                            @Override
                            public void onDismiss() {

                            }

                            @Override
                            public void onLeftClick() {

                            }
                        }).build().show();
                break;
            case R.id.vip_tip_tv:
                // Ignored in pure mode; otherwise logged-in users go to the VIP center and
                // logged-out users to login.
                if (!UserSession.isPureMode()) {
                    Intent intent = new Intent();
                    if (UserSession.isLoggedIn()) {
                        //进入会员中心
                        intent.setClass(this, VIPCenterActivity.class);
                    } else {
                        //没登录，进入登录页
                        intent.setClass(this, LoginActivity.class);
                    }
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private void performSearch(String key) {
        // Null, empty and whitespace-only input all stop here with a toast; for example "   " is
        // rejected.
        if (key == null || TextUtils.isEmpty(key.trim())) {
            ToastUtil.show(this, this.getString(R.string.text_input_search_content));
            return;
        }
        // 如果输入框为空，使用hint的内容
        if (TextUtils.isEmpty(key)) {
            if (hintBean != null && hintBean.getType() == 1) {
                if (TextUtils.isEmpty(hintBean.getText())) {
                    ToastUtil.show(this, this.getString(R.string.text_input_search_content));
                    return;
                }
            } else {
                ToastUtil.show(this, this.getString(R.string.text_input_search_content));
                return;
            }
            editSearch.setText(hintBean.getText());
            key = hintBean.getText();
        }
        // The trimmed form is what gets stored and shown; for example " cat " is saved as "cat".
        key = key.trim();
        // Tab titles are reset to plain labels and the user tab is selected before results are
        // shown.
        updateTabTitles(0, 0, 0, 0, 0);
        selectTab(TAB_USER_INDEX);
        showSearchResult();
        //避免光标停留
        KeyboardUtils.hideSoftInput(editSearch);
        // Posting hides the cursor after the current message is handled, once the keyboard hide
        // call has run.
        editSearch.post(new Runnable() {
            @Override
            public void run() {
                editSearch.setCursorVisible(false);
            }
        });
        // Stored first, then shown; addHistoryItem drops an existing tag with the same text so the
        // row shows it only once.
        SearchHistoryManager.getInstance().save(key);
        // 使用 addHistoryItem，它会处理重复项的去重
        addHistoryItem(key);
        //显示出来
        if (mLlHistory.getVisibility() == View.GONE) {
            mLlHistory.setVisibility(View.VISIBLE);
        }
    }


    private void loadSearchHistory() {
        // The row is rebuilt from storage; each item is inserted at index 0, so stored order [a,
        // b, c] is shown as c, b, a.
        mQflHistory.removeAllViews();
        // The tag row is limited to two lines.
        mQflHistory.setMaxLines(2);
        List<SearchHistoryItem> history = SearchHistoryManager.getInstance().getHistoryList();
        if (history == null || history.size() == 0) {
            mLlHistory.setVisibility(View.GONE);
        } else {
            mLlHistory.setVisibility(View.VISIBLE);
            for (int i = 0; i < history.size(); i++) {
                addHistoryItem(history.get(i).getKeyword());
            }
        }
    }

    /**
     * Chooses a random server-provided hint for the field; an empty list, an entry without text,
     * or an error falls back to the default hint for the current mode.
     */
    private void loadSearchHint() {
        ApiClient.createApi(ApiService.class).getSearchTextList()
                .compose(new RemoteTransformer(SearchDetailActivity.this))
                .compose(SearchDetailActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<ListSearchTextResponse>(this) {
                    @Override
                    public void onCatchNext(ListSearchTextResponse response) throws Exception {
                        if (editSearch == null) return;
                        if (response != null && response.getList() != null && response.getList().size() > 0) {
                            Random random = new Random();
                            // nextInt(size) yields 0 to size − 1, so for 3 entries the index is 0,
                            // 1 or 2.
                            int randomNumber = random.nextInt(response.getList().size());
                            hintBean = response.getList().get(randomNumber);
                            if (hintBean != null && !TextUtils.isEmpty(hintBean.getText())) {
                                editSearch.setHint(hintBean.getText());
                            } else {
                                if (UserSession.isPureMode()) {
                                    editSearch.setHint(getString(R.string.search_hint_pure));
                                } else {
                                    editSearch.setHint(getString(R.string.search_hint));
                                }
                            }
                        } else {
                            if (UserSession.isPureMode()) {
                                editSearch.setHint(getString(R.string.search_hint_pure));
                            } else {
                                editSearch.setHint(getString(R.string.search_hint));
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        if (editSearch != null) {
                            if (UserSession.isPureMode()) {
                                editSearch.setHint(getString(R.string.search_hint_pure));
                            } else {
                                editSearch.setHint(getString(R.string.search_hint));
                            }
                        }
                    }
                });
    }

    private void loadHotModels() {
        ApiClient.createApi(ModelApi.class).getHotModels()
                .compose(new RemoteTransformer(SearchDetailActivity.this))
                .compose(SearchDetailActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<ModelHotBean>(SearchDetailActivity.this) {
                    @Override
                    public void onCatchNext(ModelHotBean modelListResponse) throws Exception {
                        if (isFinishing()) return;
                        // The whole hot model list is stored on the application object before any
                        // filtering.
                        MApplication.getInstance().setHotModelList(modelListResponse.getModelList());
                        // 提取热门模特名称列表
                        List<String> hotModelList = new ArrayList<>();
                        if (modelListResponse.getModelList() != null && modelListResponse.getModelList().size() > 0) {
                            for (InitResponse.ModelInfoBean.HotModelListBean bean : modelListResponse.getModelList()) {
                                // Only models whose st_hot equals "2" contribute their nickname to
                                // the local name list.
                                if (bean.getSt_hot() != null && TextUtils.equals(bean.getSt_hot(), "2")) {
                                    hotModelList.add(bean.getNickname());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Changes the tab strip's selection only; the pager is moved through the strip's own link to
     * it.
     */
    public void selectTab(int index) {
        tlSearch.setCurrentTab(index);
    }

    /**
     * Only userCount and contentCount shape the titles, capped at 99: 150 gives "用户(99+)", 5 gives
     * "用户(5)", 0 gives "用户". Nothing happens before setupTabs has created tabTitles.
     */
    public void updateTabTitles(int userCount, int x, int y, int contentCount, int live) {
        if (tlSearch != null && tabTitles != null) {
            if (userCount > 0) {
                tabTitles[TAB_USER_INDEX] = userCount > 99 ? "用户(99+)" : "用户(" + userCount + ")";
            } else {
                tabTitles[TAB_USER_INDEX] = "用户";
            }
            if (contentCount > 0) {
                tabTitles[TAB_OPUS_INDEX] = contentCount > 99 ? "动态(99+)" : "动态(" + contentCount + ")";
            } else {
                tabTitles[TAB_OPUS_INDEX] = "动态";
            }
            tlSearch.a(tabTitles);
        }
    }

    /**
     * Order matters: the flag is set before posting so this screen's own RechargedEvent handler
     * skips the full refresh, and then only the bought row is refreshed.
     */
    public void onRechargeSuccess(int position) {
        skipNextRefresh = true;
        EventBus.getDefault().post(new RechargedEvent());
        // The row is refreshed only while the data size exceeds header count plus position; for
        // example 0 headers, 5 items and position 4 gives 5 > 4, so row 4 is refreshed.
        if (opusAdapter != null && opusAdapter.getData().size() > opusAdapter.getHeaderLayoutCount() + position) {
            opusAdapter.notifyItemChanged(opusAdapter.getHeaderLayoutCount() + position);
        }
    }

    /**
     * A completed payment and a completed exchange both mark the row as bought through
     * onRechargeSuccess; cancelling changes nothing.
     */
    private void purchaseOpus(ListContentNewResponse.ContentBean item, int position) {
        PayHelper.with(SearchDetailActivity.this)
                .pay(item.getId(), item.getContent_type(), item.getYoudou_num(), item.getYoudou_num_vip(), item.getOrder_auth() == 3, position)
                .setPayCallback(new PayHelper.PayResultCallback() {
                    @Override
                    public void onPaySuccess(int index) {
                        onRechargeSuccess(index);
                    }

                    @Override
                    public void onExchangeSuccess(int index) {
                        onRechargeSuccess(index);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
