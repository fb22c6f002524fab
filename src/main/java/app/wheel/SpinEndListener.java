/*
 * Runs when a wheel spin animation ends at a known item index. It clears the wheel's m flag set at
 * start and reduces the rotation below one turn. If the wheel has a rotation listener that carries
 * a selection listener, it shows the winning item's label and starts a one-minute countdown in the
 * activity. It then adds that label, read as an integer, to the value in every stored row.
 */
package app.wheel;

import app.callbacks.ActivityWrapper;

import android.animation.Animator;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.SystemClock;

import app.handlers.ActionHandler;

import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TActivity.TQuaymayman;

import java.util.ArrayList;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.PielView;
import text.StringBuilders;

public final class SpinEndListener implements Animator.AnimatorListener {
    public final PielView wheel;
    public final int index;

    public SpinEndListener(PielView wheel, int index) {
        this.wheel = wheel;
        this.index = index;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        PielView pielView = this.wheel;
        pielView.m = false;
        // Keeps the angle within one turn so the next spin starts from a small value, e.g. 725
        // degrees becomes 5.
        pielView.setRotation(pielView.getRotation() % 360.0f);
        WheelRotationListener rotationListener = pielView.y;
        if (rotationListener != null) {
            ItemSelectedListener selectedListener = ((LuckyWheelView) rotationListener).l;
            if (selectedListener != null) {
                // The casts assume the listeners are a LuckyWheelView and an ActivityWrapper
                // around a TQuaymayman; other types throw ClassCastException.
                TQuaymayman activity = (TQuaymayman) ((ActivityWrapper) selectedListener).target;
                Resources resources = activity.getResources();
                ArrayList arrayList = activity.wheelItems;
                StringBuilder sb2 = StringBuilders.of(resources.getString(R.string.wheel_result));
                int index = this.index;
                String resultMessage = sb2.append(((PrizeItem) arrayList.get(index)).label).toString();
                activity.tvKq.setText(resultMessage);
                // Next spin becomes available after one minute
                long endTime = SystemClock.elapsedRealtime() + 60000L;
                activity.countdownHelper.start(activity.txt_q5, endTime, new ActionHandler(activity, 28));
                // The label must parse as an integer, e.g. "50", or NumberFormatException is
                // thrown after the text and countdown are already set.
                int prize = Integer.parseInt(((PrizeItem) arrayList.get(index)).label);
                Cursor cursor = activity.databaseHelper.query();
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        // Each row's column 1 is parsed and increased by the prize, e.g. stored
                        // "120" with prize 50 is written back as "170"; an empty cursor skips this
                        // and is still closed.
                        activity.databaseHelper.update(String.valueOf(Integer.parseInt(cursor.getString(1)) + prize));
                    }
                }
                cursor.close();
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Set while the animation runs; onAnimationEnd clears it.
        this.wheel.m = true;
    }
}
