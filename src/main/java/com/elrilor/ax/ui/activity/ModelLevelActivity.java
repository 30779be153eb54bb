/*
 * Inflates the model-level layout and sets its title, with no data loaded or bound in this class.
 */
package com.elrilor.ax.ui.activity;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;

/** The model's level page, opened from the task-finished rewards. */
public class ModelLevelActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_model_level;
    }

    @Override
    public void initViews() {
        setTitle(R.string.title_model_level);
    }
}
