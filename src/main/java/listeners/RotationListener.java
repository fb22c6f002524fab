/*
 * When the number game's spin animation ends, rolls a number from 1 to 500 and shows it in the
 * activity's coin text. It then adds the roll to each row the coin-store cursor returns and passes
 * each sum to updateValue.
 */
package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.database.Cursor;

import com.valbero.caytienonline.Randomso;

import java.util.Random;

/**
 * Ends the number game's spin on a random number from 1 to 500, which is added to the coin store.
 */
public final class RotationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Randomso activity;
    public final Random random;

    public RotationListener(int kind, Randomso activity, Random random) {
        this.kind = kind;
        this.activity = activity;
        this.random = random;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // nextInt(500) returns 0 to 499, and the +1 shifts this to 1 to 500: a draw of 0 gives 1,
        // and a draw of 499 gives 500.
        int result = random.nextInt(500) + 1;
        activity.coinsText.setText(String.valueOf(result));
        Cursor cursor = activity.spinHelper.getCursor();
        // Each row's second column is parsed as an integer and the roll is added to it, so a row
        // holding 100 with a roll of 42 writes 142.
        while (cursor.moveToNext()) {
            activity.spinHelper.updateValue(String.valueOf(Integer.parseInt(cursor.getString(1)) + result));
        }
        cursor.close();
    }
}
