/*
 * Drives the lucky-wheel screen through Robolectric, checking its cooldown label, its prize list
 * and banner, the countdown it saves and restores across launches, the spin dialog's two buttons,
 * and how a rewarded ad turns into a spin and a credited prize. Tests build a fresh activity, idle
 * simulated time so timers and the wheel animation run, and then read the screen's public fields,
 * the "viewqc" preference count and the spin database row.
 */
package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxRewardedAd;

import com.valbero.caytienonline.TActivity.TQuaymayman;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.db.MarksDbHelper;
import app.wheel.PrizeItem;

@RunWith(RobolectricTestRunner.class)
public class TQuaymaymanTest {
    private static String today() {
        // Formats today in the "dd-MMM-yyyy" pattern with the default locale, so it matches the
        // date the screen stores with a saved countdown; another pattern would never count as
        // today.
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
    }

    private static String[] spinRow(Context context) {
        // Reads row 1 of table thecao in spin.db; the tests treat column name as the remaining
        // seconds and column surname as the day they were saved.
        android.database.Cursor c = new MarksDbHelper(context, "spin.db", null, 5, 6).getReadableDatabase().rawQuery("select name, surname from thecao where id = 1", null);
        c.moveToFirst();
        String[] row = {c.getString(0), c.getString(1)};
        c.close();
        return row;
    }

