/*
 * Lists the records returned by the visitor API in a pull-to-refresh, load-more list and shows the
 * total count. One shared page counter drives every request: refresh and the error-screen retry
 * reset it to 1, load-more increments it, and loadVisitors replaces the adapter data on page 1 and
 * appends on later pages. When isLocked holds, the adapter is built in its locked mode, item taps
 * are ignored and an unlock button leads to the VIP screen. onResume calls adapter.unlock once the
 * lock no longer holds.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.activity.AxUserInfoDetailActivity;
import com.elrilor.ax.anxin.activity.AxVipActivity;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.response.VisitorlistResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.adapter.VisitAdapter;

import app.config.UserSession;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.net.ApiClient;

import api.ApiService;

import java.util.HashMap;

import app.config3.ClickThrottle;

import app.chat.ChatLauncher;

public class VisitActivity extends BaseActivity {

    /**
     * The unlock path logs an analytics event with the session uid and sex before opening the VIP
     * screen, so coming back from that screen goes through onResume's lock check.
     */
    @OnClick({R.id.iv_back, R.id.tv_unlock_vip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_unlock_vip:
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", String.valueOf(UserSession.getUid()));
                map.put("sex", String.valueOf(UserSession.getSex()));
                MobclickAgent.onEvent(getContext(), "visit_vip_click", map);
                startActivity(new Intent(this, AxVipActivity.class));
                break;
        }
    }
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_visit_num)
    public TextView tvVisitNum;
    @BindView(R.id.tv_unlock_des)
    public TextView tvUnlockDes;
    @BindView(R.id.tv_unlock_vip)
    public TextView tvUnlockVip;

    /**
     * One-based page index sent to getVisitors; refresh, load-more and retry all write it, and
     * loadVisitors reads it to choose between replacing and appending.
     */
    public int page = 1;

    /**
     * Created in initRv with the inverse of isLocked, so its flag is true only when the list
     * starts unlocked.
     */
    public VisitAdapter adapter;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visit;
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle persistentState) {

    }

    @Override
    public void initViews() {
        // The listeners and the adapter must exist before loadVisitors runs, because its callbacks
        // use both refreshLayout and adapter; the unlock prompts are only made visible here, when
        // the lock holds at startup.
        initRefresh();
        initRv();
        loadVisitors();
        if (isLocked()) {
            tvUnlockDes.setVisibility(View.VISIBLE);
            tvUnlockVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Locked means the session is not VIP and its sex value equals 1; a session with any other sex
     * value is never locked, even without VIP.
     */
    private boolean isLocked() {
        return !UserSession.isVip() && UserSession.getSex() == 1;
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Advancing the page before the request makes the response land in the append
                // branch of loadVisitors.
                page++;
                loadVisitors();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                ClickThrottle.vibrate(40L);
                // Resetting to page 1 makes the next response replace the whole list instead of
                // appending to it.
                page = 1;
                loadVisitors();
            }
        });
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VisitAdapter(!isLocked());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VisitorlistResponse.VisitorBean bean =
                        VisitActivity.this.adapter.getData().get(position);
                // Taps do nothing while locked; the check runs on every tap, so clicks work again
                // as soon as the session stops being locked.
                if (isLocked()) return;
                // A hasHomePage value of 1 opens the detail screen with the visitor's uid under
                // "intent_id"; any other value opens the service chat instead.
                if (bean.getHasHomePage() == 1) {
                    Intent intent = new Intent(getContext(), AxUserInfoDetailActivity.class);
                    intent.putExtra("intent_id", bean.getUid());
                    startActivity(intent);
                } else {
                    ChatLauncher.getInstance().openServiceChat(VisitActivity.this);
                }
            }
        });
    }

    private void loadVisitors() {
        // bindUntilEvent(DESTROY) drops the result once the activity is destroyed, and each
        // callback also returns early when refreshLayout is null.
        ApiClient.createApi(ApiService.class)
                .getVisitors(page)
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<VisitorlistResponse>(this) {
                    @Override
                    public void onCatchNext(VisitorlistResponse visitorListResponse) throws Exception {
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        if (visitorListResponse != null) {
                            tvVisitNum.setText(String.valueOf(visitorListResponse.getVisitCount()));
                            // With items, page 1 replaces the data and later pages append, and
                            // load-more stays enabled with the no-more-data flag cleared, so the
                            // next pull asks for page + 1.
                            if (visitorListResponse.getVisitorList() != null && visitorListResponse.getVisitorList().size() > 0) {
                                if (page == 1) {
                                    adapter.setNewData(visitorListResponse.getVisitorList());
                                } else {
                                    adapter.addData(visitorListResponse.getVisitorList());
                                }
                                refreshLayout.setEnableLoadMore(true);
                                refreshLayout.setNoMoreData(false);
                                refreshLayout.finishLoadMore();
                            } else {
                                // With an empty or null list on page 1, the list is cleared, the
                                // empty layout is shown and load-more is turned off. On a later
                                // page the existing items stay and the footer switches to
                                // no-more-data; for example, after page 3 comes back empty, page
                                // stays 3 and rows from pages 1 and 2 remain.
                                if (page == 1) {
                                    adapter.setNewData(null);
                                    adapter.setEmptyView(
                                            R.layout.layout_empty, rv);
                                    refreshLayout.setEnableLoadMore(false);
                                } else {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorException error) {
                        super.onError(error);
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        // 4098: network error, 4100: server error
                        switch (error.type) {
                            case 4098:
                                adapter.setNewData(null);
                                adapter.setEmptyView(R.layout.layout_net_error_margin100, rv);
                                adapter.getEmptyView().findViewById(R.id.iv_retry)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                page = 1;
                                                loadVisitors();
                                            }
                                        });
                                break;
                            case 4100:
                                adapter.setNewData(null);
                                adapter.setEmptyView(R.layout.layout_server_error_margin_100, rv);
                                adapter.getEmptyView().findViewById(R.id.iv_retry)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                page = 1;
                                                loadVisitors();
                                            }
                                        });
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, for example after returning from the VIP screen. If the
        // description is still showing but isLocked now fails, the adapter is unlocked and the
        // description hidden; the unlock button is left as it is.
        if (tvUnlockDes.getVisibility() == View.VISIBLE && !isLocked()) {
            adapter.unlock();
            tvUnlockDes.setVisibility(View.GONE);
        }
    }
}
