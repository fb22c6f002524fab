/*
 * One click handler serves many dialogs and screens; the int mode picks the action. The target and
 * extra objects are cast to a different type for each mode, so the caller must pair them correctly
 * or the cast throws ClassCastException. The actions grant coins after showing a rewarded ad,
 * rotate interstitial ad ids, record a daily check-in in the database, spin a wheel, sign out, or
 * show an interstitial. Most modes end by dismissing or closing the dialog held in extra.
 */
package ads;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.google.firebase.auth.FirebaseAuth;
import com.valbero.caytienonline.R;
import com.valbero.caytienonline.Randomso;
import com.valbero.caytienonline.TActivity.SignGoogle;
import com.valbero.caytienonline.TActivity.TDiemdanh;
import com.valbero.caytienonline.TActivity.TQuaymayman;
import com.valbero.caytienonline.TActivity.TRuttien;
import com.valbero.caytienonline.TMainActivity;
import app.db.DbHelper;
import app.listeners.QuaymaymanClickListener;
import app.model.RemoteConfig;
import widgets.DialogHandle;

import java.util.List;
import java.util.Random;

public final class ButtonActionListener implements View.OnClickListener {
    public final int mode;
    /**
     * The listener or activity whose state the chosen mode reads and changes, for example a
     * MenuClickListener in mode 0 or a TDiemdanh in mode 3.
     */
    public final Object target;
    /**
     * Holds the dialog to close in most modes, but holds the check-in date string in mode 3.
     */
    public final Object extra;

