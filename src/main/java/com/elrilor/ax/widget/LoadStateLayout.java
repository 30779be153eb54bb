/*
 * Wraps a content child found by id and shows either that content, a progress bar, or an error
 * image with a hint and retry button, driven by a Resource's status. The content id and progress
 * colour come from XML attributes. After inflation, onFinishInflate finds the content and starts
 * in the loading state. showLoadState maps LOADING, SUCCESS and ERROR to the matching UI. Once a
 * SUCCESS has been seen, isLoadSuccess stays true unless reset through setLoadSuccess, and later
 * LOADING or ERROR states leave the content on screen.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import data.Resource;
import app.binding.ViewLoadStateBinding;

import com.elrilor.ax.R;
import com.elrilor.ax.net.Status;

import extension.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 加载状态 View
 */

public final class LoadStateLayout extends RelativeLayout {
    public int mContentLayoutId;
    public int progressBarColor = Color.WHITE;
    /**
     * This flag latches on the first SUCCESS. While it is true, showLoading and showError do
     * nothing.
     */
    public boolean isLoadSuccess;

    public ViewLoadStateBinding mBinding;
    public View mContentView;

    public final boolean isLoadSuccess() {
        return isLoadSuccess;
    }

    public final void setLoadSuccess(boolean isLoadSuccess) {
        this.isLoadSuccess = isLoadSuccess;
    }

    public final View getMContentView() {
        return mContentView;
    }

    public final void setMContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    public LoadStateLayout(Context context) {
        this(context, null, 0);
    }

    public LoadStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = ViewLoadStateBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadStateLayout);
        // Index 0 of the LoadStateLayout styleable holds the content id and index 1 the progress
        // colour. A missing id gives 0 and a missing colour gives white.
        mContentLayoutId = ta.getResourceId(0, 0);
        progressBarColor = ta.getColor(1, Color.WHITE);
        ta.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Without a content id, mContentView stays null and no initial loading state is shown.
        if (mContentLayoutId == 0) {
            return;
        }
        // XML children are only attached once inflation finishes, so the lookup has to wait until
        // this callback.
        mContentView = LoadStateLayout.this.findViewById(mContentLayoutId);
        showLoading();
    }

    private void showLoading() {
        if (!isLoadSuccess) {
            hideAll();
            ViewUtils.show$default(mBinding.progressBar, false, 1, null);
        }
    }

    private void showSuccess() {
        hideAll();
        ViewUtils.show$default(mContentView, false, 1, null);
    }


    /**
     * 使用默认的失败文案和图标
     *
     * @param it         数据
     * @param retryClick 重试点击事件
     * @see showLoadState 实际调用的方法
     */
    final public void showLoadState(Resource<Object> it, Function0<Unit> retryClick) {
        showLoadState(it, "连不上网络了 心里空空的", R.mipmap.icon_net_error, retryClick);
    }

    /**
     * @param it         数据
     * @param hintText   失败文案
     * @param resIcon    失败图标 资源
     * @param retryClick 重试点击事件
     */
    final public void showLoadState(Resource<Object> it, String hintText, int resIcon, Function0<Unit> retryClick) {
        // A null status leaves the current UI exactly as it is.
        Status status = it.status;
        if (status == null) {
            return;
        }
        switch (status) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                // The flag is set before showSuccess, so later LOADING or ERROR updates cannot
                // cover the content.
                isLoadSuccess = true;
                showSuccess();
                break;
            case ERROR:
                showError(retryClick, it, hintText, resIcon);
                break;
            default:
                break;
        }
    }

    /**
     * Every state view, including the content, is hidden first, so each show method ends with
     * exactly one state visible.
     */
    public final void hideAll() {
        ViewUtils.hide(mBinding.imgHint);
        ViewUtils.hide(mBinding.tvStateHint);
        ViewUtils.hide(mBinding.tvRetry);
        ViewUtils.hide(mBinding.progressBar);
        ViewUtils.hide(mContentView);
    }

    private void showError(Function0<Unit> retryEvent, Resource<Object> loadState, String errorText, int errorImage) {
        if (!isLoadSuccess) {
            showErrorUi(errorImage, errorText, loadState, retryEvent);
        }
    }

    private void showErrorUi(int errorImage, String errorText, Resource<Object> loadState, final Function0<Unit> retryClick) {
        hideAll();
        mBinding.imgHint.setImageResource(errorImage);
        ViewUtils.show$default(mBinding.imgHint, false, 1, null);
        // An empty hint falls back to the Resource's code and message: code 500 and message
        // "timeout" give "500(timeout)".
        if (errorText.length() > 0) {
            mBinding.tvStateHint.setText(errorText);
        } else {
            mBinding.tvStateHint.setText(loadState.code + "(" + loadState.message + ")");
        }
        ViewUtils.show$default(mBinding.tvStateHint, false, 1, null);
        ViewUtils.show$default(mBinding.tvRetry, false, 1, null);
        mBinding.tvRetry.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The progress bar shows at once, before the retry work starts.
                showLoading();
                retryClick.invoke();
            }
        });
    }
}
