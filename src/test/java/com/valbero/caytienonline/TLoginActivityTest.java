/*
 * Checks the login screen's Google sign-in against the in-memory cloud and auth. The start button
 * must ask for an account with request code 1111, and the test answers by calling onActivityResult
 * with the chosen token. A missing token leaves the user signed out and writes a log line. A token
 * signs in, writes users/<uid> and opens the home screen. The second test seeds a stored user
 * before opening, to check the routing done on open.
 */
package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.valbero.caytienonline.TActivity.TLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import auth.impl.AuthUser;

@RunWith(RobolectricTestRunner.class)
public class TLoginActivityTest {
    /**
     * nanoTime keeps each address distinct, so every sign-in in a run is a new account.
     */
    private static String newEmail() {
        return "l" + System.nanoTime() + "@example.com";
    }

    /** Presses the button, checks the account request (1111) and answers it with token. */
    private static TLoginActivity loginWith(String token) {
        TLoginActivity screen = Robolectric.buildActivity(TLoginActivity.class).setup().get();
        screen.findViewById(R.id.startbutton).performClick();
        assertEquals(1111, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        // The account request is cleared, so the next started activity a test reads is the one the
        // sign-in itself causes.
        shadowOf(screen).clearNextStartedActivities();
        Intent result = new Intent();
        if (token != null) {
            result.putExtra("id_token", token);
        }
        screen.onActivityResult(1111, Activity.RESULT_OK, result);
        // Looper time lets the sign-in and database callbacks post their results.
        AppTestSupport.idle(100);
        return screen;
    }

    // The chosen account signs in, its users/<uid> record is written, the home screen
    // opens; a result with no account only logs and stays.
    @Test
    public void chosenAccountSignsInStoresUserAndOpensHome() {
        AppTestSupport.freshCloudWithUser(newEmail());
        // Signing out after seeding keeps the screen open on its button instead of routing the
        // stored user away.
        FirebaseAuth.getInstance().signOut();
        TLoginActivity screen = loginWith(null);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("loginactivity").stream().anyMatch(l -> "Google sign in failed".equals(l.msg)));

        String email = newEmail();
        screen = loginWith(email);
        String uid = ((AuthUser) FirebaseAuth.getInstance().getCurrentUser()).getUid();
        Map<?, ?> record = (Map<?, ?>) AppTestSupport.cloud("users/" + uid);
        assertEquals(uid, record.get("uid"));
        assertEquals(email, record.get("email"));
        assertEquals("0", record.get("sect"));
        assertEquals("", record.get("status"));
        assertEquals(TMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    // A stored new user goes to the home screen; a returning one is signed out and the
    // screen closes.
    @Test
    public void storedUserIsRoutedOnOpen() {
        AppTestSupport.freshCloudWithUser(newEmail());
        TLoginActivity screen = Robolectric.buildActivity(TLoginActivity.class).setup().get();
        assertEquals(TMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        String email = newEmail();
        AppTestSupport.freshCloudWithUser(email);
        // Seeding the same address twice makes the stored user a returning one, which the screen
        // signs out before closing without starting another screen.
        AppTestSupport.freshCloudWithUser(email);
        screen = Robolectric.buildActivity(TLoginActivity.class).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
