/*
 * Builds a home screen from a scroll view holding an ad window banner, a rotating headline banner,
 * paged voice party rooms, a selectable model list and rank cards. onInitFastView sets up the
 * refresh and scroll listeners, requests the window banner, creates the choose-model adapter, then
 * starts four independent network requests through reloadAll. Pull-to-refresh reruns all four, and
 * a RefreshQueenEvent reruns only the headline request. Each request is bound to the fragment's
 * DESTROY event, so results that arrive after destruction are dropped. Two loop flags are filled
 * when banner data arrives, and onResume reads them to restart the auto-turning that onPause
 * stops.
 */
package com.elrilor.ax.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.netease.nim.uikit.common.ui.widget.YmBannerWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.MainActivity;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.activity.AxUserInfoDetailActivity;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.base.BaseFragment;
import com.elrilor.ax.bean.clazz.VoicePartyListBean;
import com.elrilor.ax.bean.event.RefreshQueenEvent;
import com.elrilor.ax.bean.response.AudioLiveResponse;
import com.elrilor.ax.bean.response.ListChooseModelResponse;
import com.elrilor.ax.bean.response.ListTopQueenResponse;
import com.elrilor.ax.bean.response.RankListOverviewResponse;
import com.elrilor.ax.bean.response.ResearchListResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.activity.CommonH5Activity;
import com.elrilor.ax.ui.adapter.ChooseModelAdapter;
import com.elrilor.ax.ui.adapter.MainPartyFirstAdapter;
import com.elrilor.ax.ui.adapter.MainRankFirstAdapter;
import com.elrilor.ax.ui.adapter.QueenHeadlinesBannerAdapter;
import com.elrilor.ax.widget.ObservableScrollView;
import com.elrilor.ax.widget.RadiusCardView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.config.UserSession;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.net.ApiClient;

import api.ApiService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import app.config3.ClickThrottle;
import app.config3.DensityUtil;
import app.config3.StringUtils;

import org.greenrobot.eventbus.Subscribe;

import app.chat.AdWindowHelper;
import app.chat.BannerHelper;
import app.chat.LoginHelper;
import app.chat.PartyLoginNavigator;
import app.chat.PartyNavigator;

/**
 * @Description 纯净版首页
 */
public class MainPureGroundFragment extends BaseFragment {

