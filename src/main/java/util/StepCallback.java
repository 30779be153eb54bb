/*
 * The host keeps each StepListener passed to addStepListener and calls onStep with every new stage
 * number.
 */
package util;

import android.view.View;

/** The host of a lucky-bag card: tells it the bag's stage as it changes and places its lines. */
public interface StepCallback {

    void addStepListener(StepListener listener);

    /** The top margin is in dp. */
    void setTopMargin(View view, int topMargin);

    interface StepListener {
        void onStep(int step);
    }
}
