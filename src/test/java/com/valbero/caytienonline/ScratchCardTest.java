package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Thecaocoin: the scratch card. Native graphics, so the cover really has pixels. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {
    private static Thecaocoin open() {
        Thecaocoin card = Robolectric.buildActivity(Thecaocoin.class).setup().get();
        AppTestSupport.idle(100);
        return card;
    }

    /** A finger on the cover along y, from x0 to x1, then up; waits for the measuring task. */
    private static void stroke(ScratchView view, float x0, float x1, float y) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y, 0));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            AppTestSupport.idle(0);
        }
    }

    private static void scratchAll(Thecaocoin card) throws InterruptedException {
        ScratchView view = card.scratchView;
        stroke(view, 0, view.getWidth(), view.getHeight() / 2f);
    }

    private static int adWatches() {
        return org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("viewqc", Context.MODE_PRIVATE).getInt("coin", 0);
    }

    // A card is dealt after the ad, a small scratch pays
    // nothing, scratching a third pays the shown reward once, hides the card, starts 60 s.
    @Test
    public void scratchingAThirdPaysTheShownRewardOnce() throws Exception {
        AppTestSupport.setBalance(100);
        Thecaocoin card = open();
        int shown = Integer.parseInt(card.randomNumberText.getText().toString());
        assertTrue(shown >= 40 && shown <= 60);
        assertEquals(View.GONE, card.cardView.getVisibility());

        card.playButton.performClick();
        AppTestSupport.idle(100);
        assertEquals(View.VISIBLE, card.cardView.getVisibility());
        assertEquals(View.GONE, card.playButton.getVisibility());

        stroke(card.scratchView, 0, 0, 10);
        assertEquals(100, AppTestSupport.balance());
        assertEquals(View.VISIBLE, card.cardView.getVisibility());

        scratchAll(card);
        assertEquals(100 + shown, AppTestSupport.balance());
        assertEquals("+" + shown + " Coin", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, card.cardView.getVisibility());
        assertEquals("Thời gian còn lại:60", card.timerText.getText().toString());
        int next = Integer.parseInt(card.randomNumberText.getText().toString());
        assertTrue(next >= 40 && next <= 60);

        scratchAll(card);
        assertEquals(100 + shown, AppTestSupport.balance());
    }

    // The countdown is saved with today's date, so a reopened screen resumes
    // it; at its end the play button is offered again.
    @Test
    public void countdownResumesOnReopenAndEndsWithPlayButton() throws Exception {
        Thecaocoin card = open();
        card.playButton.performClick();
        AppTestSupport.idle(100);
        scratchAll(card);
        // Half a second off the first screen's ticks: two screens ticking at the same instant
        // delay one tick by a redraw, which can step over the 1 s tick that offers play again.
        AppTestSupport.idle(5500);

        Thecaocoin again = open();
        assertEquals("Thời gian còn lại:55", again.timerText.getText().toString());
        assertEquals(View.GONE, again.playButton.getVisibility());
        AppTestSupport.idle(55000);
        assertEquals("Bạn có thể quay", again.timerText.getText().toString());
        assertEquals(View.VISIBLE, again.playButton.getVisibility());
    }

    // "Nhận thẻ" deals a card as the play button does, but not over
    // a dealt card or during the countdown; the second deal takes the MAX ad and counts it.
    @Test
    public void claimDealsLikePlayOnlyWhenPlayIsOffered() throws Exception {
        Thecaocoin card = open();
        card.claimButton.performClick();
        AppTestSupport.idle(100);
        assertEquals(View.VISIBLE, card.cardView.getVisibility());
        assertEquals(0, adWatches());

        card.claimButton.performClick();
        AppTestSupport.idle(100);
        scratchAll(card);
        card.claimButton.performClick();
        AppTestSupport.idle(100);
        assertEquals(View.GONE, card.cardView.getVisibility());
        assertEquals(0, adWatches());

        AppTestSupport.idle(60000);
        card.claimButton.performClick();
        AppTestSupport.idle(100);
        assertEquals(View.VISIBLE, card.cardView.getVisibility());
        assertEquals(1, adWatches());
    }

    // Back shows the secondary interstitial and leaves.
    @Test
    public void backLeaves() {
        Thecaocoin card = open();
        card.findViewById(R.id.rutlai).performClick();
        assertTrue(card.isFinishing());
        assertTrue(!card.maxInterstitialSecondary.isReady());
    }
}
