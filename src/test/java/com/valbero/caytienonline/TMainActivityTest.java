/*
 * Exercises the home screen through a reused ActivityController: balance, tier icons and converted
 * value, four start cooldowns, four ad reward slots with their countdowns, the daily task counter
 * and the navigation controls. State lives in shared preferences and in the balance set through
 * AppTestSupport. Tests therefore pause, stop and destroy the screen and reopen it to check what
 * survives. Looper time is advanced with idle to run the cooldowns and countdowns. The helpers
 * read texts, the next started screen and the ad-watch counter, and drive a slot's dialog to its
 * ad button.
 */
package com.valbero.caytienonline;

import static com.valbero.caytienonline.AppTestSupport.balance;
import static com.valbero.caytienonline.AppTestSupport.idle;
import static com.valbero.caytienonline.AppTestSupport.setBalance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valbero.caytienonline.TActivity.Huongdan;
import com.valbero.caytienonline.TActivity.Huongdanando;
import com.valbero.caytienonline.TActivity.NVhangngay;
import com.valbero.caytienonline.TActivity.TDiemdanh;
import com.valbero.caytienonline.TActivity.TQuaymayman;
import com.valbero.caytienonline.TActivity.TRuttien;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TMainActivityTest {
    /**
     * The seven level icons in order; index i stands for level i + 1 in shownIcons.
     */
    private static final int[] ICONS = {R.id.live_level_1, R.id.live_level_2, R.id.live_level_3, R.id.live_level_4,
            R.id.live_level_5, R.id.live_level_6, R.id.live_level_7};
    /**
     * Replaced by every open(). Tests destroy it before opening again, so the old screen's
     * cooldowns and timers are cancelled.
     */
    private ActivityController<TMainActivity> controller;

    private TMainActivity open() {
        controller = Robolectric.buildActivity(TMainActivity.class).setup();
        idle(0);
        return controller.get();
    }

    /** Opens the home screen and lets the 43/65 s cooldowns of the first launch run out. */
    private TMainActivity openReady() {
        TMainActivity home = open();
        // 66 000 ms is past the longer 65 s start cooldown, so every slot is enabled afterwards.
        idle(66000);
        return home;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String started(Activity screen) {
        // Pops the oldest unread started intent, so each call sees the next request; null means
        // nothing new was started.
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The icons shown, as a string of level numbers ("2" for level 2 only). */
    private static String shownIcons(Activity screen) {
        StringBuilder shown = new StringBuilder();
        // For example, only the second icon visible gives "2", and all seven give "1234567".
        for (int i = 0; i < ICONS.length; i++) {
            if (screen.findViewById(ICONS[i]).getVisibility() == View.VISIBLE) {
                shown.append(i + 1);
            }
        }
        return shown.toString();
    }

    private static int adWatches() {
        // The counter under key coin in viewqc, which the home screen shows in coin_text.
        return RuntimeEnvironment.getApplication().getSharedPreferences("viewqc", Context.MODE_PRIVATE).getInt("coin", 0);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle(0);
    }

    /** Presses a reward slot, then its dialog's ad button once it shows (after buttonsAfter ms); the dialog closes. */
    private static void watchSlot(TMainActivity home, int slot, int adButton, long buttonsAfter) {
        click(home, slot);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Some dialogs show their ad button only after a delay, so slots B and C pass 2000 ms and
        // slots A and D pass 0.
        idle(buttonsAfter);
        dialog.findViewById(adButton).performClick();
        idle(0);
        // Pressing the ad button must close the slot dialog before any reward is checked.
        assertFalse(dialog.isShowing());
    }

    // Balance, tier, value, date and ad-watch counter on open; onResume refreshes them.
    @Test
    public void openShowsBalanceTierValueDateAndAdCounter() {
        // commit writes synchronously, so the value is in place before the screen reads it on
        // open.
        RuntimeEnvironment.getApplication().getSharedPreferences("viewqc", Context.MODE_PRIVATE).edit().putInt("coin", 7).commit();
        setBalance(10000);
        TMainActivity home = open();
        assertEquals("10000", text(home, R.id.coin_count_text2));
        // 10000 lies in the 5001–29999 band, so only icon 2 is shown, and the value is 10000 ×
        // 0.11 = 1100.
        assertEquals("2", shownIcons(home));
        assertEquals(View.GONE, home.findViewById(R.id.label_level_1).getVisibility());
        assertEquals(1, ((ProgressBar) home.findViewById(R.id.level1)).getProgress());
        assertEquals("1100", text(home, R.id.coin_percentage_text2));
        assertEquals(3, ((ProgressBar) home.findViewById(R.id.progress_bar2)).getProgress());
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()), text(home, R.id.date_text));
        assertEquals("7", text(home, R.id.coin_text));
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.banner_layout1)).getChildCount());

        // Pause and resume on the same screen check that onResume rereads the balance: 40001 moves
        // to icon 4, and 40001 × 0.13 = 5200.13 shows as 5200.
        controller.pause();
        setBalance(40001);
        controller.resume();
        assertEquals("40001", text(home, R.id.coin_count_text2));
        assertEquals("4", shownIcons(home));
        assertEquals("5200", text(home, R.id.coin_percentage_text2));
    }

    // A first run seeds the coin row with 0.
    @Test
    public void firstRunSeedsTheCoinStore() {
        TMainActivity home = open();
        // No balance was set, so the seeded 0 is both stored and shown.
        assertEquals(0, balance());
        assertEquals("0", text(home, R.id.coin_count_text2));
        assertEquals("0", text(home, R.id.coin_percentage_text2));
    }

    // Tier bands and flat rates at their edges (the tier views are only changed inside a band).
    @Test
    public void tierAndValueAtBandEdges() {
        // Each row is balance, icon string, value text and bar progress. The values are the
        // balance times a flat rate, floored: 5001 × 0.11 = 550.11 gives 550, 30000 × 0.12 = 3600,
        // and 230770 × 0.13 = 30000.1 gives 30000. At 5000, and from 200000 to 230769, no band
        // matches, so all icons stay shown.
        Object[][] cases = {
                {5000, "1234567", "500", 1}, {5001, "2", "550", 1}, {29999, "2", "3299", 10},
                {30000, "3", "3600", 11}, {40000, "3", "4800", 15}, {40001, "4", "5200", 17},
                {99999, "4", "12999", 43}, {100000, "5", "13000", 43}, {149999, "5", "19499", 64},
                {150000, "6", "19500", 64}, {199999, "6", "25999", 86}, {200000, "1234567", "26000", 86},
                {230769, "1234567", "29999", 99}, {230770, "7", "30000", 100},
        };
        for (Object[] c : cases) {
            setBalance((Integer) c[0]);
            TMainActivity home = open();
            String at = "balance " + c[0];
            assertEquals(at, c[1], shownIcons(home));
            assertEquals(at, c[2], text(home, R.id.coin_percentage_text2));
            assertEquals(at, c[3], ((ProgressBar) home.findViewById(R.id.progress_bar2)).getProgress());
            // Each row destroys its screen before the next open, so one controller field serves
            // all rows.
            controller.pause().stop().destroy();
        }
    }

    // The "hi" curve: (amount * rate + base) * 0.0034 per tier, floored to 3 decimals; the guide is the "hi" one.
    @Test
    @Config(qualifiers = "hi")
    public void hindiValueCurveAndGuide() {
        // Under the "hi" qualifier the value keeps three decimals and the bar takes its integer
        // part, for example 50.146 gives 50 and 4.59 gives 4.
        int[] balances = {3000, 6000, 35000, 50000};
        String[] values = {"4.59", "13.77", "50.146", "62.046"};
        int[] bars = {4, 13, 50, 62};
        for (int i = 0; i < balances.length; i++) {
            setBalance(balances[i]);
            TMainActivity home = open();
            assertEquals(values[i], text(home, R.id.coin_percentage_text2));
            assertEquals(bars[i], ((ProgressBar) home.findViewById(R.id.progress_bar2)).getProgress());
            // Only the last screen checks the guide control, which opens Huongdanando in this
            // locale.
            if (i == balances.length - 1) {
                click(home, R.id.reward_layout_four);
                assertEquals(Huongdanando.class.getName(), started(home));
            }
            controller.pause().stop().destroy();
        }
    }

    // The four cooldowns tick on their status texts, block their slot and free it at the end.
    @Test
    public void cooldownsWaitThenFreeTheirSlots() {
        TMainActivity home = open();
        // The first two status texts count from 43 s and the last two from 65 s, so their
        // minute:second text begins 00:4 and 01:0.
        assertTrue(text(home, R.id.status_text1), text(home, R.id.status_text1).startsWith("Chờ để sử dụng 00:4"));
        assertTrue(text(home, R.id.status_text3).startsWith("Chờ để sử dụng 01:0"));
        assertFalse(home.findViewById(R.id.reward_layout_six).isEnabled());
        assertFalse(home.findViewById(R.id.reward_layout_seven).isEnabled());
        assertFalse(home.findViewById(R.id.reward_layout_two).isEnabled());
        assertFalse(home.findViewById(R.id.reward_layout_three).isEnabled());
        // After 44 s the 43 s cooldowns have ended and free slots six and seven, while slot three
        // still waits on its 65 s cooldown.
        idle(44000);
        assertEquals("Bạn có thể nhận", text(home, R.id.status_text1));
        assertEquals("Bạn có thể nhận", text(home, R.id.status_text2));
        assertTrue(home.findViewById(R.id.reward_layout_six).isEnabled());
        assertTrue(home.findViewById(R.id.reward_layout_seven).isEnabled());
        assertFalse(home.findViewById(R.id.reward_layout_three).isEnabled());
        // 44 + 22 = 66 s, past the 65 s cooldowns that block slots two and three.
        idle(22000);
        assertEquals("Bạn có thể nhận", text(home, R.id.status_text3));
        assertEquals("Bạn có thể nhận", text(home, R.id.status_text4));
        assertTrue(home.findViewById(R.id.reward_layout_two).isEnabled());
        assertTrue(home.findViewById(R.id.reward_layout_three).isEnabled());
    }

    // After a reboot: start times later than the clock leave at most the full cooldowns.
    @Test
    public void startTimesSavedBeforeARebootWaitAtMostTheCooldowns() {
        for (int slot = 1; slot <= 4; slot++) {
            // Each slot's saved start is set one hour past the current elapsed time, as a time
            // saved before a reboot would be; the remaining time must still start from the full
            // cooldown instead of over an hour.
            RuntimeEnvironment.getApplication().getSharedPreferences("time5s" + slot, Context.MODE_PRIVATE).edit()
                    .putLong("time5s" + slot + "s", SystemClock.elapsedRealtime() + 3600000L).commit();
        }
        TMainActivity home = open();
        assertTrue(text(home, R.id.status_text1).startsWith("Chờ để sử dụng 00:4"));
        assertTrue(text(home, R.id.status_text2).startsWith("Chờ để sử dụng 00:4"));
        assertTrue(text(home, R.id.status_text3).startsWith("Chờ để sử dụng 01:0"));
        assertTrue(text(home, R.id.status_text4).startsWith("Chờ để sử dụng 01:0"));
    }

    // Closing the screen cancels all four cooldowns, so none touches its views afterwards.
    @Test
    public void destroyCancelsTheCooldowns() {
        TMainActivity home = open();
        // The screen is destroyed before any cooldown ends; a cooldown still running would have
        // switched its status to the ready text by 66 s.
        controller.pause().stop().destroy();
        idle(66000);
        for (int status : new int[]{R.id.status_text1, R.id.status_text2, R.id.status_text3, R.id.status_text4}) {
            assertTrue(text(home, status).startsWith("Chờ để sử dụng"));
        }
    }

    // The once-a-second timer stops with the screen: nothing more is posted to the main thread.
    @Test
    public void destroyStopsTheSecondTimer() throws InterruptedException {
        TMainActivity home = open();
        controller.pause().stop().destroy();
        int[] posts = {0};
        // After destroy, the handler is swapped for one that counts every message sent through it
        // instead of delivering it.
        home.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message message, long uptimeMillis) {
                posts[0]++;
                return true;
            }
        };
        // Real time passes here, not looper time: 1.5 s covers at least one tick of a one-second
        // timer that had kept running.
        Thread.sleep(1500);
        assertEquals(0, posts[0]);
    }

    // Each navigation control opens its screen.
    @Test
    public void navigationControlsOpenTheirScreens() {
        TMainActivity home = openReady();
        int[] controls = {R.id.reward_layout_one, R.id.reward_layout_four, R.id.reward_layout_eight,
                R.id.reward_layout_nine, R.id.reward_layout_two, R.id.low_price_reward_button};
        // Controls and screens pair by index; openReady is needed because reward_layout_two stays
        // disabled during its start cooldown.
        Class<?>[] screens = {TDiemdanh.class, Huongdan.class, Thecaocoin.class, Randomso.class, TQuaymayman.class, TRuttien.class};
        for (int i = 0; i < controls.length; i++) {
            click(home, controls[i]);
            assertEquals(screens[i].getName(), started(home));
        }
    }

    // A click on daily tasks counts, opens their screen and starts the 60 s wait.
    @Test
    public void dailyTasksCountsWaitsAndOpens() {
        TMainActivity home = openReady();
        // The daily limit is 35, and each accepted click takes one off.
        assertEquals("Số lần còn lại: 35", text(home, R.id.remaining_clicks_text));
        click(home, R.id.reward_card2);
        assertEquals(NVhangngay.class.getName(), started(home));
        assertEquals("Số lần còn lại: 34", text(home, R.id.remaining_clicks_text));
        assertTrue(text(home, R.id.reward_hint_text).startsWith("Thời gian chờ: "));
        // A second click within the 60 s wait is refused with a toast and starts nothing.
        click(home, R.id.reward_card2);
        assertEquals("Vui lòng đợi đến khi hết thời gian chờ.", ShadowToast.getTextOfLatestToast());
        assertNull(started(home));
        idle(60000);
        // When the wait ends, the hint text is emptied and the next click is accepted, leaving 33.
        assertEquals("", text(home, R.id.reward_hint_text));
        click(home, R.id.reward_card2);
        assertEquals(NVhangngay.class.getName(), started(home));
        assertEquals("Số lần còn lại: 33", text(home, R.id.remaining_clicks_text));
    }

    // The daily count survives a restart on the same day, stops at 35 and resets on a new day.
    @Test
    public void dailyTaskCountRestartLimitAndNewDay() {
        TMainActivity home = openReady();
        click(home, R.id.reward_card2);
        assertEquals(NVhangngay.class.getName(), started(home));
        controller.pause().stop().destroy();
        // Reopened on the same day, the one click already made is kept, leaving 34.
        home = open();
        assertEquals("Số lần còn lại: 34", text(home, R.id.remaining_clicks_text));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // Writing 35 used clicks straight into the store puts the counter at the limit.
        home.getSharedPreferences("MyPrefsxxx", Context.MODE_PRIVATE).edit().putInt("clickCountxxx", 35).commit();
        controller.pause().stop().destroy();
        home = open();
        assertEquals("Số lần còn lại: 0", text(home, R.id.remaining_clicks_text));
        click(home, R.id.reward_card2);
        assertEquals("Bạn đã đạt tối đa số lần nhấp cho hôm nay.", ShadowToast.getTextOfLatestToast());
        assertNull(started(home));
        // A past last-click date makes the next open start a new day: the count resets to 35, and
        // the stored date becomes today in yyyy-MM-dd form.
        home.getSharedPreferences("MyPrefsxxx", Context.MODE_PRIVATE).edit().putString("lastClickDatexxx", "2000-01-01").commit();
        controller.pause().stop().destroy();
        home = open();
        assertEquals("Số lần còn lại: 35", text(home, R.id.remaining_clicks_text));
        assertEquals(today, home.getSharedPreferences("MyPrefsxxx", Context.MODE_PRIVATE).getString("lastClickDatexxx", ""));
    }

    // Slot A shows its dialog and ad, adds 110, counts 120 s on countdown_text1 and blocks meanwhile.
    @Test
    public void slotAWatchAddsHundredTenAndCountsDown() {
        setBalance(1000);
        TMainActivity home = openReady();
        watchSlot(home, R.id.reward_layout_five, R.id.btn_close3, 0);
        // 1000 + 110; the ad-watch counter rises from 0 to 1 and is shown on the home screen.
        assertEquals(1110, balance());
        assertEquals("1110", text(home, R.id.coin_count_text2));
        assertEquals(1, adWatches());
        assertEquals("1", text(home, R.id.coin_text));
        Dialog rewardDialog = ShadowDialog.getLatestDialog();
        assertEquals("+ 1** Coin", text(rewardDialog, R.id.reward_coin_text));
        // This button closes the reward dialog; slot A's 120 s countdown then shows on
        // countdown_text1.
        rewardDialog.findViewById(R.id.coin_button).performClick();
        assertFalse(rewardDialog.isShowing());
        assertEquals("Chờ 120", text(home, R.id.countdown_text1));
        click(home, R.id.reward_layout_five);
        assertEquals("Vui lòng chờ", ShadowToast.getTextOfLatestToast());
        // At 119 s the text already reads ready, but the test waits one more second, so the full
        // 120 s have passed before the next click.
        idle(119000);
        assertEquals("Sẵn sàng", text(home, R.id.countdown_text1));
        idle(1000);
        click(home, R.id.reward_layout_five);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // Slot B shows its native dialog and the PAG rewarded ad, adds 80, counts 80 s on countdown_text2.
    @Test
    public void slotBWatchAddsEightyAndCountsDown() {
        setBalance(229920);
        TMainActivity home = openReady();
        watchSlot(home, R.id.reward_layout_three, R.id.dialog_button_two, 2000);
        // 229920 + 80 = 230000, which lies in the 200000–230769 range where all icons stay shown.
        assertEquals(230000, balance());
        assertEquals("230000", text(home, R.id.coin_count_text2));
        assertEquals("1234567", shownIcons(home));
        assertEquals(1, adWatches());
        assertEquals("+ 1** Coin", text(ShadowDialog.getLatestDialog(), R.id.reward_coin_text));
        assertEquals("Chờ 80", text(home, R.id.countdown_text2));
        click(home, R.id.reward_layout_three);
        assertEquals("Vui lòng chờ", ShadowToast.getTextOfLatestToast());
        idle(80000);
        click(home, R.id.reward_layout_three);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // Slot C shows its native dialog and an interstitial, adds 50, counts 80 s on countdown_text3.
    @Test
    public void slotCWatchAddsFiftyAndCountsDown() {
        setBalance(1000);
        TMainActivity home = openReady();
        watchSlot(home, R.id.reward_layout_six, R.id.dialog_button_two, 2000);
        assertEquals(1050, balance());
        assertEquals("1050", text(home, R.id.coin_count_text2));
        assertEquals(1, adWatches());
        assertEquals("Chờ 80", text(home, R.id.countdown_text3));
        click(home, R.id.reward_layout_six);
        assertEquals("Vui lòng chờ", ShadowToast.getTextOfLatestToast());
        idle(80000);
        assertEquals("Bạn có thể nhận", text(home, R.id.countdown_text3));
        click(home, R.id.reward_layout_six);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // The second use of slot C takes the MAX interstitial path and pays the same.
    @Test
    public void slotCAlternatesToMaxInterstitial() {
        setBalance(1000);
        TMainActivity home = openReady();
        // One slot alternates between two interstitial paths across uses, and both must pay the
        // same, so after round n the balance is 1000 + 50 × n and the watch count is n.
        for (int round = 1; round <= 2; round++) {
            watchSlot(home, R.id.reward_layout_six, R.id.dialog_button_two, 2000);
            assertEquals(1000 + 50 * round, balance());
            assertEquals(round, adWatches());
            assertEquals("Chờ 80", text(home, R.id.countdown_text3));
            // 81 s lets the 80 s countdown end before the next round.
            idle(81000);
        }
    }

    // Slot D shows its dialog and the PAG interstitial, adds 50, counts 70 s on countdown_text4.
    @Test
    public void slotDWatchAddsFiftyAndCountsDown() {
        setBalance(1000);
        TMainActivity home = openReady();
        watchSlot(home, R.id.reward_layout_seven, R.id.btn_close3, 0);
        assertEquals(1050, balance());
        assertEquals("1050", text(home, R.id.coin_count_text2));
        assertEquals(1, adWatches());
        assertEquals("Chờ 70", text(home, R.id.countdown_text4));
        click(home, R.id.reward_layout_seven);
        assertEquals("Vui lòng chờ", ShadowToast.getTextOfLatestToast());
        idle(70000);
        click(home, R.id.reward_layout_seven);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // The rate prompt and its button, which opens the store listing.
    @Test
    public void ratePromptOpensStoreListing() {
        TMainActivity home = openReady();
        click(home, R.id.oldbtn);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Tin tưởng app bạn nhé !", shadowOf(prompt).getTitle().toString());
        assertEquals("Đánh gía 5* kèm viết đánh giá để nhận thêm 5-10% thưởng khi rút thưởng", shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        // The prompt's positive button must start a view intent whose data names the app's
        // package.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("com.valbero.caytienonline"));
    }

    /**
     * Like watchSlot, but it always waits 2 s and checks nothing; the wait also moves each running
     * countdown on by 2 s.
     */
    private static void watch(TMainActivity home, int slot, int button) {
        click(home, slot);
        idle(2000);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle(0);
    }

    // Running reward countdowns come back after a restart on the same day and keep their slot blocked.
    @Test
    public void countdownsResumeAfterRestart() {
        setBalance(1000);
        TMainActivity home = openReady();
        watch(home, R.id.reward_layout_seven, R.id.btn_close3);
        idle(5000);
        controller.pause().stop().destroy();
        home = open();
        // Slot D counts 70 s. After 5 s a reopened screen shows 65, and after 5 s more it shows
        // 60, so the remaining time comes from a saved start rather than restarting.
        assertEquals("Chờ 65", text(home, R.id.countdown_text4));
        idle(5000);
        controller.pause().stop().destroy();
        home = open();
        assertEquals("Chờ 60", text(home, R.id.countdown_text4));
        click(home, R.id.reward_layout_seven);
        assertEquals("Vui lòng chờ", ShadowToast.getTextOfLatestToast());

        // 66 s lets slot D's remaining 60 s and any start cooldown run out before slots A, B and C
        // are watched.
        idle(66000);
        watch(home, R.id.reward_layout_five, R.id.btn_close3);
        watch(home, R.id.reward_layout_three, R.id.dialog_button_two);
        watch(home, R.id.reward_layout_six, R.id.dialog_button_two);
        // Each watch waits 2 s before its press. At reopen, A has run 2 + 2 + 5 = 9 s (120 − 9 =
        // 111), B has run 7 s (80 − 7 = 73) and C 5 s (80 − 5 = 75).
        idle(5000);
        controller.pause().stop().destroy();
        home = open();
        // A restored slot A countdown uses a different label from the live "Chờ 120" text.
        assertEquals("Thời gian còn lại: 111", text(home, R.id.countdown_text1));
        assertEquals("Chờ 73", text(home, R.id.countdown_text2));
        assertEquals("Chờ 75", text(home, R.id.countdown_text3));
        for (int slot : new int[]{R.id.reward_layout_five, R.id.reward_layout_three, R.id.reward_layout_six}) {
            // The toast record is reset, so each slot's refusal is seen on its own and not left
            // over from the previous click.
            ShadowToast.reset();
            click(home, slot);
            assertEquals("Vui lòng chờ", ShadowToast.getTextOfLatestToast());
        }
        // 112 s passes slot A's remaining 111 s, so its dialog opens again.
        idle(112000);
        click(home, R.id.reward_layout_five);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
