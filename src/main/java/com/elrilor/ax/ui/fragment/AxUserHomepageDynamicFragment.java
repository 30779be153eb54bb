/*
 * Shows one user's posts on their homepage. newInstance stores the uid in the arguments;
 * onInitFastView reads it back and sets up the list with an inline adapter; initData and every
 * UserInfoDetailsEvent call load, which fetches page 1 and replaces the list. Each result also
 * switches the empty view and passes the total to the parent AxUserHomepageFragment for its tab
 * count. Requests are bound to the view's lifetime.
 */
package com.elrilor.ax.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.elrilor.ax.R;
import com.elrilor.ax.anxin.fragment.AxUserHomepageFragment;
import com.elrilor.ax.base.BaseFragment;
import com.elrilor.ax.bean.event.UserInfoDetailsEvent;
import com.elrilor.ax.bean.response.DynamicListResponse;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiService;
import app.net.ApiClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The 动态 tab of a homepage: the user's posts, newest first, loaded again each time the homepage reloads. */
public class AxUserHomepageDynamicFragment extends BaseFragment {
    /**
     * Read from the arguments in onInitFastView, so load relies on that having run first.
     */
    private int uid;
    /**
     * Defined inline so the row binding lives next to the list; each load replaces all of its
     * data.
     */
    private BaseQuickAdapter<DynamicListResponse.Dynamic, BaseViewHolder> adapter;

    public static AxUserHomepageDynamicFragment newInstance(int uid) {
        AxUserHomepageDynamicFragment fragment = new AxUserHomepageDynamicFragment();
        Bundle args = new Bundle();
        args.putInt("intent_id", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ax_user_homepage_dynamic;
    }

    @Override
    public boolean shouldBindEvent() {
        return true;
    }

    @Override
    public void onInitFastView() {
        uid = getArguments().getInt("intent_id");
        RecyclerView list = getView().findViewById(R.id.rv_dynamic);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<DynamicListResponse.Dynamic, BaseViewHolder>(R.layout.item_homepage_dynamic) {
            @Override
            protected void convert(BaseViewHolder helper, DynamicListResponse.Dynamic item) {
                helper.setText(R.id.tv_dynamic_content, item.getContent());
                // The media label follows mediaType: 1 counts the files, for example three files
                // show "[图片×3]"; 2 and 3 have fixed labels; any other value shows nothing. Type 1
                // reads getFiles().size(), so it expects a files list.
                helper.setText(R.id.tv_dynamic_media, item.getMediaType() == 1 ? "[图片×" + item.getFiles().size() + "]"
                        : item.getMediaType() == 2 ? "[视频]" : item.getMediaType() == 3 ? "[房间邀请]" : "");
                // City and topic names are joined by two spaces; either one alone shows without
                // the spaces, and both empty give an empty line.
                String where = TextUtils.isEmpty(item.getCity()) ? "" : item.getCity();
                if (!TextUtils.isEmpty(item.getTopicNames())) {
                    where = where + (where.isEmpty() ? "" : "  ") + item.getTopicNames();
                }
                helper.setText(R.id.tv_dynamic_extra, where);
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoLoaded(UserInfoDetailsEvent event) {
        // Every homepage load fetches the posts again, on the main thread as the annotation asks.
        load();
    }

    private void load() {
        // Always asks for page 1, so the tab shows only the first page of posts.
        ApiClient.createApi(ApiService.class).getUserDynamicList(uid, 1)
                .compose(new RemoteTransformer<DynamicListResponse>(getContext()))
                .compose(this.<DynamicListResponse>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ToastObserver<DynamicListResponse>(getContext()) {
                    @Override
                    public void onCatchNext(DynamicListResponse response) {
                        // A response that arrives once the view is gone is dropped.
                        if (getView() == null) {
                            return;
                        }
                        adapter.setNewData(response.getList());
                        // The empty text shows only when the returned list is empty.
                        getView().findViewById(R.id.tv_empty).setVisibility(response.getList().isEmpty() ? View.VISIBLE : View.GONE);
                        // The tab count is updated only when the parent is the homepage fragment,
                        // so any other parent is skipped without a failed cast.
                        if (getParentFragment() instanceof AxUserHomepageFragment) {
                            ((AxUserHomepageFragment) getParentFragment()).updateDynamicTabCount(response.getTotal());
                        }
                    }
                });
    }
}
