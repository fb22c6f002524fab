/*
 * Robolectric tests that start from the home screen, press one of its controls, and build the next
 * activity from the intent that press started, so each opened screen gets the extras the home
 * screen sent. They check the daily-task native ad reward against the coin store, and the guide's
 * store link, rewards screen and back control. They also check the guide's once-a-day restore from
 * the cloud database, and that a Hindi locale sends the same control to a different guide screen.
 */
package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.valbero.caytienonline.TActivity.Danhatthuong;
import com.valbero.caytienonline.TActivity.Huongdan;
import com.valbero.caytienonline.TActivity.Huongdanando;
import com.valbero.caytienonline.TActivity.NVhangngay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import database.DatabaseProvider;

/** The screens the home screen opens: daily tasks, the guides, the rewards screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeOpensScreensTest {
    /** Presses the control with id on from and opens the screen it asked for. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity from, int id, Class<T> expected) {
        // Under Robolectric the click only records the started intent; the screen comes into being
        // when the helper builds the named activity from that intent.
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Comparing the component's class name makes the test fail at once if the control opened a
        // different screen than the one expected.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        AppTestSupport.idle(100);
        return screen;
    }

    private static TMainActivity home() {
        TMainActivity home = Robolectric.buildActivity(TMainActivity.class).setup().get();
        AppTestSupport.idle(100);
        return home;
    }

    // Daily tasks (NVhangngay): both ads show; tapping the MAX native ad gives +15 once and the note.
    @Test
    public void dailyTaskAdTapGivesFifteen() {
        // The coin store starts at 100, so the reward can be checked as an exact 115.
        AppTestSupport.setBalance(100);
        NVhangngay task = follow(home(), R.id.reward_card2, NVhangngay.class);
        assertEquals(1, task.nativeAdContainer.getChildCount());
        assertEquals(2, task.mediaContainer.getChildCount());

        task.nativeAdContainer.getChildAt(0).performClick();
        assertEquals("+15", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, task.noteText.getVisibility());
        // After the tap the ad container is gone, so it can't be tapped again on this screen.
        assertEquals(View.GONE, task.nativeAdContainer.getVisibility());
        assertEquals(115, AppTestSupport.balance());
    }

    // The guide (Huongdan): the store link with its toast, the rewards screen, back.
    @Test
    public void guideButtons() {
        Huongdan guide = follow(home(), R.id.reward_layout_four, Huongdan.class);
        guide.findViewById(R.id.rate_button).performClick();
        Intent store = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.valbero.caytienonline", store.getDataString());
        // Only the start of the toast is checked, so more wording after it does not break the
        // test.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Mong nhận phản hồi tích cực"));

        Danhatthuong rewards = follow(guide, R.id.rewards_button, Danhatthuong.class);
        assertFalse(rewards.isFinishing());

        guide.findViewById(R.id.BackXu).performClick();
        // BackXu finishes the guide and starts no other screen.
        assertTrue(guide.isFinishing());
    }

    // Huongdan's once-a-day restore: "Khôi phục" writes the user's saved sect to the coin store;
    // a second try the same day opens no dialog and says so.
    @Test
    public void guideRestoresSavedCoinsOncePerDay() {
        // The cloud database is process-wide, so it is cleared first; the saved sect of 5000 then
        // replaces the local 100 and is not added to it, which the balance of 5000 below confirms.
        String uid = AppTestSupport.freshCloudWithUser("restore@mail.example");
        DatabaseProvider.getInstance().ref("users/" + uid + "/sect").setValue("5000");
        AppTestSupport.setBalance(100);
        Huongdan guide = follow(home(), R.id.reward_layout_four, Huongdan.class);
        assertEquals("Số lần còn lại: 1", guide.remainingText.getText().toString());

        guide.findViewById(R.id.restore_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The remaining count drops to 0 as soon as the dialog opens, before its button is
        // pressed.
        assertEquals("Số lần còn lại: 0", guide.remainingText.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 100 ms lets the cloud read and the coin-store write finish before the toast and the
        // balance are read.
        AppTestSupport.idle(100);
        assertEquals("Số coin khôi phục : 5000", ShadowToast.getTextOfLatestToast());
        assertEquals(5000, AppTestSupport.balance());

        // Resetting the shadow means a null latest dialog proves that the second press opened
        // none.
        ShadowAlertDialog.reset();
        guide.findViewById(R.id.restore_button).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Chỉ được click một lần trong ngày!", guide.remainingText.getText().toString());

        // A new instance also reads 0, so the day's use is stored outside the activity rather than
        // in its fields.
        Huongdan reopened = Robolectric.buildActivity(Huongdan.class).setup().get();
        assertEquals("Số lần còn lại: 0", reopened.remainingText.getText().toString());
    }

    // In Hindi the guide control opens Huongdanando.
    @Test
    @Config(qualifiers = "hi")
    public void hindiGuideFromHome() {
        // The "hi" qualifier runs this test under the Hindi locale, and that locale is what sends
        // the control to Huongdanando.
        Huongdanando guide = follow(home(), R.id.reward_layout_four, Huongdanando.class);
        assertFalse(guide.isFinishing());
    }
}
