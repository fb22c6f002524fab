package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.valbero.caytienonline.TActivity.SignGoogle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpalhelloTest {
    // With google.com answering ping, the sign-in screen is asked for after 1.5 s.
    @Test
    public void onlineSplashOpensSignInAfterDelay() throws InterruptedException {
        long start = SystemClock.uptimeMillis();
        Spalhello splash = Robolectric.buildActivity(Spalhello.class).setup().get();
        // The ping runs off the main thread, so real time passes along with the main thread's.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertTrue(SystemClock.uptimeMillis() - start >= 1500);
        assertEquals(SignGoogle.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
