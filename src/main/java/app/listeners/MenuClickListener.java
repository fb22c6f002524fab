/*
 * Handles clicks on the activity's controls, choosing a branch from the action code fixed at
 * construction and reading or changing fields of the owning activity. Branches gate features on
 * the activity's coin amount, show toasts or interstitial ads, open mail, store pages or another
 * screen, and build dialogs whose buttons get their own listeners with further codes. The history
 * branch reopens a local SQLite database and lists its rows. When the stored day of year differs
 * from today, it also pushes each row to a remote database under the user's key. The daily claim
 * branch keeps its counter and date in the activity's shared preferences.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TActivity.Danhatthuong;
import com.valbero.caytienonline.TActivity.TRuttien;

import ads.ButtonActionListener;
import ads.DialogDismissListener;
import alertbuilder.AlertDialogBuilder;
import dbutil.LogUtil;
import dbindex.KeyIndex;
import alertdialog.AlertDialog2;
import alertdialog.AlertParams;
import handle.DialogHandle;
import database.DatabaseProvider;
import database.DatabaseRef;
import popup.DialogBuilder;
import popup.DialogHolder;
import popup.DialogLayout;
import dbcore.DatabasePath;
import dbcore.DatabaseRoot;
import textutil.IteratorUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; codes 0 to 17 have their own case, and any other value falls
     * to the default, which opens a store page.
     */
    public final int action;
    
    /**
     * Activity whose fields (amount, earnings, counters, ad, views, database handle) the branches
     * read and overwrite; the listener keeps no other state.
     */
    public final TRuttien activity;

    public MenuClickListener(final TRuttien activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                // Runs the normal back handling, shows the interstitial only when one exists and
                // has loaded, then finishes the activity explicitly.
                this.activity.onBackPressed();
                if (this.activity.interstitialAd != null && this.activity.interstitialAd.isReady()) {
                    this.activity.interstitialAd.showAd();
                }
                this.activity.finish();
                return;
            }
            case 1: {
                // A SENDTO intent with a mailto URI limits handlers to mail apps, and it is
                // started only when some app resolves it; otherwise the click does nothing.
                final Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setData(Uri.parse("mailto:" + "owner@mail.example"));
                if (emailIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    this.activity.startActivity(emailIntent);
                    return;
                }
                return;
            }
            case 2: {
                // The daily claim needs at least 40000 coins; below that only a toast is shown.
                if (this.activity.amount >= 40000) {
                    if (this.activity.canClaimToday()) {
                        // clickCount allows one claim: from 0 it becomes 1 and the label shows 1 -
                        // 1 = 0 remaining, while any later click with the count at 1 or more takes
                        // the else branch.
                        if (this.activity.clickCount < 1) {
                            this.activity.clickCount++;
                            this.activity.remainingText.setText("Số lần còn lại: " + (1 - this.activity.clickCount));
                            // The count and today's date, formatted as year-month-day in the
                            // default locale, are written to the activity's preferences; apply
                            // queues the write without blocking the click.
                            final SharedPreferences.Editor editor = this.activity.prefs.edit();
                            editor.putInt("clickCountxx", this.activity.clickCount);
                            editor.apply();
                            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            final String todayDate = dateFormat.format(Calendar.getInstance().getTime());
                            final SharedPreferences.Editor editor2 = this.activity.prefs.edit();
                            editor2.putString("lastClickDatexx", todayDate);
                            editor2.apply();
                            // syncRecords receives the activity and is reached only on a
                            // successful claim.
                            TRuttien.syncRecords(this.activity);
                        }
                        else {
                            // With the count already used, the label and toast report it, then the
                            // count is reset to 0 and saved along with today's date.
                            this.activity.remainingText.setText("Hết lượt click hôm nay.");
                            Toast.makeText(this.activity, "Hết lượt click cho hôm nay. Quay lại vào ngày mai!", Toast.LENGTH_SHORT).show();
                            final TRuttien activity = this.activity;
                            activity.clickCount = 0;
                            final SharedPreferences.Editor editor3 = activity.prefs.edit();
                            editor3.putInt("clickCountxx", this.activity.clickCount);
                            editor3.apply();
                            final DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            final String todayDate2 = dateFormat2.format(Calendar.getInstance().getTime());
                            final SharedPreferences.Editor editor4 = this.activity.prefs.edit();
                            editor4.putString("lastClickDatexx", todayDate2);
                            editor4.apply();
                        }
                    }
                    else {
                        // canClaimToday returned false, so only the label changes and nothing is
                        // written.
                        this.activity.remainingText.setText("Chỉ được click một lần trong ngày!");
                    }
                    return;
                }
                Toast.makeText(this.activity, "Chức năng chỉ khả dụng khi được 40000 coin trở lên", Toast.LENGTH_LONG).show();
                return;
            }
            case 3: {
                // Builds a centred, cancelable history dialog with wrap-content height and
                // dialog_history as content; the list and close button are then looked up in the
                // holder's view.
                final DialogBuilder builder = new DialogBuilder(this.activity);
	              builder.cancelable = true;
	              builder.gravity = Gravity.CENTER;
	              builder.layoutParams.gravity = Gravity.CENTER;
	              builder.expanded = true;
	              builder.cancelable = true;
	              builder.contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	              builder.backgroundResource = R.color.dialog_background;
                builder.contentHolder = new DialogLayout(R.layout.dialog_history);
                final DialogHandle dialog = builder.create();
                final DialogHolder holder = (DialogHolder)dialog.holder;
                final ListView listview = (ListView)holder.getView().findViewById(R.id.list_history);
                final Button closeButton = (Button)holder.getView().findViewById(R.id.BackXu);
		
                // A fresh list and adapter replace any from an earlier click, so rows are not
                // shown twice; the adapter reads the same list that is filled below.
                this.activity.items = new ArrayList<String>();
                this.activity.adapter = new ArrayAdapter<String>(this.activity, android.R.layout.simple_list_item_1, this.activity.items);
                listview.setAdapter(this.activity.adapter);
                // The handle opened before (by onCreate or an earlier click) is closed as this one
                // replaces it.
                this.activity.database.close();
                // openOrCreateDatabase creates ruttien.db in the app's private storage on first
                // use, and the new handle is stored on the activity for later clicks.
                final SQLiteDatabase database = this.activity.database = this.activity.openOrCreateDatabase("ruttien.db", Context.MODE_PRIVATE, null);
                try {
                    // CREATE TABLE fails once the table exists; the exception is caught and
                    // logged, so on both paths the table is present for the query below.
                    database.execSQL("CREATE TABLE tbllop(malop TEXT primary key ,tenlop TEXT, siso INTEGER)");
                } catch (Exception e) {
                    Log.e("Error", "Table đã tồn tại");
                }
                this.activity.items.clear();
                // Reads every row of tbllop; moveToNext on a fresh cursor moves to the first row,
                // and on an empty table it leaves the cursor after the last row, so the loop does
                // not run.
                Cursor cursor = this.activity.database.query("tbllop", null, null, null, null, null, null);
                cursor.moveToNext();
                String temp = "";
                while (!cursor.isAfterLast()) {
                    // The string is taken before the cursor advances, so each row lands in items
                    // exactly once; a row ("A1", "Math", 30) becomes "A1\nMath".
                    temp = cursor.getString(0) + "\n" + cursor.getString(1);
                    cursor.moveToNext();
                    this.activity.items.add(temp);
                }
                int count = this.activity.items.size();
                // Each item is folded into the activity's tempText through IteratorUtils.append;
                // this branch does not reset tempText first.
                for (int i = 0; i < count; ++i) {
                    this.activity.tempText = IteratorUtils.append(new StringBuilder(), this.activity.tempText, (String) this.activity.items.get(i));
                }
                // The empty-history toast comes from a string resource; the remote upload runs
                // only in the other branch.
                if (this.activity.tempText == "") {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.history_empty), Toast.LENGTH_SHORT).show();
                }
                else {
                    final SharedPreferences preferences = this.activity.getSharedPreferences("tai1lantrongngaycaytien", Context.MODE_PRIVATE);
                    final Calendar calendar = Calendar.getInstance();
                    // Days are compared by day of year (1 to 366); the default -1 matches no day,
                    // so the first run with history uploads.
                    final int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
                    final int lastDay = preferences.getInt("lastDownloadedDaycaytien", -1);
                    if (lastDay != currentDay) {
                        // Today is stored before any row is sent, so another click on the same day
                        // skips the upload.
                        final SharedPreferences.Editor edit = preferences.edit();
                        edit.putInt("lastDownloadedDaycaytien", currentDay);
                        edit.apply();
                        // A second cursor re-reads the table with columns fetched by name;
                        // moveToFirst returns false on an empty table and the loop is skipped.
                        final Cursor cursor2 = this.activity.database.rawQuery("SELECT * FROM tbllop", null);
                        if (cursor2.moveToFirst()) {
                            while (!cursor2.isAfterLast()) {
                                final String malop = cursor2.getString(cursor2.getColumnIndex("malop"));
                                final String tenlop = cursor2.getString(cursor2.getColumnIndex("tenlop"));
                                final int siso = cursor2.getInt(cursor2.getColumnIndex("siso"));
                                // The provider is fetched and initialized once per row, and its
                                // root is the target of each write.
                                final DatabaseProvider provider = DatabaseProvider.getInstance();
                                provider.initialize();
                                final DatabaseRoot root = provider.root;
                                final DatabasePath basePath = DatabasePath.empty;
                                final KeyIndex keyIndex = KeyIndex.instance;
                                // Resolve the path thanhtoan/<userKey> and write a new pushed entry there
                                if (basePath.isEmpty()) {
                                    LogUtil.validateRootPath("thanhtoan");
                                } else {
                                    LogUtil.validatePath("thanhtoan");
                                }
                                final DatabasePath paymentPath = basePath.child(new DatabasePath("thanhtoan"));
                                final KeyIndex keyIndex2 = KeyIndex.instance;
                                final String userKey = this.activity.userId;
                                // A null userId ends the whole click with a NullPointerException
                                // before this row is written; rows sent earlier in the loop are
                                // not undone.
                                if (userKey == null) {
                                    throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                                }
                                // Whether the key is validated as a root path or a nested path
                                // depends on whether the parent path is empty.
                                if (paymentPath.isEmpty()) {
                                    LogUtil.validateRootPath(userKey);
                                } else {
                                    LogUtil.validatePath(userKey);
                                }
                                final DatabasePath userPath = paymentPath.child(new DatabasePath(userKey));
                                final DatabaseRef ref = new DatabaseRef(root, userPath);
                                // push generates a fresh child key, so each row becomes a new
                                // entry rather than overwriting one; the value is malop, tenlop
                                // and siso joined by newlines, for example "A1\nMath\n30".
                                ref.child(ref.push().getKey()).setValue(malop + "\n" + tenlop + "\n" + siso);
                                cursor2.moveToNext();
                            }
                        }
                        // cursor2 exists only in this branch and is closed here; the first cursor
                        // is closed after the if/else on both paths.
                        cursor2.close();
                        // After the loop the day is also saved under a second key,
                        // lastDownloadedDayOfYear, in the same preferences file.
                        final SharedPreferences.Editor editor2 = preferences.edit();
                        editor2.putInt("lastDownloadedDayOfYear", currentDay);
                        editor2.apply();
                    }
                }
                cursor.close();
                // notifyDataSetChanged makes the list show the rows added to items above.
                this.activity.adapter.notifyDataSetChanged();
                // Mode 0 of DialogActionListener dismisses this dialog when the close button is
                // pressed.
                closeButton.setOnClickListener(new DialogActionListener(dialog, 0));
                dialog.show();
                return;
            }
            case 4: {
                // Inflated without a parent; the view becomes the alert's custom content through
                // the builder's params.
                final View customLayoutExit = LayoutInflater.from(this.activity).inflate(R.layout.dialog_logout, null);

                final AlertDialogBuilder builder2 = new AlertDialogBuilder(this.activity);
                ((AlertParams) builder2.params).view = customLayoutExit;

                final ImageView closeImage = (ImageView)customLayoutExit.findViewById(R.id.dialog_button_one);
                final Button confirmButton = (Button)customLayoutExit.findViewById(R.id.dialog_button_two);

                final AlertDialog2 dialog2 = builder2.create();
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.show();
                // The close image and confirm button are wired after show; both get dialog2, with
                // codes 4 and 5 passed to their listeners.
                closeImage.setOnClickListener(new DialogDismissListener(dialog2, 4));
                confirmButton.setOnClickListener(new ButtonActionListener(5, this, dialog2));
                return;
            }
            case 5: {
                // Reuses case 4's layout for the account-deletion prompt; only the body text
                // differs, and the listeners get codes 5 and 6.
                final View customLayoutExit = LayoutInflater.from(this.activity).inflate(R.layout.dialog_logout, null);

                final AlertDialogBuilder builder2 = new AlertDialogBuilder(this.activity);
                ((AlertParams) builder2.params).view = customLayoutExit;

                final ImageView closeImage = (ImageView)customLayoutExit.findViewById(R.id.dialog_button_one);
                final Button confirmButton = (Button)customLayoutExit.findViewById(R.id.dialog_button_two);

                final TextView bodyText = (TextView)customLayoutExit.findViewById(R.id.dialog_body);
                bodyText.setText("Bạn muốn xoá tài khoản - Delete account \nThông tin tên,email và coin của bạn sẽ bị xóa khỏi dữ liệu của chúng tôi\n(Your name, email and coin information will be deleted from our data) ");


                final AlertDialog2 dialog2 = builder2.create();
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.show();
                closeImage.setOnClickListener(new DialogDismissListener(dialog2, 5));
                confirmButton.setOnClickListener(new ButtonActionListener(6, this, dialog2));
                return;
            }            
            

            case 6: {
                // Opens an app's store listing through a generic view intent.
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.firstapp"));
                this.activity.startActivity(intent);
                return;
            }
            case 7: {
                // The 100000-coin check only chooses which toast appears; the ad is tried only on
                // the ineligible path.
                if (this.activity.amount >= 100000) {
                    Toast.makeText(this.activity, "Đủ điều kiện", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(this.activity, "Bạn không đủ điều kiện", Toast.LENGTH_SHORT).show();
                    if (this.activity.interstitialAd.isReady()) {
                        this.activity.interstitialAd.showAd();
                    }
                }
                // pendingCount toggles fifthLayout whatever the amount: 0 hides it and sets 1, 1
                // shows it and sets 0, and any other value leaves both unchanged.
                if (this.activity.pendingCount == 0) {
                    this.activity.fifthLayout.setVisibility(View.GONE);
                    this.activity.pendingCount = 1;
                    return;
                }
                if (this.activity.pendingCount == 1) {
                    this.activity.fifthLayout.setVisibility(View.VISIBLE);
                    this.activity.pendingCount = 0;
                    return;
                }
                return;
            }
            case 8: {
                // Opening this withdrawal dialog needs 230770 coins, the figure case 13's toast
                // pairs with 30000đ.
                if (this.activity.amount >= 230770) {
                    final DialogBuilder builder = new DialogBuilder(this.activity);
	              builder.cancelable = true;
	              builder.gravity = Gravity.CENTER;
	              builder.layoutParams.gravity = Gravity.CENTER;
	              builder.expanded = true;
	              builder.cancelable = true;
	              builder.contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	              builder.backgroundResource = R.color.dialog_background;
                    builder.contentHolder = new DialogLayout(R.layout.dialog_momo);
                    final DialogHandle dialog = builder.create();
                    final DialogHolder holder = (DialogHolder)dialog.holder;
                    final TextView amountTextDialog = (TextView)holder.getView().findViewById(R.id.edit_account);
                    final TextView closeDialog = (TextView)holder.getView().findViewById(R.id.close_dialog);
                    final Button sendRequest = (Button)holder.getView().findViewById(R.id.send_request);

                    // DoneActionListener(0) reports the send action as handled;
                    // WithdrawClickListener mode 0 gets this listener, the field and the dialog,
                    // and the close label gets code 7.
                    amountTextDialog.setOnEditorActionListener(new DoneActionListener(0));
                    sendRequest.setOnClickListener(new WithdrawClickListener(this, amountTextDialog, dialog, 0));
                    closeDialog.setOnClickListener(new ButtonActionListener(7, this, dialog));
                    dialog.show();
                    return;
                }
                if (this.activity.interstitialAd.isReady()) {
                    this.activity.interstitialAd.showAd();
                }
                // The shortfall is counted from earnings, not coins: earnings 12000 gives 30000 -
                // 12000 = 18000 in the toast, and any fractional part is dropped by the int cast.
                final int temp = 30000 - (int)this.activity.earnings;
                Toast.makeText(this.activity, "Bạn không đủ điều kiện , Cần đủ 30000đ (Ba muoi nghin dong) để nhận \nBạn còn thiếu " + temp + "đ\n Bạn nhớ đếm đủ số nhé!", Toast.LENGTH_LONG).show();
                return;
            }
            case 9: {
                if (this.activity.amount >= 230770) {
                    final DialogBuilder builder = new DialogBuilder(this.activity);
	              builder.cancelable = true;
	              builder.gravity = Gravity.CENTER;
	              builder.layoutParams.gravity = Gravity.CENTER;
	              builder.expanded = true;
	              builder.cancelable = true;
	              builder.contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	              builder.backgroundResource = R.color.dialog_background;
                    builder.contentHolder = new DialogLayout(R.layout.dialog_bank);
                    final DialogHandle dialog = builder.create();
                    final DialogHolder holder = (DialogHolder)dialog.holder;
                    // The bank spinner is stored on the activity rather than in a local, so it
                    // stays reachable after this method returns; its entries come from the
                    // bank_names array.
                    this.activity.firstSpinner = (Spinner)holder.getView().findViewById(R.id.spinner_bank);
                    final ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this.activity, android.R.layout.simple_spinner_item, this.activity.getResources().getStringArray(R.array.bank_names));
                    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    this.activity.firstSpinner.setAdapter(adapter1);
                    final Button sendRequest = (Button)holder.getView().findViewById(R.id.send_bank);
                    final TextView amountTextDialog = (TextView)holder.getView().findViewById(R.id.edit_bank_account);
                    final TextView closeDialog = (TextView)holder.getView().findViewById(R.id.close_bank);

                    amountTextDialog.setOnEditorActionListener(new DoneActionListener(1));
                    // Mode 1 of WithdrawClickListener handles this form, and the close label gets
                    // code 8.
                    sendRequest.setOnClickListener(new WithdrawClickListener(this, amountTextDialog, dialog, 1));
                    closeDialog.setOnClickListener(new ButtonActionListener(8, this, dialog));
                    dialog.show();
                    return;
                }
                if (this.activity.interstitialAd.isReady()) {
                    this.activity.interstitialAd.showAd();
                }
                final int temp = 30000 - (int)this.activity.earnings;
                Toast.makeText(this.activity, "Bạn không đủ điều kiện , Cần đủ 30000đ (Ba muoi nghin dong) để nhận \nBạn còn thiếu " + temp + "đ\n Bạn nhớ đếm đủ số nhé!", Toast.LENGTH_LONG).show();
                return;
            }
            case 10: {
                this.activity.startActivity(new Intent(this.activity, Danhatthuong.class));
                // Called right after startActivity, overridePendingTransition replaces the default
                // transition with a fade.
                this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }

            case 11: {
           
                if (this.activity.amount >= 230770) {
                    final DialogBuilder builder = new DialogBuilder(this.activity);
	              builder.cancelable = true;
	              builder.gravity = Gravity.CENTER;
	              builder.layoutParams.gravity = Gravity.CENTER;
	              builder.expanded = true;
	              builder.cancelable = true;
	              builder.contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	              builder.backgroundResource = R.color.dialog_background;
                    builder.contentHolder = new DialogLayout(R.layout.dialog_card);
                    final DialogHandle dialog = builder.create();
                    final DialogHolder holder = (DialogHolder)dialog.holder;
                    // Both spinners, card type and card value, are kept on the activity and filled
                    // from resource arrays.
                    this.activity.secondSpinner = (Spinner)holder.getView().findViewById(R.id.spinner_card_type);
                    this.activity.thirdSpinner = (Spinner)holder.getView().findViewById(R.id.spinner_card_value);
                    final TextView amountTextDialog = (TextView)holder.getView().findViewById(R.id.edit_phone);
                    final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this.activity, android.R.layout.simple_spinner_item, this.activity.getResources().getStringArray(R.array.card_types));
                    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    this.activity.secondSpinner.setAdapter(adapter2);
                    final ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this.activity, android.R.layout.simple_spinner_item, this.activity.getResources().getStringArray(R.array.card_values));
                    adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    this.activity.thirdSpinner.setAdapter(adapter3);
                    final Button sendRequest = (Button)holder.getView().findViewById(R.id.send_card);
                    final TextView closeDialog = (TextView)holder.getView().findViewById(R.id.close_card);
                    
                    // The phone field gets no editor-action listener here; send uses mode 2 and
                    // close uses code 9.
                    sendRequest.setOnClickListener(new WithdrawClickListener(this, amountTextDialog, dialog, 2));
                    closeDialog.setOnClickListener(new ButtonActionListener(9, this, dialog));
                    dialog.show();
                    return;
                }
                if (this.activity.interstitialAd.isReady()) {
                    this.activity.interstitialAd.showAd();
                }
                final int temp = 30000 - (int)this.activity.earnings;
                Toast.makeText(this.activity, "Bạn không đủ điều kiện , Cần đủ 30000đ (Ba muoi nghin dong) để nhận \nBạn còn thiếu " + temp + "đ\n Bạn nhớ đếm đủ số nhé!", Toast.LENGTH_LONG).show();
                return;
            }
            case 12: {
                // This form needs 300000 coins, a higher threshold than the other withdrawal
                // dialogs.
                if (this.activity.amount >= 300000) {
                    final DialogBuilder builder = new DialogBuilder(this.activity);
	              builder.cancelable = true;
	              builder.gravity = Gravity.CENTER;
	              builder.layoutParams.gravity = Gravity.CENTER;
	              builder.expanded = true;
	              builder.cancelable = true;
	              builder.contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	              builder.backgroundResource = R.color.dialog_background;
                    builder.contentHolder = new DialogLayout(R.layout.dialog_paypal);
                    final DialogHandle dialog = builder.create();
                    final DialogHolder holder = (DialogHolder)dialog.holder;
                    final TextView textInputEditText = (TextView)holder.getView().findViewById(R.id.edit_account);
                    final TextView closeDialog = (TextView)holder.getView().findViewById(R.id.close_dialog);
                    final Button sendRequest = (Button)holder.getView().findViewById(R.id.send_request);
                    // DoneActionListener(2) falls to its default branch, which makes the same
                    // send-action test; send uses mode 3 and close code 10.
                    textInputEditText.setOnEditorActionListener(new DoneActionListener(2));
                    sendRequest.setOnClickListener(new WithdrawClickListener(this, textInputEditText, dialog, 3));
                    closeDialog.setOnClickListener(new ButtonActionListener(10, this, dialog));
                    dialog.show();
                    return;
                }
                if (this.activity.interstitialAd.isReady()) {
                    this.activity.interstitialAd.showAd();
                }
                // Here the shortfall stays a double measured against 100: earnings 40 gives 60.0,
                // printed with its decimal part.
                final double missingAmount = 100.0 - this.activity.earnings;
                Toast.makeText(this.activity, "आप पात्र नहीं हैं, प्राप्त करने के लिए 100₹ की आवश्यकता है\nआप गायब हो गए" + missingAmount + "₹\n पर्याप्त गिनती करना याद रखें!", Toast.LENGTH_LONG).show();
                return;
            }
            case 13: {
                Toast.makeText(this.activity, "Lưu ý vạch đỏ đầy và Bạn đủ 230770 coin ứng 30000đ thì rút được", Toast.LENGTH_LONG).show();
                final String[] recipients = { "helpdesk@mail.example" };
                final Intent emailIntent = new Intent("android.intent.action.SENDTO");
                // Recipients are joined with commas, and every part is URI-encoded so spaces,
                // newlines and accented letters survive inside the mailto URI.
                emailIntent.setData(Uri.parse("mailto:" + Uri.encode(TextUtils.join(",", recipients)) + "?subject=" + Uri.encode("Hỗ trợ App Cày Tiền Online") + "&body=" + Uri.encode("Xin chào,\n\nĐây là phản hồi của tôi về ứng dụng:\n\n")));
                // createChooser makes the user pick a mail app each time, under the given title.
                this.activity.startActivity(Intent.createChooser(emailIntent, "Gửi email"));
                return;
            }
            
            case 14: {
                // Codes 14 to 17 and the default each open a different store listing the same way
                // as case 6.
                final Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.secondapp"));
                this.activity.startActivity(intent2);
                return;
            }
            
            case 15: {
                final Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.thirdapp"));
                this.activity.startActivity(intent3);
                return;
            }
            
            case 16: {
                final Intent intent4 = new Intent("android.intent.action.VIEW");
                intent4.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.fourthapp"));
                this.activity.startActivity(intent4);
                return;
            }

            case 17: {
                final Intent intent5 = new Intent("android.intent.action.VIEW");
                intent5.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.fifthapp"));
                this.activity.startActivity(intent5);
                return;
            }
           
            default: {
                // Any action code not matched above ends here, including negative values.
                final Intent intent6 = new Intent("android.intent.action.VIEW");
                intent6.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.sixthapp"));
                this.activity.startActivity(intent6);
            }
        }
    }
}