    @BindView(R.id.window_banner)
    public YmBannerWindow mWindowBanner;
    @BindView(R.id.root_sv)
    public ObservableScrollView rootSv;
    @BindView(R.id.banner_queen)
    public ConvenientBanner bannerQueen;
    @BindView(R.id.tv_party)
    public TextView tvParty;
    @BindView(R.id.rv_party)
    public RecyclerView rvParty;
    @BindView(R.id.rv_rank)
    public RecyclerView rvRank;
    @BindView(R.id.main_rcv)
    public RadiusCardView mainRcv;
    @BindView(R.id.ll_loading)
    public LinearLayout llLoading;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_choose)
    public RecyclerView rvChoose;
    /**
     * True only when the last headline list held more than one record; onResume reads it so that a
     * single-item headline banner is never restarted.
     */
    public boolean queenBannerCanLoop = false;
    /**
     * Set by the window banner callback to whether more than one window detail arrived; it stays
     * false until then, so onResume won't turn an empty banner.
     */
    public boolean windowBannerCanLoop;
    /**
     * Background alpha for the parent's title bar, kept between 0 and 255 and recomputed on every
     * scroll event.
     */
    public float titleAlpha;
    /**
     * Scroll distance in pixels over which the title bar fades in; the scroll listener divides by
     * it, so it must be positive before any scroll arrives.
     */
    public int titleBarHeight;
    public ChooseModelAdapter chooseModelAdapter;

    @Override
    public void initConstants() {
        titleBarHeight = DensityUtil.dp2px(44.0F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_pure_ground;
    }

    @Override
    public boolean shouldBindEvent() {
        return true;
    }

    /**
     * Left empty because all loading starts from onInitFastView.
     */
    @Override
    public void lazyLoad() {
    }

    @OnClick({R.id.ll_dynamic, R.id.ll_match, R.id.nearby_ll, R.id.ll_black_house})
    public void onClick(View view) {
        switch (view.getId()) {
            // Moments opens with no login check, while the nearby page below requires a logged-in
            // user.
            case R.id.ll_dynamic:
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("intent_type", MainActivity.MOMENT);
                intent.putExtra("intent_sub_type", MainActivity.ACCUSE_SUB_TYPE);
                startActivity(intent);
                break;
            case R.id.nearby_ll:
                // Guests are sent to the login flow and the nearby page is not opened.
                if (!UserSession.isLoggedIn()) {
                    LoginHelper.startLogin(getActivity());
                    return;
                }
                Intent intent1 = new Intent(getContext(), MainActivity.class);
                intent1.putExtra("intent_type", MainActivity.NEARBY);
                intent1.putExtra("intent_sub_type", 1);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitFastView() {
        // initChooseModel runs before reloadAll so the adapter exists when the choose-model
        // response arrives; otherwise that callback would return early and drop the data.
        initRefreshAndScroll();
        loadWindowBanner();
        initChooseModel();
        reloadAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both banners stop turning on every pause; onResume restarts only those whose loop flag a
        // successful load has set.
        if (mWindowBanner != null) {
            mWindowBanner.stopTurning();
        }
        if (bannerQueen != null) {
            bannerQueen.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window banner turns every 3000 ms, and the headline banner every 5000 ms, the same
        // period showQueenBanner uses.
        if (mWindowBanner != null && windowBannerCanLoop) {
            mWindowBanner.startTurning(3000L);
        }

        if (bannerQueen != null && queenBannerCanLoop) {
            bannerQueen.startTurning(5000L);
        }
    }

    /**
     * EventBus刷新女神列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQueenEvent(RefreshQueenEvent refreshQueenEvent) {
        // Only the headline banner reloads here; the other sections keep their data.
        loadTopQueen();
    }

    /**
     * 处理页面刷新
     */
    private void initRefreshAndScroll() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the choose-model and headline callbacks call finishRefresh, so the refresh
                // spinner stops when one of those two responds, on success or error.
                ClickThrottle.vibrate(40L);
                refresh();
            }
        });
        rootSv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Worked example with titleBarHeight 132 px: y=0 gives dy=132 and alpha 0; y=66
                // gives dy=66 and alpha 127.5; y of 132 or more clamps dy to 0 and gives alpha
                // 255.
                int dy = titleBarHeight - y;
                if (dy < 0) {
                    dy = 0;
                }
                titleAlpha = 255 * (1 - (float) dy / titleBarHeight);
                // A negative y, as in overscroll, makes dy larger than titleBarHeight and the
                // alpha negative, so it is clamped to 0 here.
                if (titleAlpha < 0) {
                    titleAlpha = 0;
                }

                int realPosition = 0;
                // The parent fragment must be a MainPureFragment, or this cast throws; the tab
                // index is 1 when the parent has more than one title and 0 otherwise.
                if (((MainPureFragment) getParentFragment()).mTitles.size() > 1) {
                    realPosition = 1;
                }

                // Colours change only at alpha exactly 0 (white) or above 0.8 (dark and accent);
                // with 132 px, y=1 already gives about 1.93 and switches to dark, and values in
                // between keep the current colours.
                if (titleAlpha == 0) {
                    ((MainPureFragment) getParentFragment()).mTabLayout.a(realPosition, getResources().getColor(R.color.color_white), getResources().getColor(R.color.color_white));
                    ((MainPureFragment) getParentFragment()).searchIv.setImageResource(R.mipmap.icon_search_white);
                } else if (titleAlpha > 0.8) {
                    ((MainPureFragment) getParentFragment()).mTabLayout.a(realPosition, getResources().getColor(R.color.color_1a1a1a), getResources().getColor(R.color.color_ff3276));
                    ((MainPureFragment) getParentFragment()).searchIv.setImageResource(R.mipmap.icon_search);
                }
                ((MainPureFragment) getParentFragment()).titleLl.setBackgroundColor(Color.argb((int) titleAlpha, 255, 255, 255));
            }
        });
    }

    /**
     * 初始化选择模块的adapter
     */
    private void initChooseModel() {
        chooseModelAdapter = new ChooseModelAdapter();
        rvChoose.setAdapter(chooseModelAdapter);
        chooseModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, and only models with a positive
                // party room react to a click.
                ListChooseModelResponse.ModelListBean model = chooseModelAdapter.getData().get(position);
                //跳转对应页面
                if (model.getPartyRoom() > 0) {
                    //跳语音房
                    if (!UserSession.isLoggedIn()) {
                        // Guests go through the party login navigator and logged-in users open the
                        // room directly; both receive the avatar path prefixed with the image base
                        // URL, the room, the mid and 1.
                        PartyLoginNavigator.openPartyLogin(getContext(), UserSession.getImageBaseUrl() + model.getAvatarUrl(), model.getPartyRoom(), model.getMid(), 1);
                    } else {
                        PartyNavigator.openParty(getActivity(), UserSession.getImageBaseUrl() + model.getAvatarUrl(), model.getPartyRoom(), model.getMid(), 1);
                    }
                }
            }
        });
    }

    private void reloadAll() {
        // The four requests run independently, so their responses can arrive in any order and one
        // failing does not stop the others.
        loadTopQueen();
        loadChooseModels();
        loadAudioLive();
        loadRank();
    }

    /**
     * 刷新
     */
    public void refresh() {
        reloadAll();
    }

    private void loadChooseModels() {
        ApiClient.createApi(ApiService.class)
                .listChooseModel(1)
                .compose(new RemoteTransformer<>(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<ListChooseModelResponse>(getContext()) {
                    @Override
                    public void onCatchNext(ListChooseModelResponse response) throws Exception {
                        // Only this request hides the loading placeholder, so it stays visible
                        // until the choose-model call answers, either way.
                        llLoading.setVisibility(View.GONE);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (chooseModelAdapter == null) {
                            return;
                        }
                        // A null or empty list keeps the adapter's previous data instead of
                        // clearing it.
                        if (response.getModelList() == null || response.getModelList().isEmpty()) {
                            return;
                        }
                        chooseModelAdapter.setNewData(response.getModelList());
                        // Scrolls back to the first item so refreshed data isn't shown from an old
                        // offset.
                        rvChoose.scrollToPosition(0);
                    }

                    @Override
                    public void onError(ErrorException ex) {
                        super.onError(ex);
                        llLoading.setVisibility(View.GONE);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void loadTopQueen() {
        ApiClient.createApi(ApiService.class)
                .listTopQueen()
                .compose(new RemoteTransformer<>(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<ListTopQueenResponse>(getContext()) {
                    @Override
                    public void onCatchNext(ListTopQueenResponse response) throws Exception {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // showQueenBanner hides the banner itself when the records are null or
                        // empty.
                        showQueenBanner(response.getRecords());
                    }

                    @Override
                    public void onError(ErrorException ex) {
                        super.onError(ex);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void loadRank() {
        ApiClient.createApi(ApiService.class)
                .rankListOverview()
                .compose(new RemoteTransformer<>(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<RankListOverviewResponse>(getContext()) {
                    @Override
                    public void onCatchNext(RankListOverviewResponse response) throws Exception {
                        // A new adapter is built on every response, so the child click listener is
                        // attached again each time.
                        MainRankFirstAdapter mainRankFirstAdapter = new MainRankFirstAdapter(response.getRecords());
                        rvRank.setAdapter(mainRankFirstAdapter);
                        // RecyclerView throws IllegalStateException when a second OnFlingListener
                        // is attached, so the snap helper is added only while none is present,
                        // that is on the first load.
                        if (rvRank.getOnFlingListener() == null) {
                            new GravitySnapHelper(Gravity.START).attachToRecyclerView(rvRank);
                        }
                        mainRankFirstAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                //跳转
                                RankListOverviewResponse.RecordsBean shopLabelBean = mainRankFirstAdapter.getData().get(position);
                                // Nothing opens when the init response or its URL list is null, or
                                // when the chosen URL is empty.
                                String url = "";
                                if (MApplication.getInstance().getInitResponse() != null && MApplication.getInstance().getInitResponse().getWebUrlList() != null) {
                                    // Tab 1 uses the week star URL and tab 2 the voice anchor URL;
                                    // any other tab uses the rank URL with bdType=2 appended.
                                    if (shopLabelBean.getTab() == 1) {
                                        url = MApplication.getInstance().getInitResponse().getWebUrlList().getWeekStarRank();
                                    } else if (shopLabelBean.getTab() == 2) {
                                        url = MApplication.getInstance().getInitResponse().getWebUrlList().getVoiceAnckorRankUrl();
                                    } else {
                                        // The joiner follows any existing query: "/rank" becomes
                                        // "/rank?bdType=2" and "/rank?a=1" becomes
                                        // "/rank?a=1&bdType=2".
                                        if (MApplication.getInstance().getInitResponse().getWebUrlList().getRankUrl().contains("?")) {
                                            url = MApplication.getInstance().getInitResponse().getWebUrlList().getRankUrl() + "&bdType=2";
                                        } else {
                                            url = MApplication.getInstance().getInitResponse().getWebUrlList().getRankUrl() + "?bdType=2";
                                        }
                                    }

                                    if (!StringUtils.isEmpty(url)) {
                                        Intent intent = new Intent(baseActivity, CommonH5Activity.class);
                                        intent.putExtra("intent_url", url);
                                        intent.putExtra("NEED_IMMERSIVE", true);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                    }
                });
    }

    private void loadAudioLive() {
        // This request has no onError override and never calls finishRefresh, so failures get only
        // the ToastObserver default handling.
        ApiClient.createApi(ApiService.class)
                .audioLiveList(1, 2, null)
                .compose(new RemoteTransformer<>(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<AudioLiveResponse>(getContext()) {
                    @Override
                    public void onCatchNext(AudioLiveResponse response) throws Exception {
                        showPartyList(response.getLiveList());
                    }
                });
    }

    /**
     * Groups the rooms into pages of at most three for the horizontal snapping list.
     */
    private void showPartyList(List<AudioLiveResponse.LiveListBean> liveList) {
        List<VoicePartyListBean> voicePartyListBeanList = new ArrayList<>();
        // An empty or null list hides both the title and the list, so the loop below never builds
        // an empty page.
        if (liveList == null || liveList.isEmpty()) {
            tvParty.setVisibility(View.GONE);
            rvParty.setVisibility(View.GONE);
            return;
        }
        tvParty.setVisibility(View.VISIBLE);
        rvParty.setVisibility(View.VISIBLE);
        voicePartyListBeanList.clear();
        //处理列表显示数据
        int needCount = liveList.size();
        int pos = 0;
        do {
            List<AudioLiveResponse.LiveListBean> liveListBeanList = new ArrayList<>();
            if (needCount > 3) {
                for (int i = pos; i < pos + 3; i++) {
                    liveListBeanList.add(liveList.get(i));
                }
                needCount -= 3;
                pos = pos + 3;
            } else {
                for (int i = pos; i < pos + needCount; i++) {
                    liveListBeanList.add(liveList.get(i));
                }
                needCount = 0;
            }
            VoicePartyListBean voicePartyListBean = new VoicePartyListBean();
            voicePartyListBean.setListBeans(liveListBeanList);
            voicePartyListBeanList.add(voicePartyListBean);

        } while (needCount > 0);

        // The hosting activity must be a BaseActivity for this cast to succeed.
        MainPartyFirstAdapter adapter = new MainPartyFirstAdapter((BaseActivity) getActivity(), voicePartyListBeanList);
        rvParty.setAdapter(adapter);
        // Attached only once, for the same reason as the rank list's snap helper.
        if (rvParty.getOnFlingListener() == null) {
            new GravitySnapHelper(Gravity.START).attachToRecyclerView(rvParty);
        }
    }

    private void loadWindowBanner() {
        // Returns early when the banner view isn't bound, since the callbacks use it without null
        // checks.
        if (mWindowBanner == null) {
            return;
        }
        AdWindowHelper.requestWindowInfo(getActivity(), 1, "voice_index", new AdWindowHelper.ResearchListCallback() {
            @Override
            public void onSuccess(ResearchListResponse response) {
                // The banner is hidden when any part of the response is missing or there are no
                // details, and also when the window switch is off.
                if (response == null || response.getWindowInfo() == null || response.getWindowDetail() == null || response.getWindowDetail().size() == 0) {
                    mWindowBanner.setVisibility(View.GONE);
                } else {
                    if (response.getWindowInfo().isSwitchOn()) {
                        mWindowBanner.setVisibility(View.VISIBLE);
                        // More than one detail enables turning, which onResume then starts at 3000
                        // ms.
                        windowBannerCanLoop = response.getWindowDetail().size() > 1;
                        BannerHelper.showBanner("voice_index", getActivity(), mWindowBanner, response.getWindowDetail(), 0,
                                response.getWindowInfo().getCanClose(), response.getWindowInfo().getAlertPeriod());
                        ConvenientBanner convenientBanner = mWindowBanner.getConvenientBanner();
                        // The indicator is aligned right and padded 12 dp from the right and 20 dp
                        // from the bottom, with separate drawables for normal and selected pages.
                        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                        //设置指示器边距
                        convenientBanner.setPageIndicatorPadding(0, 0, DensityUtil.dp2px(12.0F), DensityUtil.dp2px(20.0F));
                        //设置指示器图标
                        convenientBanner.setPageIndicator(new int[]{R.drawable.page_indicator_6dp, R.drawable.page_indicator_sekect_6dp});
                    } else {
                        mWindowBanner.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(ErrorException ex) {
                // A failed request hides the banner instead of leaving an empty space.
                mWindowBanner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示女神头条
     */
    private void showQueenBanner(List<ListTopQueenResponse.RecordsBean> records) {
        // Null or empty records hide the banner and leave queenBannerCanLoop unchanged.
        if (records == null || records.size() == 0) {
            if (bannerQueen != null) {
                bannerQueen.setVisibility(View.GONE);
            }
            return;
        }
        if (bannerQueen != null) {
            // Looping is enabled only for more than one record, the same condition that sets
            // queenBannerCanLoop below.
            bannerQueen.setCanLoop(records.size() > 1);
            bannerQueen.setVisibility(View.VISIBLE);
            // Page dots are turned off for this banner.
            bannerQueen.setPointViewVisible(false);
            bannerQueen.setPages(new CBViewHolderCreator<QueenHeadlinesBannerAdapter>() {
                @Override
                public QueenHeadlinesBannerAdapter createHolder() {
                    return new QueenHeadlinesBannerAdapter(getActivity());
                }
            }, records);
            bannerQueen.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The click handler reads the records list captured here, so only users whose
                    // hasHomePage is 1 open a profile, identified by uid.
                    if (records.get(position).getHasHomePage() == 1) {
                        Intent intent = new Intent(getContext(), AxUserInfoDetailActivity.class);
                        intent.putExtra("intent_id", records.get(position).getUid());
                        startActivity(intent);
                    }

                }
            });
            if (records.size() > 1) {
                queenBannerCanLoop = true;
            } else {
                queenBannerCanLoop = false;
            }
            // Keeping as many pages offscreen as there are records keeps every headline page built
            // at the same time.
            bannerQueen.setOffscreenPageLimit(records.size());
            // Turning starts right away after the pages are set, instead of waiting for the next
            // onResume.
            if (bannerQueen != null && queenBannerCanLoop) {
                bannerQueen.startTurning(5000L);
            }

        }
    }
}
