package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valbero.caytienonline.TActivity.TDiemdanh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TDiemdanhTest {
    private static TDiemdanh open(Intent intent) throws InterruptedException {
        TDiemdanh screen = Robolectric.buildActivity(TDiemdanh.class, intent).setup().get();
        // The network-date check runs on a background thread; its result is posted back.
        for (int i = 0; i < 50 && screen.txtSohuu.getText().length() == 0; i++) {
            Thread.sleep(100);
            AppTestSupport.idle(0);
        }
        return screen;
    }

    // Today's date, the not-yet label, and the no-network message of the date check.
    @Test
    public void openingShowsDateLabelAndNetworkMessage() throws InterruptedException {
        TDiemdanh screen = open(null);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()), screen.Ngay.getText().toString());
        assertEquals("Điểm danh", screen.Hang1.getText().toString());
        assertEquals("Không thể lấy thời gian từ mạng.", screen.txtSohuu.getText().toString());
    }

    // The first check-in of the day adds 200, records today and restarts the screen; the
    // restarted screen says checked in, and a second check-in adds nothing.
    @Test
    public void checkInOncePerDay() throws InterruptedException {
        AppTestSupport.setBalance(350);
        TDiemdanh screen = open(null);
        screen.Hang1.performClick();
        assertEquals(550, AppTestSupport.balance());
        assertEquals("Điểm danh thành công +200 coin", ShadowToast.getTextOfLatestToast());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(TDiemdanh.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, restart.getFlags());
        assertTrue(screen.isFinishing());

        TDiemdanh again = open(restart);
        assertEquals("Đã điểm danh", again.Hang1.getText().toString());
        assertTrue(again.interstitialAd.isReady());
        again.Hang1.performClick();
        assertEquals(550, AppTestSupport.balance());
        assertEquals("Hôm nay bạn đã điểm danh rồi", ShadowToast.getTextOfLatestToast());
        assertFalse("the interstitial shows", again.interstitialAd.isReady());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    // Back leaves the screen and shows the ready interstitial.
    @Test
    public void backLeavesAndShowsInterstitial() throws InterruptedException {
        TDiemdanh screen = open(null);
        assertTrue(screen.interstitialAd.isReady());
        screen.findViewById(R.id.BackXu).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(screen.interstitialAd.isReady());
    }
}
