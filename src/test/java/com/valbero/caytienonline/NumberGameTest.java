package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Randomso: the number game. */
@RunWith(RobolectricTestRunner.class)
public class NumberGameTest {
    private static Randomso open() {
        Randomso game = Robolectric.buildActivity(Randomso.class).setup().get();
        AppTestSupport.idle(100);
        return game;
    }

    /** The spin button, then the dialog's second button (the ad); returns the dialog. */
    private static Dialog spinWithAd(Randomso game) {
        game.spinButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_button_two).performClick();
        return dialog;
    }

    /**
     * Ad watches are counted in the viewqc preferences under coin; the count is 0 when never
     * written.
     */
    private static int adWatches() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("viewqc", Context.MODE_PRIVATE).getInt("coin", 0);
    }

    // The cooldown since the last spin counts down, then a spin is allowed.
    @Test
    public void openingShowsTheCooldownUntilSpinAllowed() {
        Randomso game = open();
        // Only the tens digit is checked, since a tick may already have passed.
        assertTrue(game.statusText.getText().toString().startsWith("Chờ để quay 00:5"));
        AppTestSupport.idle(60000);
        assertEquals("Bạn có thể Quay", game.statusText.getText().toString());
    }

    // After a reboot: a saved spin time later than the clock leaves at most 60 s.
    @Test
    public void spinTimeSavedBeforeARebootWaitsAtMostTheCooldown() {
        // A saved time an hour ahead of the clock, as after a reboot resets elapsedRealtime.
        RuntimeEnvironment.getApplication().getSharedPreferences("randomsosss", Context.MODE_PRIVATE).edit()
                .putLong("timerandomsss", SystemClock.elapsedRealtime() + 3600000L).commit();
        Randomso game = open();
        // Still 00:5x rather than an hour, because the wait is capped at the 60 s cooldown.
        assertTrue(game.statusText.getText().toString().startsWith("Chờ để quay 00:5"));
    }

    // The ad counts one watch, its reward rolls the number and
    // adds it to the coin store, and runs the 60 s countdown that a reopened screen resumes.
    @Test
    public void watchingTheAdSpinsAndCreditsTheNumber() {
        AppTestSupport.setBalance(100);
        Randomso game = open();
        Dialog dialog = spinWithAd(game);
        assertFalse(dialog.isShowing());
        assertEquals(1, adWatches());

        // The roll is an animation: Robolectric's frames move the clock on while it runs.
        AppTestSupport.idle(2000);
        assertTrue(game.countdownText.getText().toString().startsWith("Thời gian còn lại:5"));
        assertEquals(View.GONE, game.spinButton.getVisibility());
        int number = Integer.parseInt(game.coinsText.getText().toString());
        assertTrue(number >= 1 && number <= 500);
        // The roll is added to the 100 already stored, e.g. a roll of 37 gives 137.
        assertEquals(100 + number, AppTestSupport.balance());

        // Reopened half a second after a tick of the first screen (both write the same file):
        // it resumes from the seconds that tick saved.
        String shown = game.countdownText.getText().toString();
        // Steps 1 ms at a time to land just after a tick, so the 500 ms below stays inside one
        // second.
        while (shown.equals(game.countdownText.getText().toString())) {
            AppTestSupport.idle(1);
        }
        AppTestSupport.idle(500);
        String saved = game.countdownText.getText().toString();
        Randomso again = open();
        assertEquals(saved, again.countdownText.getText().toString());
        assertEquals(View.GONE, again.spinButton.getVisibility());
        AppTestSupport.idle(60000);
        assertEquals("Bạn có thể quay", again.countdownText.getText().toString());
        assertEquals(View.VISIBLE, again.spinButton.getVisibility());
    }

    // Other dialog branches: the first button only closes; with no ad loaded the second says
    // "Chưa tải được" and counts nothing.
    @Test
    public void noLoadedAdGivesToastAndNoCount() {
        Randomso game = open();
        game.spinButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_button_one).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, adWatches());

        // The first ad shows and is used up. The second press finds none loaded, so the count
        // stays 1.
        spinWithAd(game);
        spinWithAd(game);
        assertEquals("Chưa tải được", ShadowToast.getTextOfLatestToast());
        assertEquals(1, adWatches());
    }

    // Back starts the PAG interstitial and leaves.
    @Test
    public void backLeaves() {
        Randomso game = open();
        game.findViewById(R.id.BackXu).performClick();
        AppTestSupport.idle(100);
        assertTrue(game.isFinishing());
    }
}