    public ButtonActionListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MenuClickListener menuClickListener = (MenuClickListener) this.target;
                // The coin is added as soon as showAd is called, not when the ad finishes. It is
                // stored under "coin" so the count survives a restart.
                if (menuClickListener.activity.rewardedAd.isReady()) {
                    menuClickListener.activity.rewardedAd.showAd();
                    Randomso randomso = menuClickListener.activity;
                    randomso.coins++;
                    SharedPreferences.Editor editor = randomso.prefs.edit();
                    editor.putInt("coin", menuClickListener.activity.coins);
                    editor.apply();
                } else {
                    // With no rewarded ad ready, only a toast appears and no coin is given. The
                    // dialog is still dismissed below.
                    Toast.makeText(menuClickListener.activity, "Chưa tải được", Toast.LENGTH_SHORT).show();
                }
                ((g.f_2) this.extra).dismiss();
                return;
            case 1:
                TMainActivity activity = ((RewardDialogClickListener) this.target).activity;
                // Takes the current ad id from the adIdsA rotation. The index then advances modulo
                // the array length whatever the load result; for example, with 3 ids and index 2
                // the next click uses (2+1)%3 = 0.
                String str = activity.adIdsA[activity.adIndexA];
                // The load result goes to an InterstitialLoadListener in mode 1 that holds this
                // listener.
                InterstitialLoadListener loadListener = new InterstitialLoadListener(this, 1);
                PAGInterstitialAd.loadAd(str, new PAGInterstitialRequest(), loadListener);
                activity.adIndexA = (activity.adIndexA + 1) % activity.adIdsA.length;
                ((g.f_2) this.extra).dismiss();
                return;
            case 2:
                RewardDialogClickListenerAlt rewardDialogClickListenerAlt = (RewardDialogClickListenerAlt) this.target;
                // Unlike mode 0, addCoin runs before showAd, and adIndexB is set to 1. When no ad
                // is ready the dialog just closes, with no message.
                if (rewardDialogClickListenerAlt.activity.rewardedAd.isReady()) {
                    rewardDialogClickListenerAlt.activity.addCoin();
                    rewardDialogClickListenerAlt.activity.rewardedAd.showAd();
                    rewardDialogClickListenerAlt.activity.adIndexB = 1;
                }
                ((g.f_2) this.extra).dismiss();
                return;
            case 3:
                String date = (String) this.extra;
                TDiemdanh tDiemdanh = (TDiemdanh) this.target;
                // When the date in extra equals checkInDate, this shows an interstitial if one is
                // ready plus a message, and changes no data.
                if (date.equals(tDiemdanh.checkInDate)) {
                    if (tDiemdanh.interstitialAd.isReady()) {
                        tDiemdanh.interstitialAd.showAd();
                    }
                    Toast.makeText(tDiemdanh, R.string.checked_in_already, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Adds 200 to every stored value, then writes the new date into row 1
                Cursor loadRecords = tDiemdanh.databaseDiemdanh.loadRecords();
                if (loadRecords.getCount() > 0) {
                    while (loadRecords.moveToNext()) {
                        // Column 1 must hold an integer string, otherwise parseInt throws. For
                        // example "500" is saved back as "700", and each row read leads to one
                        // saveRecord call.
                        String valueOf = String.valueOf(Integer.parseInt(loadRecords.getString(1)) + 200);
                        tDiemdanh.databaseDiemdanh.saveRecord(valueOf);
                    }
                }
                loadRecords.close();
                Toast.makeText(tDiemdanh, R.string.checked_in_done, Toast.LENGTH_SHORT).show();
                // Restarting TDiemdanh without animation reloads the screen with the new totals.
                // finish() does not stop this method, so the database update below still runs.
                Intent checkinIntent = new Intent(tDiemdanh, TDiemdanh.class);
                checkinIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                tDiemdanh.startActivity(checkinIntent);
                tDiemdanh.finish();
                tDiemdanh.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                DbHelper dbHandler = tDiemdanh.databaseHelper;
                // The date and an empty string are paired with indexes 1 and 2. The loop puts
                // their b values under the keys of the first two entries of the first table.
                G2.g_2 dateColumn = new G2.g_2(1, date);
                G2.g_2 emptyColumn = new G2.g_2(2, "");
                G2.g_2[] columns = {dateColumn, emptyColumn};
                List<RemoteConfig> tables = dbHandler.tables;
                // The helper's shared values field is replaced with a fresh ContentValues, so
                // nothing is left over from an earlier write.
                dbHandler.values = new ContentValues();
                for (int i2 = 0; i2 < 2; i2++) {
                    columns[i2].getClass();
                    dbHandler.values.put(tables.get(0).entries[i2].key, (String) columns[i2].b);
                }
                try {
                    // Only the row with id 1 is updated, so the stored check-in date lives in that
                    // single row. Any exception is swallowed and the date is not saved.
                    dbHandler.writableDb.update(tables.get(0).label, dbHandler.values, "id = ?", new String[]{String.valueOf(1)});
                    return;
                } catch (Exception e) {
                    return;
                }
            case 4:
                QuaymaymanClickListener quaymaymanListener = (QuaymaymanClickListener) this.target;
                // Mirrors mode 0 for the lucky wheel: a ready rewarded ad gives one coin, stored
                // under "coin" in the activity's pre preferences.
                if (quaymaymanListener.activity.rewardedAd.isReady()) {
                    quaymaymanListener.activity.rewardedAd.showAd();
                    TQuaymayman quaymayman = quaymaymanListener.activity;
                    quaymayman.coins++;
                    SharedPreferences.Editor edit = quaymayman.pre.edit();
                    edit.putInt("coin", quaymaymanListener.activity.coins);
                    edit.apply();
                } else {
                    new Random().nextInt(quaymaymanListener.activity.wheelItems.size() - 1);
                    // With no rewarded ad ready, the wheel spins right away instead of giving a
                    // coin.
                    quaymaymanListener.activity.wheel.startSpin();
                }
                ((g.f_2) this.extra).dismiss();
                return;
            case 5:
                app.listeners.MenuClickListener ruttienListener = (app.listeners.MenuClickListener) this.target;
                // The database is closed before the history preferences are cleared and the user
                // is signed out of Firebase. The SignGoogle screen then replaces TRuttien with a
                // fade.
                ruttienListener.activity.dbHelper.close();
                SharedPreferences.Editor edit2 = ruttienListener.activity.historyPrefs.edit();
                edit2.clear();
                edit2.apply();
                FirebaseAuth.getInstance().signOut();
                TRuttien tRuttien = ruttienListener.activity;
                Intent signInIntent = new Intent(tRuttien, SignGoogle.class);
                signInIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                tRuttien.startActivity(signInIntent);
                tRuttien.finish();
                tRuttien.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                ((g.f_2) this.extra).dismiss();
                return;
            case 6:
                // Mode 6 does exactly what mode 5 does.
                app.listeners.MenuClickListener ruttienListener2 = (app.listeners.MenuClickListener) this.target;
                ruttienListener2.activity.dbHelper.close();
                SharedPreferences.Editor edit3 = ruttienListener2.activity.historyPrefs.edit();
                edit3.clear();
                edit3.apply();
                FirebaseAuth.getInstance().signOut();
                TRuttien tRuttien2 = ruttienListener2.activity;
                Intent signInIntent2 = new Intent(tRuttien2, SignGoogle.class);
                signInIntent2.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                tRuttien2.startActivity(signInIntent2);
                tRuttien2.finish();
                tRuttien2.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                ((g.f_2) this.extra).dismiss();
                return;
            case 7:
                app.listeners.MenuClickListener ruttienListener3 = (app.listeners.MenuClickListener) this.target;
                // Modes 7 through 9 and the default all show the withdrawal screen's interstitial
                // only if it is ready. In these modes extra is a DialogHandle closed with close()
                // instead of dismiss().
                if (ruttienListener3.activity.interstitialAd.isReady()) {
                    ruttienListener3.activity.interstitialAd.showAd();
                }
                ((DialogHandle) this.extra).close();
                return;
            case 8:
                app.listeners.MenuClickListener ruttienListener4 = (app.listeners.MenuClickListener) this.target;
                if (ruttienListener4.activity.interstitialAd.isReady()) {
                    ruttienListener4.activity.interstitialAd.showAd();
                }
                ((DialogHandle) this.extra).close();
                return;
            case 9:
                app.listeners.MenuClickListener ruttienListener5 = (app.listeners.MenuClickListener) this.target;
                if (ruttienListener5.activity.interstitialAd.isReady()) {
                    ruttienListener5.activity.interstitialAd.showAd();
                }
                ((DialogHandle) this.extra).close();
                return;
            default:
                app.listeners.MenuClickListener ruttienListener6 = (app.listeners.MenuClickListener) this.target;
                if (ruttienListener6.activity.interstitialAd.isReady()) {
                    ruttienListener6.activity.interstitialAd.showAd();
                }
                ((DialogHandle) this.extra).close();
                return;
        }
    }
}
