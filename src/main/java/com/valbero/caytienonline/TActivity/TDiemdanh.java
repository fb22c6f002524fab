/*
 * Shows a daily check-in screen whose button label depends on whether a date read from a local
 * SQLite table equals today's date. onCreate makes sure a default DbHelper has its tables and
 * initializes AppLovin with an InterstitialSdkInitListener. It then registers six table
 * definitions on a second DbHelper, inserts one row into the first table and reads the first row
 * back into checkInDate. The button shows Diemdanh when that value equals today's dd-MM-yyyy
 * string and Chuadiemdanh otherwise, and its listener gets the same string. The MaxAdListener
 * callbacks keep the interstitial reloading with exponential backoff, and onBackPressed shows it
 * when ready.
 */
package com.valbero.caytienonline.TActivity;

import app.ads.util.BackgroundTask;

import app.db.schema.ColumnDef;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.valbero.caytienonline.R;

import base.HostActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.task.TaskRunnable;

import app.listeners.InterstitialSdkInitListener;

import app.ui.TapListener;

import app.dialog.AlertDialogBuilder;

import ads.ButtonActionListener;

import app.db.DbHelper;

import app.model.RemoteConfig;

public class TDiemdanh extends HostActivity implements MaxAdListener {

    public Button Hang1;
    public TextView Ngay,txtSohuu;
    /**
     * Column 1 of the first row returned from the first registered table; compared with today's
     * date to choose the button label.
     */
    public String checkInDate;
    public DbHelper databaseHelper;
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive load failures, is reset to 0 on a successful load, and serves as the
     * backoff exponent.
     */
    public int retryAttempt;
    public DbHelper databaseDiemdanh;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tdiemdanh);


        Hang1 = findViewById(R.id.Hang1);
        Ngay = findViewById(R.id.Ngay);
        txtSohuu = findViewById(R.id.txtSohuu);



        databaseDiemdanh = new DbHelper(TDiemdanh.this);


        // A null or empty cursor from getTables leads to createTables; a non-null cursor is closed
        // either way.
        Cursor tb = databaseDiemdanh.getTables();
        if (tb == null || tb.getCount() <= 0) {
            databaseDiemdanh.createTables();
        }
        if (tb != null) tb.close();




        LinearLayout BtnBack = findViewById(R.id.BackXu);

        BtnBack.setOnClickListener(new TapListener(this,9));




        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY")
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build();

        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance( this );
        appLovinSdk.initialize( initConfig, new InterstitialSdkInitListener(this) );


        // The comparison below is a plain string equals, so a stored date only matches if it uses
        // the same zero-padded day-month-year form and separators.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        String date = sdf.format(new Date());

        Ngay.setText(date);


        databaseHelper = new DbHelper(TDiemdanh.this, "DEMO_DATABASE.db", null, 1, 2);

        // The list is assigned to databaseHelper.tables before any addTable call, and the code
        // below reads tables.get(0) as the first definition, so this call order must stay.
        ArrayList<RemoteConfig> tables = new ArrayList<RemoteConfig>();

        // TABLE 1
        databaseHelper.tables = tables;
        databaseHelper.addTable("table 1",
                new ColumnDef("Column a1", "text"),
                new ColumnDef("Column a2", "text"),
                new ColumnDef("Column a3", "text"),
                new ColumnDef("Column a4", "text"),
                new ColumnDef("Column a5", "text"));
        // TABLE 2
        databaseHelper.addTable("table 2",
                new ColumnDef("Column b1", "text"),
                new ColumnDef("Column b2", "text", "unique"));
        // TABLE 3
        databaseHelper.addTable("table 3",
                new ColumnDef("Column b1", "text"),
                new ColumnDef("Column b2", "text", "unique"));
        // TABLE 4
        databaseHelper.addTable("table 4",
                new ColumnDef("Column b1", "text"),
                new ColumnDef("Column b2", "text"),
                new ColumnDef("Column b3", "text"),
                new ColumnDef("Column b4", "text"));
        // TABLE 5
        databaseHelper.addTable("table 5",
                new ColumnDef("Column a1", "text"),
                new ColumnDef("Column b2", "text", "unique"));
        // TABLE 6
        databaseHelper.addTable("table 6",
                new ColumnDef("Column a1", "text"),
                new ColumnDef("Column b2", "text", "unique"));

        databaseHelper.writableDb = databaseHelper.getWritableDatabase();

        // Each entry pairs a 1-based column number with a value; both values are empty strings.
        AlertDialogBuilder[] vals = {
                new AlertDialogBuilder(1,""),
                new AlertDialogBuilder(2,"")
        };

        databaseHelper.values = new ContentValues();

        // vals[i].column is 1-based. A column of 1 selects entries[0] and 2 selects entries[1]. A
        // value of 0, or one above the column count, throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < vals.length; i++) {



            ContentValues values = databaseHelper.values;
            values.put(tables.get(0).entries[vals[i].column - 1].key, (String) vals[i].value);
        }

        SQLiteDatabase db;

        db = databaseHelper.writableDb;
        // A row is inserted on every onCreate; SQLiteDatabase.insert returns -1 on a constraint
        // failure instead of throwing.
        db.insert(tables.get(0).label, null, databaseHelper.values);



        String cmd = "select * from " + tables.get(0).label;
        Cursor record = db.rawQuery(cmd, null);
        // The query has no ORDER BY, so the first row is not necessarily the one just inserted.
        // Column 1 of that row becomes checkInDate.
        if (record != null) {
            record.moveToFirst();
            checkInDate = record.getString(Integer.parseInt("1"));
            record.getString(Integer.parseInt("2"));
            record.close();
        }




        String getdiemdanh = getResources().getString(R.string.Diemdanh);
        String Chuadiemdanh = getResources().getString(R.string.Chuadiemdanh);


        // equals is called on date, which is never null, so a null checkInDate simply gives the
        // not-checked-in label.
        if (date.equals(checkInDate)){
            Hang1.setText(getdiemdanh);
        }else {
            Hang1.setText(Chuadiemdanh);
        }


        new BackgroundTask(TDiemdanh.this,3).execute(new Void[0]);

        Hang1.setOnClickListener(new ButtonActionListener(3,this,date));

    }
    @Override
    public final void onBackPressed()
    {
        // super.onBackPressed() runs first; the interstitial is shown afterwards only when it
        // exists and reports ready.
        super.onBackPressed();
        if(interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        }

    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

        retryAttempt = 0;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        retryAttempt++;
        // The delay is 2^min(6, retryAttempt) seconds: the first failure waits 2 s, the third 8 s,
        // and from the sixth failure on it stays at 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt) ) );
        // new Handler() binds to the calling thread's Looper, so the TaskRunnable runs on that
        // thread after the delay.
        new Handler().postDelayed(new TaskRunnable(this,9), delayMillis);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display and a closed ad (onAdHidden) both call loadAd again, so a new load
        // follows each attempt to show.
        interstitialAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        interstitialAd.loadAd();
    }

}
