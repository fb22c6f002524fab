package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valbero.caytienonline.TActivity.SignGoogle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpalhelloTest {
    // SPL-1: with google.com answering ping, the sign-in screen is asked for after 1.5 s.
    @Test
    public void onlineSplashOpensSignInAfterDelay() {
        Spalhello splash = Robolectric.buildActivity(Spalhello.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SignGoogle.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
