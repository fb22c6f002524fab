package app.wheel;

import handlers.ActivityWrapper;

import android.animation.Animator;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.SystemClock;

import callbacks.ActivityCallback;

import com.valbero.caytienonline.TActivity.TQuaymayman;

import java.util.ArrayList;

import model.PrizeItem;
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
        // Folds the accumulated angle into one turn, e.g. 1125 becomes 45.
        pielView.setRotation(pielView.getRotation() % 360.0f);
        WheelRotationListener rotationListener = pielView.y;
        if (rotationListener != null) {
            // Assumes y is a LuckyWheelView and its l an ActivityWrapper targeting TQuaymayman;
            // any other type fails the cast.
            ItemSelectedListener selectedListener = ((LuckyWheelView) rotationListener).l;
            if (selectedListener != null) {
                TQuaymayman activity = (TQuaymayman) ((ActivityWrapper) selectedListener).target;
                Resources resources = activity.getResources();
                ArrayList arrayList = activity.wheelItems;
                StringBuilder sb2 = StringBuilders.of(resources.getString(2131951973));
                int index = this.index;
                // index must be a valid position in wheelItems.
                String resultMessage = sb2.append(((PrizeItem) arrayList.get(index)).value).toString();
                activity.resultText.setText(resultMessage);
                // Next spin becomes available after one minute
                long endTime = SystemClock.elapsedRealtime() + 60000L;
                activity.countdownHelper.start(activity.countdownText, endTime, new ActivityCallback((Object) activity, 28));
                // The prize value must be a plain integer string or parsing throws.
                int iParseInt = Integer.parseInt(((PrizeItem) arrayList.get(index)).value);
                Cursor cursorK = activity.dbHelper.query();
                if (cursorK.getCount() > 0) {
                    // Each row's column 1 plus the prize is written back, e.g. "150" and prize
                    // "20" gives "170". An empty cursor updates nothing.
                    while (cursorK.moveToNext()) {
                        activity.dbHelper.update(String.valueOf(Integer.parseInt(cursorK.getString(1)) + iParseInt));
                    }
                }
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.wheel.m = true;
    }
}
