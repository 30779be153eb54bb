/*
 * Base class for the app's fragments: subclasses give a layout id and fill in hooks that run in a
 * fixed order. onAttach keeps the host activity and onCreate runs initConstants. onCreateView
 * inflates the layout and binds its views with ButterKnife. onViewCreated registers with EventBus
 * when asked, then runs onInitFastView, initListener and initData in that order. lazyLoad runs
 * once per view, when both the view exists and the user-visible hint is true, whichever of the two
 * comes last; onDestroyView resets that and undoes the bindings.
 */
package com.elrilor.ax.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends RxFragment {

    public String TAG = getClass().getSimpleName();
    /** The host activity; it must be a BaseActivity. */
    public BaseActivity baseActivity;
    private Unbinder unbinder;
    private boolean viewCreated;
    private boolean loaded;

    public abstract int getLayoutId();

    /** Called once in onCreate, before the view exists. */
    public void initConstants() {
    }

    /** true registers this fragment with EventBus while its view exists. */
    public boolean shouldBindEvent() {
        return false;
    }

    /** Called once the view exists and the fragment is visible to the user. */
    public void lazyLoad() {
    }

    public void onInitFastView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host is not a BaseActivity.
        baseActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initConstants();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check guards against a second register on the same object, which
        // EventBus rejects, when the view is created again.
        if (shouldBindEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onInitFastView();
        initListener();
        initData();
        // Set only after the init hooks, so lazyLoad always finds a view that is already set up.
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; tryLazyLoad then does nothing, and
        // onViewCreated tries again later.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // Example: the hint turns true first, and the load happens in onViewCreated; the view
        // exists first with the hint false, and the load waits for the hint. loaded keeps it to
        // once per view.
        if (viewCreated && !loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        // Cleared so that the next view created loads again.
        loaded = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        baseActivity = null;
    }
}
