/*
 * Runs when a first animation on the wheel ends: it clears the wheel's m flag, resets rotation to
 * zero and passes fromIndex, toIndex and false to the wheel's a method. The zero reset happens
 * first, so a starts from a clean angle.
 */
package app.wheel;

import android.animation.Animator;

import rubikstudio.library.PielView;

public final class SpinStartListener implements Animator.AnimatorListener {
    public final int fromIndex;
    public final PielView wheel;
    public final int toIndex;

    public SpinStartListener(PielView wheel, int fromIndex, int toIndex) {
        this.wheel = wheel;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        PielView pielView = this.wheel;
        pielView.m = false;
        pielView.setRotation(0.0f);
        pielView.a(this.fromIndex, this.toIndex, false);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Set during the animation and cleared in onAnimationEnd.
        this.wheel.m = true;
    }
}
