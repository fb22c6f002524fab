/*
 * Handles a click in a withdrawal dialog, picking one of four payout branches by mode and reading
 * the entered account or phone number from textView. Each branch checks the input length, writes a
 * request string under "Mucchinh", inserts a history row into "tbllop", stores a "20/month/year"
 * string under "Infopay" and through TRuttien.saveName, then shows a toast. All state comes from
 * the TRuttien activity held by the wrapped MenuClickListener, so its fields must be set before
 * the click. Modes 0 to 2 send the request only after DbHelper.deleteRecord returns true, while
 * the default branch calls deleteRecord last and ignores its result.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TActivity.TRuttien;

import database.DatabaseProvider;
import app.db.DbHelper;
import dialog.DialogHandle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class WithdrawClickListener implements View.OnClickListener {
    /**
     * Source of the account, bank number or phone number, depending on mode; it is read at click
     * time, not at construction.
     */
    public final TextView textView;
    public final DialogHandle dialog;
    /**
     * Must be a MenuClickListener: every branch casts it to reach the activity, so any other type
     * throws ClassCastException on click.
     */
    public final View.OnClickListener listener;
    // 0: Momo, 1: bank transfer, 2: phone card, anything else: PayPal
    public final int mode;

    /**
     * No argument is checked here; a null textView or dialog fails only when the click arrives.
     */
    public WithdrawClickListener(View.OnClickListener onClickListener, TextView textView, DialogHandle dialog, int mode) {
        this.mode = mode;
        this.listener = onClickListener;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in its own return, so no case falls through to the next.
        switch (this.mode) {
            case 0: {
                TRuttien tRuttien = ((MenuClickListener) this.listener).activity;
                TextView textView = this.textView;
                // The text is read here for the length check and read again before sending, so the
                // sent value is the field's text at send time.
                tRuttien.accountText = textView.getText().toString();
                int length = tRuttien.accountText.length();
                DialogHandle dialog = this.dialog;
                // Momo entries need at least 10 characters; shorter input shows a toast and closes
                // the dialog without writing anything.
                if (length >= 10) {
                    // The request is sent only when deleteRecord reports success; on false nothing
                    // is written and the failure toast is shown.
                    if (new DbHelper(tRuttien).deleteRecord()) {
                        TRuttien.loadSect(tRuttien);
                        // The database reference is fetched again on each click and stored back on
                        // the activity, replacing any earlier dataRef.
                        tRuttien.firebaseDatabase = DatabaseProvider.getInstance();
                        tRuttien.dataRef = tRuttien.firebaseDatabase.getReference("Mucchinh");
                        tRuttien.accountText = textView.getText().toString();
                        // The value goes to a child created by push() under Momo/<userId> and
                        // joins currentDate, the account text, amount, requestCode and coin into
                        // one string.
                        tRuttien.dataRef.child("Momo").child(tRuttien.userId).push().setValue("(" + tRuttien.currentDate + ") " + tRuttien.accountText + "-so coin" + tRuttien.amount + " vs" + tRuttien.requestCode + "-soqc: " + tRuttien.coin);
                        // The month number (1 to 12) and the four-digit year are read from the
                        // current time to build the next month's date.
                        int month = Integer.parseInt(new SimpleDateFormat("MM", Locale.getDefault()).format(new Date()));
                        int year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()));
                        int payMonth = month + 1;
                        // Rolls December over: month 12 of year Y gives payMonth 1 and year Y+1,
                        // while month 5 gives payMonth 6 and year Y.
                        if (month >= 12) {
                            year++;
                            payMonth = 1;
                        }
                        // Formatted as month-day-year with 24-hour time, then stored after the
                        // label in the "malop" column.
                        String withdrawTime = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("malop", "Thời gian rút: " + withdrawTime);
                        // The "tenlop" column holds the day-20 date plus requestCode and coin, and
                        // "siso" holds amount as an Integer.
                        contentValues.put("tenlop", "Ngày bạn được thanh toán 20/" + payMonth + "/" + year + " vs " + tRuttien.requestCode + "-idvie " + tRuttien.coin);
                        contentValues.put("siso", Integer.valueOf(tRuttien.amount));
                        // The row id returned by insert is ignored; the later steps run whatever
                        // it returns.
                        tRuttien.database.insert("tbllop", null, contentValues);
                        SharedPreferences.Editor editor = tRuttien.viewPrefs.edit();
                        // Sets the "coin" preference to 0 once the request is recorded; apply()
                        // persists it asynchronously.
                        editor.putInt("coin", 0);
                        editor.apply();
                        // Written on the user's node itself rather than on a pushed child, unlike
                        // the request above.
                        tRuttien.dataRef.child("Infopay").child(tRuttien.userId).setValue("Ngày bạn được thanh toán 20/" + payMonth + "/" + year);
                        TRuttien.saveName(tRuttien, "Ngày bạn được thanh toán 20/" + payMonth + "/" + year);
                        Toast.makeText(tRuttien, "Thanh toán tháng này vào ngày 20 tháng sau", Toast.LENGTH_LONG).show();
                        TRuttien.syncRecords(tRuttien);
                        dialog.dismiss();
                        System.out.println("Record deleted successfully");
                    } else {
                        // When deleteRecord fails, no remote or local write happens, and the
                        // dialog is still dismissed below.
                        Toast.makeText(tRuttien, "Rút không thành công vui lòng liên hệ hỗ trợ ngay để giúp đỡ", Toast.LENGTH_LONG).show();
                        System.out.println("Failed to delete record");
                    }
                    dialog.dismiss();
                } else {
                    Toast.makeText(tRuttien, "Thông tin chưa đầy đủ", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
                return;
            }
            // Bank transfer: the account must be 9 to 20 characters, checked before deleteRecord
            // so bad input never reaches it.
            case 1: {
                TRuttien tRuttien = ((MenuClickListener) this.listener).activity;
                String account = this.textView.getText().toString();
                // For example, 8 or 21 characters show the error toast, close the dialog and
                // return, while 9 and 20 are accepted.
                if (account.length() < 9 || account.length() > 20) {
                    Toast.makeText(tRuttien, "Số tài khoản không đúng", Toast.LENGTH_SHORT).show();
                    this.dialog.dismiss();
                    return;
                }
                // On success the text is read again and rechecked against the same 9 to 20 bound
                // before anything is sent.
                if (new DbHelper(tRuttien).deleteRecord()) {
                    System.out.println("Record deleted successfully");
                    TRuttien.loadSect(tRuttien);
                    TextView textView = this.textView;
                    tRuttien.bankAccount = textView.getText().toString();
                    int length = tRuttien.bankAccount.length();
                    DialogHandle dialog = this.dialog;
                    if (length < 9 || tRuttien.bankAccount.length() > 20) {
                        Toast.makeText(tRuttien, "Số tài khoản không đúng", Toast.LENGTH_SHORT).show();
                    } else {
                        tRuttien.firebaseDatabase = DatabaseProvider.getInstance();
                        tRuttien.dataRef = tRuttien.firebaseDatabase.getReference("Mucchinh");
                        // The bank name comes from firstSpinner and is joined straight onto the
                        // account number with no separator.
                        String bankName = tRuttien.firstSpinner.getSelectedItem().toString();
                        tRuttien.bankAccount = textView.getText().toString();
                        tRuttien.dataRef.child("Bank").child(tRuttien.userId).push().setValue("(" + tRuttien.currentDate + ") " + bankName + tRuttien.bankAccount + "-so coin" + tRuttien.amount + "vs" + tRuttien.requestCode + "-soqc: " + tRuttien.coin);
                        int month = Integer.parseInt(new SimpleDateFormat("MM", Locale.getDefault()).format(new Date()));
                        int year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()));
                        int payMonth = month + 1;
                        if (month >= 12) {
                            year++;
                            payMonth = 1;
                        }
                        String withdrawTime = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("malop", "Thời gian rút: " + withdrawTime);
                        contentValues.put("tenlop", "Ngày bạn được thanh toán 20/" + payMonth + "/" + year + " vs " + tRuttien.requestCode + "-idvie " + tRuttien.coin);
                        contentValues.put("siso", Integer.valueOf(tRuttien.amount));
                        tRuttien.database.insert("tbllop", null, contentValues);
                        // This branch stores the Infopay string and calls saveName before
                        // resetting "coin", the reverse of the Momo branch's order.
                        tRuttien.dataRef.child("Infopay").child(tRuttien.userId).setValue("Ngày bạn được thanh toán 20/" + payMonth + "/" + year);
                        TRuttien.saveName(tRuttien, "Ngày bạn được thanh toán 20/" + payMonth + "/" + year);
                        SharedPreferences.Editor editor = tRuttien.viewPrefs.edit();
                        editor.putInt("coin", 0);
                        editor.apply();
                        Toast.makeText(tRuttien, "Thanh toán tháng này vào ngày 20 tháng sau", Toast.LENGTH_LONG).show();
                        TRuttien.syncRecords(tRuttien);
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                    return;
                }
                // If deleteRecord returns false, only the failure toast is shown and the dialog
                // stays open.
                System.out.println("Failed to delete record");
                Toast.makeText(tRuttien, "Rút không thành công vui lòng liên hệ hỗ trợ ngay để giúp đỡ", Toast.LENGTH_LONG).show();
                return;
            }
            // Phone card: needs at least 9 characters; too-short input shows a toast and returns
            // with the dialog still open.
            case 2: {
                TRuttien tRuttien = ((MenuClickListener) this.listener).activity;
                if (this.textView.getText().length() < 9) {
                    Toast.makeText(tRuttien, "Số điện thoại sai", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone number is taken only after deleteRecord succeeds and is checked again
                // against the same 9-character minimum.
                if (new DbHelper(tRuttien).deleteRecord()) {
                    tRuttien.firebaseDatabase = DatabaseProvider.getInstance();
                    tRuttien.dataRef = tRuttien.firebaseDatabase.getReference("Mucchinh");
                    tRuttien.phoneNumber = this.textView.getText().toString();
                    if (tRuttien.phoneNumber.length() >= 9) {
                        TRuttien.loadSect(tRuttien);
                        // Card type and value come from secondSpinner and thirdSpinner and are
                        // sent with the phone number in one string.
                        String cardType = tRuttien.secondSpinner.getSelectedItem().toString();
                        String cardValue = tRuttien.thirdSpinner.getSelectedItem().toString();
                        tRuttien.dataRef.child("Card").child(tRuttien.userId).push().setValue("(" + tRuttien.currentDate + ") " + cardType + "-" + cardValue + "-so coin" + tRuttien.amount + "-sdt: " + tRuttien.phoneNumber + " vs" + tRuttien.requestCode + "-soqc: " + tRuttien.coin);
                        int month = Integer.parseInt(new SimpleDateFormat("MM", Locale.getDefault()).format(new Date()));
                        int year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()));
                        int payMonth = month + 1;
                        if (month >= 12) {
                            year++;
                            payMonth = 1;
                        }
                        String withdrawTime = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("malop", "Thời gian rút: " + withdrawTime);
                        contentValues.put("tenlop", "Ngày bạn được thanh toán 20/" + payMonth + "/" + year + " vs " + tRuttien.requestCode + "-idvie " + tRuttien.coin);
                        contentValues.put("siso", Integer.valueOf(tRuttien.amount));
                        tRuttien.database.insert("tbllop", null, contentValues);
                        tRuttien.dataRef.child("Infopay").child(tRuttien.userId).setValue("Ngày bạn được thanh toán 20/" + payMonth + "/" + year);
                        TRuttien.saveName(tRuttien, "Ngày bạn được thanh toán 20/" + payMonth + "/" + year);
                        SharedPreferences.Editor editor = tRuttien.viewPrefs.edit();
                        editor.putInt("coin", 0);
                        editor.apply();
                        Toast.makeText(tRuttien, "Thanh toán tháng này vào ngày 20 tháng sau", Toast.LENGTH_LONG).show();
                        TRuttien.syncRecords(tRuttien);
                        this.dialog.dismiss();
                    } else {
                        Toast.makeText(tRuttien, "Số điện thoại sai", Toast.LENGTH_SHORT).show();
                    }
                    System.out.println("Record deleted successfully");
                    return;
                }
                // On deleteRecord failure the dialog is left open.
                System.out.println("Failed to delete record");
                Toast.makeText(tRuttien, "Rút không thành công vui lòng liên hệ hỗ trợ ngay để giúp đỡ", Toast.LENGTH_LONG).show();
                return;
            }
            // PayPal, for any mode other than 0 to 2: needs at least 9 characters and does its
            // length check and sending before any deleteRecord call.
            default: {
                TRuttien tRuttien = ((MenuClickListener) this.listener).activity;
                TextView textView = this.textView;
                tRuttien.accountText = textView.getText().toString();
                if (tRuttien.accountText.length() >= 9) {
                    tRuttien.accountText = textView.getText().toString();
                    tRuttien.firebaseDatabase = DatabaseProvider.getInstance();
                    tRuttien.dataRef = tRuttien.firebaseDatabase.getReference("Mucchinh");
                    // No push() here: the value is set on Paypal/<userId> itself, and the string
                    // carries only the date, account and amount, without requestCode or coin.
                    tRuttien.dataRef.child("Paypal").child(tRuttien.userId).setValue("(" + tRuttien.currentDate + ") " + tRuttien.accountText + "-so coin" + tRuttien.amount);
                    int month = Integer.parseInt(new SimpleDateFormat("MM", Locale.getDefault()).format(new Date()));
                    int year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()));
                    int payMonth = month + 1;
                    if (month >= 12) {
                        year++;
                        payMonth = 1;
                    }
                    String withdrawTime = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
                    ContentValues contentValues = new ContentValues();
                    // Labels come from string resources here instead of literals:
                    // R.string.listrachoan prefixes the timestamp and R.string.phuongthuc the
                    // date.
                    String withdrawTimeLabel = tRuttien.getResources().getString(R.string.listrachoan);
                    String paymentDateLabel = tRuttien.getResources().getString(R.string.phuongthuc);
                    contentValues.put("malop", withdrawTimeLabel + withdrawTime);
                    contentValues.put("tenlop", paymentDateLabel + " 20/" + payMonth + "/" + year);
                    contentValues.put("siso", Integer.valueOf(tRuttien.amount));
                    tRuttien.database.insert("tbllop", null, contentValues);
                    // Infopay uses a third resource, R.string.payment_date, rather than the label
                    // stored in tenlop.
                    tRuttien.dataRef.child("Infopay").child(tRuttien.userId).setValue(tRuttien.getString(R.string.payment_date) + " 20/" + payMonth + "/" + year);
                    TRuttien.saveName(tRuttien, paymentDateLabel + "20/" + payMonth + "/" + year);
                    // This branch writes nothing to viewPrefs.
                    Toast.makeText(tRuttien, R.string.poa, Toast.LENGTH_LONG).show();
                    this.dialog.dismiss();
                    // deleteRecord runs last, through the activity's dbHelper field, and its
                    // boolean result is not checked, so the request above is already sent however
                    // it returns.
                    tRuttien.dbHelper.deleteRecord();
                } else {
                    // Input under 9 characters shows a short toast and leaves the dialog open.
                    Toast.makeText(tRuttien, "Fail", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
