/*
 * Exercises the withdraw screen with a signed-in test user: the balance and its money value at
 * each rate band, the once-a-day sync of the balance to the cloud, the Momo, bank, card and PayPal
 * request dialogs with their thresholds and input checks, the history list and its daily upload,
 * sign-out and account deletion, and the support, menu and store links. Each test usually calls
 * open, which signs in, seeds the balance and the ad-watch count, and launches the activity. It
 * then presses controls through press and send and checks toasts, cloud paths under the stored
 * uid, the tbllop history table and the preferences. The screen's one-second refresh runs on its
 * own thread, so awaitText sleeps in real time instead of only idling.
 */
package com.valbero.caytienonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valbero.caytienonline.TActivity.Danhatthuong;
import com.valbero.caytienonline.TActivity.SignGoogle;
import com.valbero.caytienonline.TActivity.TRuttien;
import com.google.firebase.auth.FirebaseAuth;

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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TRuttienTest {
    /**
     * Prefix of the toast shown when the balance is below the withdrawal threshold; tests append
     * the missing amount.
     */
    private static final String UNDER = "Bạn không đủ điều kiện , Cần đủ 30000đ (Ba muoi nghin dong) để nhận \nBạn còn thiếu ";
    private static final String PAID = "Thanh toán tháng này vào ngày 20 tháng sau";
    /**
     * Set by open and used to build every per-user cloud path; tests that skip open leave it
     * unset.
     */
    private String uid;

    /** Signs in, stores the balance and the ad-watch count, and opens the withdraw screen. */
    private TRuttien open(int balance, int adCount) {
        // Starts a fresh cloud with this user signed in; the returned uid keys the per-user paths
        // checked later.
        uid = AppTestSupport.freshCloudWithUser("wd@mail.example");
        AppTestSupport.setBalance(balance);
        // commit is used rather than apply so the count is on disk before the activity reads it in
        // onCreate.
        prefs("viewqc").edit().putInt("coin", adCount).commit();
        TRuttien screen = Robolectric.buildActivity(TRuttien.class).setup().get();
        // Gives the work posted during startup 100 ms to run before the test reads the screen.
        AppTestSupport.idle(100);
        return screen;
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Clicks the view with the given id, idles 100 ms and returns the latest dialog; this may be a
     * dialog opened by an earlier press, or null if none has appeared during the test.
     */
    private static Dialog press(View screenOrDialog, int id) {
        screenOrDialog.findViewById(id).performClick();
        AppTestSupport.idle(100);
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog press(TRuttien screen, int id) {
        // Searches the whole window, so controls outside the content view can be found too.
        return press(screen.getWindow().getDecorView(), id);
    }

    /** Types text into field of dialog and presses send. */
    private static void send(Dialog dialog, int field, String text, int sendId) {
        ((TextView) dialog.findViewById(field)).setText(text);
        dialog.findViewById(sendId).performClick();
        // The send button's work runs inside the 100 ms idle, before the test asserts on its
        // effects.
        AppTestSupport.idle(100);
    }

    private static String text(TRuttien screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> entries(String path) {
        // Pushed children come back as a map keyed by push id, so the cast only holds for paths
        // that were written with pushes.
        return (Map<String, Object>) AppTestSupport.cloud(path);
    }

    /** The one pushed entry under path. */
    private static Object only(String path) {
        Map<String, Object> map = entries(path);
        // Fails unless exactly one entry was pushed; with one entry, the map's first value is that
        // entry.
        assertEquals(1, map.size());
        return map.values().iterator().next();
    }

    private static String today() {
        // Uses "dd-MM-yyyy", the form in which request entries here are dated.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    }

    /** "20/<next month>/<its year>", the payment day the app promises. */
    private static String payDay() {
        Calendar next = Calendar.getInstance();
        // Calendar.add rolls December over into January of the next year; MONTH counts from zero,
        // hence the +1, so a request made in December gives "20/1/" with the following year.
        next.add(Calendar.MONTH, 1);
        return "20/" + (next.get(Calendar.MONTH) + 1) + "/" + next.get(Calendar.YEAR);
    }

    /** The payment day is stored under Infopay, the paid toast shown and the request dialog closed. */
    private void assertPaymentPromised(Dialog dialog) {
        // Stores the promised day under Infopay, raises the paid toast and closes the dialog; the
        // Momo, bank and card requests all do this.
        assertEquals("Ngày bạn được thanh toán " + payDay(), AppTestSupport.cloud("Mucchinh/Infopay/" + uid));
        assertEquals(PAID, toast());
        assertFalse(dialog.isShowing());
    }

    /** Lets the screen's one-second timer (its own thread) run until the text shows expected, at most 5 s. */
    private static void awaitText(TRuttien screen, int id, String expected) throws InterruptedException {
        // Polls up to 25 times, 200 ms apart, for at most 5 s in real time, stopping early once
        // the text matches; each idle lets the timer's posted update reach the view.
        for (int i = 0; i < 25 && !expected.equals(text(screen, id)); i++) {
            Thread.sleep(200);
            AppTestSupport.idle(10);
        }
        assertEquals(expected, text(screen, id));
    }

    private static int historyRows(TRuttien screen) {
        // Counts the rows in tbllop, the local withdrawal history.
        Cursor cursor = screen.database.rawQuery("select * from tbllop", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // Balance, value, last withdrawal and remaining sync clicks; the timer keeps the texts current.
    @Test
    public void openingShowsBalanceValueAndKeepsThemCurrent() throws Exception {
        // Seeds the last-withdrawal text so the screen can be checked to show it on open.
        prefs("showlichsugannhat").edit().putString("nameshowlichsugannhat", "Ngày bạn được thanh toán 20/1/2027").commit();
        TRuttien screen = open(50000, 0);
        assertEquals("50000", text(screen, R.id.text_new));
        // 50000 coins is above 40000, so the 13% band applies: 50000 × 0.13 = 6500.
        assertEquals("6500", text(screen, R.id.tienvemoi));
        assertEquals("Ngày bạn được thanh toán 20/1/2027", text(screen, R.id.name_hien_thi_new));
        // One sync is allowed per day, and none has been used yet.
        assertEquals("Số lần còn lại: 1", text(screen, R.id.RemainingClicks));
        assertTrue(screen.findViewById(R.id.Test).isEnabled());

        // Raising the balance after launch checks that the timer refreshes both texts: 60000 ×
        // 0.13 = 7800.
        AppTestSupport.setBalance(60000);
        awaitText(screen, R.id.text_new, "60000");
        assertEquals("7800", text(screen, R.id.tienvemoi));
    }

    // Rates: 10% up to 5000, 11% to 29999, 12% from 30000 to 40000, 13% above.
    @Test
    public void valueFollowsTheRateBands() throws Exception {
        TRuttien screen = open(0, 0);
        // Each pair is coins and expected value. 5001 × 0.11 = 550.11, shown as 550, and 29999 ×
        // 0.11 = 3299.89, shown as 3299, so fractions are cut off; 40001 × 0.13 = 5200.13 shows
        // 5200.
        int[][] cases = {{5000, 500}, {5001, 550}, {29999, 3299}, {30000, 3600}, {40000, 4800}, {40001, 5200}};
        for (int[] c : cases) {
            AppTestSupport.setBalance(c[0]);
            awaitText(screen, R.id.text_new, String.valueOf(c[0]));
            assertEquals(c[0] + " coins", String.valueOf(c[1]), text(screen, R.id.tienvemoi));
        }
    }

    // In Hindi: rupees to three decimals, the language views hidden, only the PayPal box.
    @Test
    @Config(qualifiers = "hi")
    public void hindiShowsRupeesAndOnlyThePaypalBox() throws Exception {
        TRuttien screen = open(50000, 0);
        // In Hindi the value is shown in rupees with three decimals, both at launch and after the
        // timer refreshes it.
        assertEquals("62.046", text(screen, R.id.tienvemoi));
        AppTestSupport.setBalance(35000);
        awaitText(screen, R.id.tienvemoi, "50.146");
        assertEquals(View.GONE, screen.findViewById(R.id.language_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.boxhindi).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.boxDan500vip).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.boxcc).getVisibility());
    }

    // The sync writes the balance to users/<uid>/sect once a day.
    @Test
    public void syncUploadsTheBalanceOncePerDay() {
        TRuttien screen = open(50000, 0);
        press(screen, R.id.Test);
        // The sync writes the balance as a string and uses up today's single click.
        assertEquals("50000", AppTestSupport.cloud("users/" + uid + "/sect"));
        assertEquals("Số lần còn lại: 0", text(screen, R.id.RemainingClicks));

        AppTestSupport.setBalance(70000);
        // A second sync the same day only changes the label; the cloud still holds the first
        // balance.
        press(screen, R.id.Test);
        assertEquals("Chỉ được click một lần trong ngày!", text(screen, R.id.RemainingClicks));
        assertEquals("50000", AppTestSupport.cloud("users/" + uid + "/sect"));

        // A relaunch reads the stored click state, so the button stays disabled.
        TRuttien again = Robolectric.buildActivity(TRuttien.class).setup().get();
        assertFalse(again.findViewById(R.id.Test).isEnabled());
        assertEquals("Chỉ được click một lần trong ngày!", text(again, R.id.RemainingClicks));
    }

    // Sync guards: under 40000 coins only a toast; yesterday's use leaves today's click free.
    @Test
    public void syncNeeds40000AndResetsOnANewDay() {
        // 39999 is one short of the 40000 sync minimum, so only a toast appears and nothing is
        // written.
        TRuttien poor = open(39999, 0);
        press(poor, R.id.Test);
        assertEquals("Chức năng chỉ khả dụng khi được 40000 coin trở lên", toast());
        assertNull(AppTestSupport.cloud("users/" + uid + "/sect"));

        // A used click dated an earlier day is reset on launch, so a sync is allowed again.
        prefs("MyPrefsFilexxx").edit().putInt("clickCountxx", 1).putString("lastClickDatexx", "2000-01-01").commit();
        AppTestSupport.setBalance(40000);
        TRuttien nextDay = Robolectric.buildActivity(TRuttien.class).setup().get();
        assertEquals("Số lần còn lại: 1", text(nextDay, R.id.RemainingClicks));
        press(nextDay, R.id.Test);
        assertEquals("40000", AppTestSupport.cloud("users/" + uid + "/sect"));
    }

    // A Momo request is stored in the cloud and in the history.
    @Test
    public void momoRequestIsStoredInCloudAndHistory() {
        TRuttien screen = open(250000, 7);
        Dialog dialog = press(screen, R.id.boxDan500vip);
        send(dialog, R.id.edit_account, "0123456789", R.id.send_request);

        // The pushed entry combines today's date, the account, the balance and the ad count of 7
        // given to open.
        assertEquals("(" + today() + ") 0123456789-so coin250000 vs42-soqc: 7", only("Mucchinh/Momo/" + uid));
        Cursor row = screen.database.rawQuery("select * from tbllop", null);
        assertTrue(row.moveToFirst());
        assertTrue(row.getString(0).startsWith("Thời gian rút: "));
        // The history row keeps the promise text, extended with the ad count, plus the balance
        // that was withdrawn.
        assertEquals("Ngày bạn được thanh toán " + payDay() + " vs 42-idvie 7", row.getString(1));
        assertEquals(250000, row.getInt(2));
        row.close();
        // A successful request clears the ad count, stores the promise as the last-withdrawal text
        // and takes the balance.
        assertEquals(0, prefs("viewqc").getInt("coin", -1));
        assertEquals("Ngày bạn được thanh toán " + payDay(), prefs("showlichsugannhat").getString("nameshowlichsugannhat", ""));
        assertTrue(AppTestSupport.balance() <= 0);
        assertPaymentPromised(dialog);
    }

    // Momo guards: a short account keeps the balance; a second send finds no balance left.
    @Test
    public void momoRejectsShortAccountAndASecondSend() {
        TRuttien screen = open(250000, 0);
        // Nine digits is too short for a Momo account; the request is refused and nothing changes.
        send(press(screen, R.id.boxDan500vip), R.id.edit_account, "012345678", R.id.send_request);
        assertEquals("Thông tin chưa đầy đủ", toast());
        assertEquals(250000, AppTestSupport.balance());
        assertNull(AppTestSupport.cloud("Mucchinh"));

        Dialog dialog = press(screen, R.id.boxDan500vip);
        ((TextView) dialog.findViewById(R.id.edit_account)).setText("0123456789");
        // Two sends in a row: the first takes the balance, so the second finds too little and
        // shows the failure toast; only one entry and one history row result.
        dialog.findViewById(R.id.send_request).performClick();
        dialog.findViewById(R.id.send_request).performClick();
        assertEquals("Rút không thành công vui lòng liên hệ hỗ trợ ngay để giúp đỡ", toast());
        AppTestSupport.idle(100);
        assertEquals(1, entries("Mucchinh/Momo/" + uid).size());
        assertEquals(1, historyRows(screen));
    }

    // Momo, bank and card guard: under 230770 coins each method only toasts the missing amount.
    @Test
    public void underThresholdEachMethodToastsTheMissingAmount() {
        // 230769 is one coin below the 230770 threshold, so each method toasts "1đ" missing and
        // opens no dialog, hence press returns null.
        TRuttien screen = open(230769, 0);
        for (int box : new int[]{R.id.boxDan500vip, R.id.boxDan100vip, R.id.boxcc}) {
            ShadowToast.reset();
            assertNull(press(screen, box));
            assertEquals(UNDER + "1đ\n Bạn nhớ đếm đủ số nhé!", toast());
        }
        assertEquals(230769, AppTestSupport.balance());
    }

    // Each request dialog's close button shows the ready interstitial and closes the dialog.
    @Test
    public void requestDialogsCloseWithAnAd() {
        TRuttien screen = open(250000, 0);
        int[][] dialogs = {{R.id.boxDan500vip, R.id.close_dialog}, {R.id.boxDan100vip, R.id.close_bank}, {R.id.boxcc, R.id.close_card}};
        for (int[] d : dialogs) {
            Dialog dialog = press(screen, d[0]);
            // The ad is ready while the dialog is open; closing the dialog shows it, so it is no
            // longer ready.
            assertTrue(screen.interstitialAd.isReady());
            dialog.findViewById(d[1]).performClick();
            assertFalse(screen.interstitialAd.isReady());
            assertFalse(dialog.isShowing());
            AppTestSupport.idle(100);
        }
        // Closing the dialogs takes no coins.
        assertEquals(250000, AppTestSupport.balance());
    }

    // A bank request names the chosen bank.
    @Test
    public void bankRequestIsStored() {
        TRuttien screen = open(250000, 3);
        Dialog dialog = press(screen, R.id.boxDan100vip);
        // No bank is chosen, so the entry names the dialog's default bank; a nine-digit account is
        // accepted.
        send(dialog, R.id.edit_bank_account, "123456789", R.id.send_bank);

        assertEquals("(" + today() + ") Vietcombank123456789-so coin250000vs42-soqc: 3", only("Mucchinh/Bank/" + uid));
        assertEquals(1, historyRows(screen));
        assertEquals(0, prefs("viewqc").getInt("coin", -1));
        assertPaymentPromised(dialog);
    }

    // A wrong bank account or phone number is refused before the balance is taken.
    @Test
    public void wrongAccountOrPhoneKeepsTheBalance() {
        TRuttien screen = open(250000, 0);
        // Accounts of 8 and 21 digits are both refused, while 9 digits passes in
        // bankRequestIsStored.
        send(press(screen, R.id.boxDan100vip), R.id.edit_bank_account, "12345678", R.id.send_bank);
        assertEquals("Số tài khoản không đúng", toast());
        send(press(screen, R.id.boxDan100vip), R.id.edit_bank_account, "123456789012345678901", R.id.send_bank);
        assertEquals("Số tài khoản không đúng", toast());
        Dialog card = press(screen, R.id.boxcc);
        // An eight-digit phone is refused and the card dialog stays open; ten digits passes in
        // cardRequestIsStored.
        send(card, R.id.edit_phone, "09123456", R.id.send_card);
        assertEquals("Số điện thoại sai", toast());
        assertTrue(card.isShowing());

        // None of the refusals touched the balance, the history, the request paths or the synced
        // balance.
        assertEquals(250000, AppTestSupport.balance());
        assertEquals(0, historyRows(screen));
        assertNull(AppTestSupport.cloud("Mucchinh"));
        assertNull(AppTestSupport.cloud("users/" + uid + "/sect"));
    }

    // A phone card request names type, value and phone.
    @Test
    public void cardRequestIsStored() {
        TRuttien screen = open(250000, 2);
        Dialog dialog = press(screen, R.id.boxcc);
        send(dialog, R.id.edit_phone, "0912345678", R.id.send_card);

        // The entry names the dialog's default card type and value and the phone given.
        assertEquals("(" + today() + ") Viettel-10000-so coin250000-sdt: 0912345678 vs42-soqc: 2", only("Mucchinh/Card/" + uid));
        assertEquals(1, historyRows(screen));
        assertTrue(AppTestSupport.balance() <= 0);
        assertPaymentPromised(dialog);
    }

    // A PayPal request works as the first one of the session, with this year's date.
    @Test
    @Config(qualifiers = "hi")
    public void paypalRequestIsStored() {
        TRuttien screen = open(300000, 4);
        Dialog dialog = press(screen, R.id.boxhindi);
        // A nine-character PayPal account is accepted.
        send(dialog, R.id.edit_account, "pay@x.com", R.id.send_request);

        // PayPal writes a single value straight to its path instead of pushing an entry, and the
        // text is in English.
        assertEquals("(" + today() + ") pay@x.com-so coin300000", AppTestSupport.cloud("Mucchinh/Paypal/" + uid));
        assertEquals("Payment date " + payDay(), AppTestSupport.cloud("Mucchinh/Infopay/" + uid));
        Cursor row = screen.database.rawQuery("select * from tbllop", null);
        assertTrue(row.moveToFirst());
        assertEquals("You will be paid on " + payDay(), row.getString(1));
        row.close();
        assertEquals("Payment this month is made on the 20th of next month", toast());
        assertTrue(AppTestSupport.balance() <= 0);
        // Unlike the other methods, PayPal leaves the ad count unchanged.
        assertEquals(4, prefs("viewqc").getInt("coin", -1));
        assertFalse(dialog.isShowing());
    }

    // PayPal guards: under 300000 coins the rupee toast; an account under 9 characters fails; close closes.
    @Test
    @Config(qualifiers = "hi")
    public void paypalNeeds300000AndAFullAccount() {
        TRuttien screen = open(299999, 0);
        // 299999 is below the 300000 PayPal threshold, so no dialog opens and a rupee toast is
        // shown.
        assertNull(press(screen, R.id.boxhindi));
        assertTrue(toast().startsWith("आप पात्र नहीं हैं, प्राप्त करने के लिए 100₹"));

        AppTestSupport.setBalance(300000);
        screen = Robolectric.buildActivity(TRuttien.class).setup().get();
        Dialog dialog = press(screen, R.id.boxhindi);
        send(dialog, R.id.edit_account, "pay@x.co", R.id.send_request);
        assertEquals("Fail", toast());
        dialog.findViewById(R.id.close_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(300000, AppTestSupport.balance());
        assertNull(AppTestSupport.cloud("Mucchinh"));
    }

    // Empty history toasts; stored rows are listed and uploaded once a day.
    @Test
    public void historyListsRowsAndUploadsOncePerDay() {
        TRuttien screen = open(250000, 0);
        // With an empty tbllop the list does not open; only a toast appears.
        press(screen, R.id.button_show_list);
        assertEquals("Chưa có lịch sử rút", toast());

        send(press(screen, R.id.boxDan500vip), R.id.edit_account, "0123456789", R.id.send_request);
        Dialog list = press(screen, R.id.button_show_list);
        ListView rows = list.findViewById(R.id.list_history);
        assertEquals(1, rows.getAdapter().getCount());
        String shown = (String) rows.getAdapter().getItem(0);
        assertTrue(shown.endsWith("\nNgày bạn được thanh toán " + payDay() + " vs 42-idvie 0"));
        // Opening the list uploads each row as its shown text, a newline and the amount.
        assertEquals(shown + "\n250000", only("thanhtoan/" + uid));

        press(list.getWindow().getDecorView(), R.id.BackXu);
        assertFalse(list.isShowing());
        // Reopening on the same day does not upload again; the single entry remains.
        press(screen, R.id.button_show_list);
        assertEquals(1, entries("thanhtoan/" + uid).size());
    }

    // Eligibility from 100000 coins; each press toggles boxgala12; the ineligible see an ad.
    @Test
    public void eligibilityCheckToastsAndTogglesTheBox() {
        TRuttien screen = open(99999, 0);
        // Below 100000 coins the check toasts ineligible, shows the interstitial and leaves
        // boxgala12 hidden.
        screen.findViewById(R.id.button_xacnhanruttien).performClick();
        assertEquals("Bạn không đủ điều kiện", toast());
        assertFalse(screen.interstitialAd.isReady());
        assertEquals(View.GONE, screen.findViewById(R.id.boxgala12).getVisibility());

        AppTestSupport.setBalance(100000);
        screen = Robolectric.buildActivity(TRuttien.class).setup().get();
        AppTestSupport.idle(100);
        // At 100000 the check passes and the interstitial is not shown; after a second press
        // boxgala12 is visible.
        screen.findViewById(R.id.button_xacnhanruttien).performClick();
        assertEquals("Đủ điều kiện", toast());
        assertTrue(screen.interstitialAd.isReady());
        screen.findViewById(R.id.button_xacnhanruttien).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.boxgala12).getVisibility());
    }

    // Log out, delete account: the dialog's first button only closes; the second signs out to sign-in.
    @Test
    public void logoutAndDeleteAccountSignOutToSignIn() {
        for (int control : new int[]{R.id.btn_rutnew, R.id.buttondelete}) {
            // Seeds the last-withdrawal text before each run so that clearing it on sign-out can
            // be seen.
            prefs("showlichsugannhat").edit().putString("nameshowlichsugannhat", "x").commit();
            TRuttien screen = open(1000, 0);
            Dialog dialog = press(screen, control);
            // The first dialog button only dismisses the dialog, and the screen stays open.
            press(dialog.getWindow().getDecorView(), R.id.dialog_button_one);
            assertFalse(dialog.isShowing());
            assertFalse(screen.isFinishing());

            dialog = press(screen, control);
            if (control == R.id.buttondelete) {
                assertTrue(((TextView) dialog.findViewById(R.id.dialog_body)).getText().toString().startsWith("Bạn muốn xoá tài khoản - Delete account"));
            }
            // The second button signs out, starts SignGoogle with only the no-animation flag,
            // finishes the screen and clears the stored last-withdrawal text.
            press(dialog.getWindow().getDecorView(), R.id.dialog_button_two);
            assertNull(FirebaseAuth.getInstance().getCurrentUser());
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(SignGoogle.class.getName(), next.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, next.getFlags());
            assertTrue(screen.isFinishing());
            assertEquals("", prefs("showlichsugannhat").getString("nameshowlichsugannhat", ""));
        }
    }

    // Support mail, owner mail when a mail app exists, the menu and the Play links.
    @Test
    public void supportMailMenuAndLinks() {
        TRuttien screen = open(1000, 0);
        press(screen, R.id.lichsu);
        // The support control toasts the withdrawal rule and opens a chooser around a mailto
        // intent with a subject.
        assertEquals("Lưu ý vạch đỏ đầy và Bạn đủ 230770 coin ứng 30000đ thì rút được", toast());
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:helpdesk%40mail.example?subject=H"));

        press(screen, R.id.navBar12);
        // With no app able to take the owner mailto intent, navBar12 starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        Intent owner = new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:owner@mail.example"));
        // Registers a handler for that exact intent, after which the same press starts it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(owner, mailApp);
        press(screen, R.id.navBar12);
        assertEquals("mailto:owner@mail.example", shadowOf(screen).getNextStartedActivity().getData().toString());

        press(screen, R.id.menu_button);
        assertEquals(Danhatthuong.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Each of these six controls opens a different store page, in this order.
        int[] links = {R.id.refresh_showdata, R.id.btn_menu, R.id.button_ruttien, R.id.button2, R.id.button3, R.id.button};
        String[] apps = {"first", "second", "third", "fourth", "fifth", "sixth"};
        for (int i = 0; i < links.length; i++) {
            press(screen, links[i]);
            Intent link = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.example." + apps[i] + "app", link.getData().toString());
        }
    }

    // The one-second refresh stops with the screen.
    @Test
    public void refreshStopsWhenTheScreenCloses() throws Exception {
        AppTestSupport.freshCloudWithUser("wd@mail.example");
        AppTestSupport.setBalance(50000);
        ActivityController<TRuttien> controller = Robolectric.buildActivity(TRuttien.class).setup();
        AppTestSupport.idle(100);
        // After destroy, the balance changes and 1.5 s of real time passes; the text keeps the old
        // value, so the timer has stopped.
        controller.pause().stop().destroy();
        AppTestSupport.idle(10);
        AppTestSupport.setBalance(60000);
        Thread.sleep(1500);
        AppTestSupport.idle(10);
        assertEquals("50000", text(controller.get(), R.id.text_new));
    }

    // Before the ad SDK has made the interstitial, with nobody signed in: the screen opens
    // and back closes it.
    @Test
    public void signedOutScreenOpensAndBackClosesBeforeTheAdExists() {
        AppTestSupport.freshCloudWithUser("wd@mail.example");
        FirebaseAuth.getInstance().signOut();
        TRuttien screen = Robolectric.buildActivity(TRuttien.class).setup().get();
        // A null interstitial stands for the ad not having been made yet; back must still finish
        // the screen.
        screen.interstitialAd = null;
        screen.findViewById(R.id.BackXu).performClick();
        assertTrue(screen.isFinishing());
    }

    // Back shows the ready interstitial and closes the screen.
    @Test
    public void backShowsTheAdAndCloses() {
        TRuttien screen = open(1000, 0);
        assertTrue(screen.interstitialAd.isReady());
        screen.findViewById(R.id.BackXu).performClick();
        // Back uses the ready interstitial and finishes the screen.
        assertFalse(screen.interstitialAd.isReady());
        assertTrue(screen.isFinishing());
    }
}