    private static Dialog openSpinDialog(TQuaymayman screen) {
        // Clicking Spin must show a dialog; the latest Robolectric dialog is returned only after
        // asserting it is showing.
        screen.Spin.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    // The cooldown label, the 15 prizes, the banner.
    @Test
    public void openingShowsCooldownPrizesAndBanner() {
        TQuaymayman screen = Robolectric.buildActivity(TQuaymayman.class).setup().get();
        assertTrue(screen.txtCount.getText().toString().startsWith("Chờ để quay"));
        StringBuilder labels = new StringBuilder();
        for (PrizeItem item : screen.wheelItems) labels.append(item.label).append(' ');
        assertEquals("0 5 10 15 20 25 30 100 200 1 20 30 15 500 1500 ", labels.toString());
        assertEquals(screen.wheelItems, screen.wheel.pielView.items);
        assertEquals(1, screen.bannerContainer.getChildCount());
        // After 121 s of idling, the cooldown label must have given way to the ready text.
        AppTestSupport.idle(121000);
        assertEquals("Bạn có thể Quay", screen.txtCount.getText().toString());
    }

    // A saved countdown resumes only when it has 2 s or more left and is from today.
    @Test
    public void persistedCountdownResumesOnlyForToday() {
        ActivityController<TQuaymayman> first = Robolectric.buildActivity(TQuaymayman.class).setup();
        // A 30 s countdown dated today is saved before the first screen is destroyed, so the next
        // launch has something to resume.
        first.get().databaseHelperquay.saveTime("30", today());
        first.pause().stop().destroy();
        TQuaymayman resumed = Robolectric.buildActivity(TQuaymayman.class).setup().get();
        assertEquals("Thời gian còn lại: 30", resumed.txt_q5.getText().toString());
        assertEquals(View.GONE, resumed.Spin.getVisibility());
        // At 29 s the label has switched to the resume text; 2 s later the countdown has run out
        // and Spin reappears.
        AppTestSupport.idle(29000);
        assertEquals("Tiếp tục", resumed.txt_q5.getText().toString());
        AppTestSupport.idle(2000);
        assertEquals(View.VISIBLE, resumed.Spin.getVisibility());

        // Same 30 s but with an old date, so the next launch must ignore it and leave the label
        // empty.
        resumed.databaseHelperquay.saveTime("30", "01-Jan-2000");
        TQuaymayman old = Robolectric.buildActivity(TQuaymayman.class).setup().get();
        assertEquals("", old.txt_q5.getText().toString());
        // A 1 s countdown from today is below the 2 s minimum, so it is not resumed and Spin stays
        // visible.
        old.databaseHelperquay.saveTime("1", today());
        TQuaymayman last = Robolectric.buildActivity(TQuaymayman.class).setup().get();
        assertEquals("", last.txt_q5.getText().toString());
        assertEquals(View.VISIBLE, last.Spin.getVisibility());
    }

    // The spin dialog; its close button only closes; with no ad ready the ad button spins
    // the wheel without counting an ad.
    @Test
    public void spinDialogCloseButtonAndNoAdSpin() {
        TQuaymayman screen = Robolectric.buildActivity(TQuaymayman.class).setup().get();
        Dialog dialog = openSpinDialog(screen);
        assertEquals("Nhận +1 lượt quay", ((TextView) dialog.findViewById(R.id.title_dialog_manqua)).getText().toString());
        assertEquals("Để nhận được 1 lượt thì bạn cần xem quảng cáo", ((TextView) dialog.findViewById(R.id.message_dialog_manqua)).getText().toString());
        dialog.findViewById(R.id.xem_Nhieu).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog leaves the rewarded ad unused and the ad count in "viewqc" at 0.
        assertTrue(screen.rewardedAd.isReady());
        assertEquals(0, screen.getSharedPreferences("viewqc", Context.MODE_PRIVATE).getInt("coin", 0));

        // Swaps in a rewarded ad that never loads, so isReady is false and the ad button takes the
        // no-ad path.
        screen.rewardedAd = MaxRewardedAd.getInstance("MAX_REWARDED_AD_UNIT_ID", screen); // no fill
        dialog = openSpinDialog(screen);
        dialog.findViewById(R.id.thoat_dialog_manqua).performClick();
        assertFalse(dialog.isShowing());
        AppTestSupport.idle(100);
        // Any rotation after 100 ms shows the spin animation has started.
        assertTrue("the wheel turns", screen.wheel.pielView.getRotation() != 0f);
        AppTestSupport.idle(5000);
        assertEquals(0, screen.getSharedPreferences("viewqc", Context.MODE_PRIVATE).getInt("coin", 0));
    }

    // The ad button shows the rewarded ad and counts it; the reward spins the wheel,
    // and the prize it lands on is shown, added to the coin store, and starts the saved 60 s countdown.
    @Test
    public void watchingAnAdSpinsAndGrantsTheLandedPrize() {
        AppTestSupport.setBalance(1000);
        // Seeds the ad count at 4 so the watched ad must raise it to 5.
        RuntimeEnvironment.getApplication().getSharedPreferences("viewqc", Context.MODE_PRIVATE).edit().putInt("coin", 4).apply();
        TQuaymayman screen = Robolectric.buildActivity(TQuaymayman.class).setup().get();
        Dialog dialog = openSpinDialog(screen);
        dialog.findViewById(R.id.thoat_dialog_manqua).performClick();
        assertFalse(dialog.isShowing());
        // Once shown, the rewarded ad is no longer ready.
        assertFalse("the rewarded ad shows", screen.rewardedAd.isReady());
        assertEquals(5, screen.getSharedPreferences("viewqc", Context.MODE_PRIVATE).getInt("coin", 0));

        AppTestSupport.idle(5000);
        int n = screen.wheelItems.size();
        float sweep = 360f / n;
        float rotation = screen.wheel.pielView.getRotation();
        // Finds the slice whose centre sits at 270 degrees after the wheel's rotation; the inner
        // "% n + n) % n" keeps negative angles in 0..n-1 and the outer % n folds a round-up to n
        // back to 0. With 15 prizes the sweep is 24; at rotation 0 this gives (270 − 12) / 24 =
        // 10.75, rounded to 11, the label "30".
        int landed = Math.round(((270f - sweep / 2 - rotation) / sweep % n + n) % n) % n;
        String prize = screen.wheelItems.get(landed).label;
        assertEquals("Bạn nhận được: " + prize, screen.tvKq.getText().toString());
        assertEquals(1000 + Integer.parseInt(prize), AppTestSupport.balance());
        // Accepts 55 to 60, allowing for up to five seconds of the countdown to pass before the
        // label is read.
        assertTrue(screen.txt_q5.getText().toString().matches("Thời gian còn lại: (60|5[5-9])"));
        assertEquals(View.GONE, screen.Spin.getVisibility());
        assertEquals(today(), spinRow(screen)[1]);
        // The saved row carries today's date and at least 55 seconds, matching the label above.
        assertTrue(Integer.parseInt(spinRow(screen)[0]) >= 55);
        AppTestSupport.idle(60000);
        assertEquals(View.VISIBLE, screen.Spin.getVisibility());
    }

    // btn_q5 does nothing; back leaves.
    @Test
    public void btnQ5DoesNothingAndBackLeaves() {
        AppTestSupport.setBalance(70);
        TQuaymayman screen = Robolectric.buildActivity(TQuaymayman.class).setup().get();
        // btnQuay is clicked with a balance of 70; after 5 s there is no dialog, no result text
        // and no change in balance.
        screen.btnQuay.performClick();
        AppTestSupport.idle(5000);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals("", screen.tvKq.getText().toString());
        assertEquals(70, AppTestSupport.balance());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.BackXu).performClick();
        assertTrue(screen.isFinishing());
    }
}
