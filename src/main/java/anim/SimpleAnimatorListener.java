/*
 * Implements every Animator.AnimatorListener callback as a no-op, so a subclass or anonymous
 * listener overrides only the one it needs.
 */
package anim;

import android.animation.Animator;

/** An AnimatorListener whose callbacks do nothing, for callers that need only one of them. */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
