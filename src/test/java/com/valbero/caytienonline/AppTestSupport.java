package com.valbero.caytienonline;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.db.DbHelper;
import auth.GoogleAuthCredential;
import auth.impl.AuthUser;
import database.DatabaseProvider;

/**
 * What the tests share: the main looper's clock, the signed-in account, the cloud database
 * replacement (process-wide, so cleared before each test that uses it) and the coin store.
 */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * Runs what is due on the main looper's paused clock; idle(0) runs only what is already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clears the cloud database and signs in email (the sign-in stand-in's token); returns the uid. */
    static String freshCloudWithUser(String email) {
        // Setting the root to null clears every path.
        DatabaseProvider.getInstance().ref("").setValue(null);
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signing out first makes sure the account from email becomes the current user.
        auth.signOut();
        auth.e(new GoogleAuthCredential(email, null));
        // The sign-in completes on the main looper, so the uid is read only after idling.
        idle(0);
        return ((AuthUser) auth.getCurrentUser()).getUid();
    }

    /** The value stored at path in the cloud database replacement. */
    static Object cloud(String path) {
        // An array cell lets the lambda hand the value out. It stays null if no callback ran.
        Object[] value = new Object[1];
        DatabaseProvider.getInstance().ref(path).addListenerForSingleValueEvent(snapshot -> value[0] = snapshot.getValue());
        idle(0);
        return value[0];
    }

    static int balance() {
        Cursor cursor = new DbHelper(RuntimeEnvironment.getApplication()).queryAll();
        // The last row is taken as the balance; -1 stands for an empty store.
        int coins = cursor.moveToLast() ? Integer.parseInt(cursor.getString(1)) : -1;
        cursor.close();
        return coins;
    }

    static void setBalance(int coins) {
        DbHelper store = new DbHelper(RuntimeEnvironment.getApplication());
        // A row is inserted first, so updateValue has one to change.
        store.insertDefaultRow();
        store.updateValue(String.valueOf(coins));
    }
}
