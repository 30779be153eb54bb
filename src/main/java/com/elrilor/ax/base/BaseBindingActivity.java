/*
 * Swaps the layout-id content for a view built by createContentView. getLayoutId returns 0, which
 * is never used because initContentView is overridden.
 */
package com.elrilor.ax.base;

import android.view.View;

/** A BaseActivity whose content view comes from a view binding instead of a layout id. */
public abstract class BaseBindingActivity extends BaseActivity {

    /** Inflates the binding and returns its root. */
    public abstract View createContentView();

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void initContentView() {
        setContentView(createContentView());
    }
}
