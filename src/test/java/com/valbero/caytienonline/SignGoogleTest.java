package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.valbero.caytienonline.TActivity.SignGoogle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import auth.impl.AuthUser;
import galdelia.core.GaldeliaThreads;
import galdelia.helper.GaldeliaHelper;
import tracking.event.EventDispatcher;

@RunWith(RobolectricTestRunner.class)
public class SignGoogleTest {
    private static String newEmail() {
        return "u" + System.nanoTime() + "@example.com";
    }

    /** Empties the cloud database and signs out, so the sign-in screen stays open. */
    private static void signedOut() {
        AppTestSupport.freshCloudWithUser(newEmail());
        FirebaseAuth.getInstance().signOut();
    }

    /** Presses the sign-in button, checks the One Tap request (1001) and answers it with token. */
    private static SignGoogle signInWith(String token) {
        SignGoogle screen = Robolectric.buildActivity(SignGoogle.class).setup().get();
        screen.findViewById(R.id.startbutton).performClick();
        AppTestSupport.idle(0);
        assertEquals(1001, shadowOf(screen).getLastIntentSenderRequest().requestCode);
        shadowOf(screen).clearNextStartedActivities();
        Intent result = new Intent();
        if (token != null) {
            result.putExtra("id_token", token);
        }
        screen.onActivityResult(1001, Activity.RESULT_OK, result);
        AppTestSupport.idle(100);
        return screen;
    }

    private static String currentUid() {
        AuthUser user = (AuthUser) FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getUid();
    }

    // The sign-in screen's attribution dispatcher, before it has connected: a value event is
    // queued and starts the connection, and so does a queued deeplink request.
    @Test
    public void dispatcherQueuesValueEventsAndConnectsForRequests() {
        signedOut();
        SignGoogle screen = Robolectric.buildActivity(SignGoogle.class).setup().get();
        EventDispatcher values = new EventDispatcher(screen);
        values.trackEventValue("level_up");
        assertEquals(1, values.pendingEvents.size());
        assertNotNull(values.connectTask);

        EventDispatcher requests = new EventDispatcher(screen);
        requests.addPendingEvent("eventGetDeeplink");
        requests.requestCallback("eventGetDeeplink");
        assertNotNull(requests.connectTask);
    }

    // The chosen account signs in, its users/<uid> record is written, the home screen opens.
    @Test
    public void chosenAccountSignsInStoresUserAndOpensHome() {
        signedOut();
        String email = newEmail();
        SignGoogle screen = signInWith(email);
        String uid = currentUid();
        assertNotNull(uid);
        Map<?, ?> record = (Map<?, ?>) AppTestSupport.cloud("users/" + uid);
        assertEquals(uid, record.get("uid"));
        assertEquals(email, record.get("email"));
        assertEquals(email.substring(0, email.indexOf('@')), record.get("name"));
        assertEquals("0", record.get("sect"));
        assertEquals("Chưa có thông tin thanh toán", record.get("kimcuong"));
        assertEquals(((token.TokenServiceImpl) core.ComponentRegistry.getInstance().get(token.TokenService.class)).getToken(), record.get("token"));
        assertEquals("", record.get("status"));
        assertEquals(TMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    // Sign-in branches: no token only logs; a token Firebase refuses only logs; a returning user
    // goes home without a new record.
    @Test
    public void missingOrRefusedTokenStaysAndReturningUserWritesNoRecord() {
        signedOut();
        SignGoogle screen = signInWith(null);
        assertNull(currentUid());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("SignGoogle").stream().anyMatch(l -> "No ID token found!".equals(l.msg)));

        screen = signInWith("");
        assertNull(currentUid());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("SignGoogle").stream().anyMatch(l -> "Đăng nhập Firebase thất bại".equals(l.msg)));

        String email = newEmail();
        signInWith(email);
        signedOut();
        screen = signInWith(email);
        assertNotNull(currentUid());
        assertNull(AppTestSupport.cloud("users/" + currentUid()));
        assertEquals(TMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    // A stored new user goes straight to the home screen; a stored returning user is
    // signed out and the screen closes.
    @Test
    public void storedUserIsRoutedOnOpen() {
        AppTestSupport.freshCloudWithUser(newEmail());
        SignGoogle screen = Robolectric.buildActivity(SignGoogle.class).setup().get();
        assertEquals(TMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertNotNull(currentUid());

        String email = newEmail();
        AppTestSupport.freshCloudWithUser(email);
        AppTestSupport.freshCloudWithUser(email);
        screen = Robolectric.buildActivity(SignGoogle.class).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
        assertNull(currentUid());
    }

    // The tracking dispatcher SignGoogle starts: kind 20 runs on the Galdelia thread and connect()
    // is issued, with no error.
    @Test
    public void trackingDispatcherStartsOnGaldeliaThread() throws Exception {
        signedOut();
        ShadowLog.clear();
        Robolectric.buildActivity(SignGoogle.class).setup().get();
        shadowOf(GaldeliaThreads.sharedThread.getLooper()).idle();
        assertTrue(EventDispatcher.instance.galdeliaHelper instanceof GaldeliaHelper);
        assertTrue(ShadowLog.getLogsForTag("GaldeliaSDK").stream().anyMatch(l -> "Releasing startup lock".equals(l.msg)));
        assertTrue(ShadowLog.getLogsForTag("GaldeliaSDK").stream().anyMatch(l -> "Connecting...".equals(l.msg)));
        assertNotNull(EventDispatcher.instance.connectTask);
    }
}
