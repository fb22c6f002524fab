/*
 * Robolectric tests of the game screen Gameso1. Each test opens a fresh screen and lets 100 ms of
 * main-looper time pass so its setup work runs. The tests cover the WebView client's link routing
 * and progress bar, and the back-press dialog that either keeps the screen or finishes it. They
 * also cover the page bridge registered as "Android", with its dialog and coin toast, and the
 * interstitial retry backoff, driven by the looper clock.
 */
package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.applovin.mediation.MaxError;
import com.valbero.caytienonline.Game.Gameso1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import game.GameListener;

/** Game.Gameso1: nothing in the app starts it, so it is opened directly. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * setup() runs create, start and resume, and idle(100) then drains posted work before a test
     * reads the screen.
     */
    private static Gameso1 open() {
        Gameso1 game = Robolectric.buildActivity(Gameso1.class).setup().get();
        AppTestSupport.idle(100);
        return game;
    }

    // AdWebViewClient kind 1: page links load in the WebView with the progress bar until the page
    // ends; mailto, tel and geo go to other apps.
    @Test
    public void pageLinksLoadHereOrGoToOtherApps() {
        Gameso1 game = open();
        WebViewClient client = shadowOf(game.webView).getWebViewClient();
        // Returning true means the client handled the URL itself; for a web link it loads the URL
        // into the same WebView, which getLastLoadedUrl confirms.
        assertTrue(client.shouldOverrideUrlLoading(game.webView, "https://game.example/level2"));
        assertEquals("https://game.example/level2", shadowOf(game.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, game.progressBar.getVisibility());
        client.onPageFinished(game.webView, "https://game.example/level2");
        assertEquals(View.GONE, game.progressBar.getVisibility());

        // Each of these schemes starts an ACTION_VIEW activity with the URL as its data and is not
        // loaded, so the last loaded URL is still the level2 page after the loop.
        for (String url : new String[] {"mailto:a@mail.example", "tel:0123456789", "geo:10.7,106.6"}) {
            assertTrue(client.shouldOverrideUrlLoading(game.webView, url));
            Intent out = shadowOf(game).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(url, out.getDataString());
        }
        assertEquals("https://game.example/level2", shadowOf(game.webView).getLastLoadedUrl());
    }

    // TaskRunnable kind 6: back asks "Bạn muốn tiếp tục"; "Tiếp tục" stays, "Thoát" leaves.
    @Test
    public void backAsksToContinueOrLeave() {
        Gameso1 game = open();
        game.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bạn muốn tiếp tục", shadowOf(dialog).getTitle().toString());
        assertEquals("Chọn tiếp tục để chơi Game", shadowOf(dialog).getMessage().toString());
        // The dialog can't be dismissed by back or by an outside tap, so its buttons are the only
        // way to close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(0);
        assertFalse(dialog.isShowing());
        // The positive button only closes the dialog; the screen finishes only through the
        // negative button below.
        assertFalse(game.isFinishing());

        game.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppTestSupport.idle(0);
        assertTrue(game.isFinishing());
    }

    // The page's bridge: kind 5 is the same question with "Tiếp tục" only; kind 8 the coin toast.
    @Test
    public void pageAsksToContinueAndShowsCoins() {
        Gameso1 game = open();
        // The bridge is fetched from the WebView under the name the page uses, so these calls
        // reach the same methods the page would call.
        GameListener page = (GameListener) shadowOf(game.webView).getJavascriptInterface("Android");
        // runOnUiThread runs the task at once when called on the main thread, as it is here under
        // Robolectric, so the dialog already exists on the next line.
        page.showContinueDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bạn muốn tiếp tục", shadowOf(dialog).getTitle().toString());
        assertEquals("Tiếp tục", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Unlike the back-press dialog, this one hides its negative button, so the page's dialog
        // offers no way to leave.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(0);
        assertFalse(dialog.isShowing());

        page.showCoins(5);
        assertEquals("+5 Coin", ShadowToast.getTextOfLatestToast());
    }

    // TaskRunnable kind 7: a failed interstitial load retries after 2 s, then 4 s; a load resets.
    @Test
    public void failedInterstitialRetriesWithBackoff() {
        Gameso1 game = open();
        game.onAdLoadFailed("unit", new MaxError());
        game.onAdLoadFailed("unit", new MaxError());
        // Both failures happen at the same moment and schedule retries after 2 s and 4 s; at 1.9 s
        // neither has run, so the count still reads 2.
        AppTestSupport.idle(1900);
        assertEquals(2, game.retryAttempt);
        AppTestSupport.idle(200);
        // By 2.1 s the 2 s retry has loaded the ad, and the successful load reset the count to 0.
        assertEquals(0, game.retryAttempt);
        assertTrue(game.interstitialAd.isReady());
    }
}
