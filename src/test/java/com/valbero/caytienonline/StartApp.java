/*
 * Walks the app's screens as a launch does: it resolves the launcher intent, builds each requested
 * activity in turn and runs its main looper alongside real sleeps, so that work posted back from
 * other threads arrives. When an account is given, the sign-in button is pressed once and a result
 * carrying that account as its token is fed back. Requests that leave the app are printed and
 * skipped. The loop stops at the first screen that asks for nothing inside the app, and that
 * screen's visible texts and drawing are the output.
 */
package com.valbero.caytienonline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the phone does: the launcher activity from the manifest, then every screen
 * the app asks for, with the main looper running on. Prints what the last screen shows and saves
 * it as target/screen.png. With -Dstart.account=someone@example.com, the sign-in screen's button
 * is pressed and that account is chosen in the Google account picker (the sign-in stand-in).
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Null unless the property is set; it is cleared after the first sign-in attempt, so a
        // later visit to the sign-in screen is left alone.
        String account = System.getProperty("start.account");
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = null;
        // Each pass consumes one in-app request; screen keeps the last activity built, which is
        // the one printed and saved below.
        while (next != null) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== Starting " + cls.getSimpleName());
            // The intent itself is passed, so any extras the previous screen set reach the new
            // one.
            screen = Robolectric.buildActivity(cls, next).setup().get();
            // Two seconds pass for the screen, in real time too, so that its background work
            // (such as the splash's ping) can post back.
            for (int step = 0; step < 20; step++) {
                // Twenty rounds give two seconds of looper time and one second of wall time.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            ShadowActivity shadow = shadowOf(screen);
            if (account != null && screen instanceof com.valbero.caytienonline.TActivity.SignGoogle) {
                screen.findViewById(R.id.startbutton).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // A result is delivered only when the click issued an intent-sender request;
                // otherwise the screen is treated like any other.
                if (shadow.getLastIntentSenderRequest() != null) {
                    System.out.println("== Account picker asked for (1001), choosing " + account);
                    // Takes one pending started-activity entry off the queue before the result, so
                    // only what the sign-in starts is followed below.
                    shadow.getNextStartedActivity();
                    ((com.valbero.caytienonline.TActivity.SignGoogle) screen).onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("id_token", account));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                }
                account = null;
            }
            // Requests are popped oldest first; implicit intents have no component and cannot be
            // built here, so they are printed and the next one is taken.
            next = shadow.getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                System.out.println("== " + cls.getSimpleName() + " asks outside the app for " + next);
                next = shadow.getNextStartedActivity();
            }
            if (next != null) {
                System.out.println("== " + cls.getSimpleName() + " asks for " + next.getComponent().getClassName());
            }
        }
        // The property is read again because account was cleared above.
        if (System.getProperty("start.account") != null) {
            String uid = ((auth.impl.AuthUser) com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser()).getUid();
            System.out.println("== Signed in as " + System.getProperty("start.account") + ", record users/" + uid + ": " + AppTestSupport.cloud("users/" + uid));
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("== Screen " + screen.getClass().getSimpleName() + " shows:");
        printTexts(root);
        // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid out
        // still gets a one-pixel image.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Saved target/screen.png");
    }

    /**
     * Depth-first walk; a view that is not shown ends the walk for its whole subtree.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
