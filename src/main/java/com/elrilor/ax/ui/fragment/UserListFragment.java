/*
 * Fetches one server user list, chosen by the subclass's getListType, and shows each user's
 * nickname in a plain ListView; tv_empty is shown while the adapter holds nothing. initData must
 * run before any load, because the response callback fills the adapter that initData creates.
 * lazyLoad starts the first load. refresh starts later loads, and the loading flag keeps them from
 * overlapping unless the call is forced. A non-empty result posts a UserListGuideEvent on the
 * default EventBus.
 */
package com.elrilor.ax.ui.fragment;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseFragment;
import com.elrilor.ax.bean.event.UserListGuideEvent;
import com.elrilor.ax.bean.response.UserListResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import api.ApiService;
import app.net.ApiClient;
import butterknife.BindView;

/** One tab of the user list screen: the users of one of the server's lists, by nickname. */
public abstract class UserListFragment extends BaseFragment {

    @BindView(R.id.lv_users)
    public ListView lvUsers;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    private ArrayAdapter<String> adapter;
    /**
     * True from the start of a request until its success or error callback runs; refresh reads it
     * to skip overlapping loads.
     */
    private boolean loading;

    /** The list on the server: 0 星标, 1 粉丝, 2 金主, 3 访客. */
    public abstract int getListType();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_list;
    }

    @Override
    public void initData() {
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        lvUsers.setAdapter(adapter);
        lvUsers.setEmptyView(tvEmpty);
    }

    @Override
    public void lazyLoad() {
        load();
    }

    /** Loads the list again; unless forced, not while a load is under way. */
    public void refresh(boolean force) {
        // A null lvUsers means the views are not bound yet, so nothing is loaded.
        if (lvUsers == null || (loading && !force)) {
            return;
        }
        load();
    }

    private void load() {
        loading = true;
        // bindUntilEvent(DESTROY_VIEW) drops the subscription once the view is destroyed, so a
        // late response does not reach the adapter of a view that is gone.
        ApiClient.createApi(ApiService.class).getUserList(getListType())
                .compose(new RemoteTransformer<>(getContext()))
                .compose(this.<UserListResponse>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ToastObserver<UserListResponse>(getContext()) {
                    @Override
                    public void onCatchNext(UserListResponse data) {
                        loading = false;
                        // The adapter is cleared before adding, so a refresh replaces the rows
                        // instead of appending to them; a null list leaves the view empty.
                        adapter.clear();
                        if (data.getList() != null) {
                            for (UserListResponse.User user : data.getList()) {
                                adapter.add(user.getNickname());
                            }
                        }
                        // The guide event is posted only when at least one nickname was added.
                        if (!adapter.isEmpty()) {
                            EventBus.getDefault().post(new UserListGuideEvent());
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        loading = false;
                        super.onError(e);
                    }
                });
    }
}
