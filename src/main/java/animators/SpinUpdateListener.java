/*
 * Shows each frame's animated value as text in the Randomso screen's coinsText, so the number
 * visibly rolls while the spin animation plays.
 */
package animators;

import android.animation.ValueAnimator;

import com.valbero.caytienonline.Randomso;

/**
 * Rolls the number game's number while the spin animation runs.
 */
public final class SpinUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Randomso activity;
    public final int kind;

    public SpinUpdateListener(Randomso activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is whatever type the animator produces, turned into text each frame.
        activity.coinsText.setText(String.valueOf(animation.getAnimatedValue()));
    }
}
