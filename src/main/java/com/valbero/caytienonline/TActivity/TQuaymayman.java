/*
 * Runs a lucky-wheel screen with a 120-second spin cooldown and a rewarded ad. onCreate loads
 * saved coins and the last spin time, requests a PAG banner and seeds a spin.db table with one
 * row. It starts a countdown on txt_q5 for each row whose name parses to at least 2 and whose
 * surname equals today's date. It fills the wheel with fifteen PrizeItems, wires the buttons,
 * initializes AppLovin, and starts a SpinCountdownTimer while cooldown remains. The rewarded-ad
 * callbacks dismiss the loading dialog, back off on failed loads, reload after each show, and on
 * reward call wheel.b() and set a selection listener.
 */
package com.valbero.caytienonline.TActivity;

import app.timer.CountdownHelper;
import app.timer.SpinCountdownTimer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.valbero.caytienonline.R;

import app.handlers.ActionHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.task.TaskRunnable;

import rubikstudio.library.LuckyWheelView;

import ads.BannerLoadListener;

import app.listeners.QuaymaymanClickListener;
import app.listeners.RewardedAdSdkInitListener;
import app.listeners.EmptyClickListener;

import app.db.DbHelper;
import app.db.MarksDbHelper;

import app.wheel.PrizeItem;

import app.callbacks.ActivityWrapper;

public class TQuaymayman extends Activity implements MaxRewardedAdListener{

    public MaxRewardedAd rewardedAd;
    public LuckyWheelView wheel;
    public int coins = 0;
    public String status;
    public SharedPreferences pre;
    public final ArrayList<PrizeItem> wheelItems = new ArrayList<>();
    public AlertDialog.Builder builder;
    /**
     * A non-cancelable dialog built from load_ads; both load callbacks dismiss it, whether the
     * load succeeded or failed.
     */
    public AlertDialog dialog;
    public int retryAttempt;
    /**
     * A SystemClock.elapsedRealtime() value read from luatruquay2/timequay2, or 0 when absent.
     * With 0, the elapsed time equals the time since boot, which is usually past the cooldown, so
     * a spin is allowed at once.
     */
    public long lastSpinTime;
    /**
     * Cancelled in onDestroy so that no tick runs after the activity is gone.
     */
    public CountDownTimer spinTimer;
    public Button btnQuay,Spin;
    public TextView tvKq,txtCount;
    public PAGBannerAd bannerAd;
    public FrameLayout bannerContainer;
    public DbHelper databaseHelper;
    public MarksDbHelper databaseHelperquay;
    public TextView txt_q5;
    public CountdownHelper countdownHelper;
    public String dateString;
    public Date today;
    public SimpleDateFormat dateFormat;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quaymayman);


        pre = getSharedPreferences("viewqc", TQuaymayman.MODE_PRIVATE);
        coins = pre.getInt("coin" ,0);

        builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.load_ads);
        builder.setCancelable(false);
        dialog = builder.create();

        SharedPreferences prefs = getSharedPreferences("luatruquay2", MODE_PRIVATE);

        lastSpinTime = prefs.getLong("timequay2", 0);

        txtCount = findViewById(R.id.txtCount);
        bannerContainer = findViewById(R.id.bannerContainer);

        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;

        PAGBannerRequest bannerRequest = new PAGBannerRequest(bannerSize);

        // bannerAd stays null here; onDestroy destroys it only once it has been assigned.
        PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_SLOT_ID", bannerRequest, new BannerLoadListener(this,5));



        databaseHelper = new DbHelper(TQuaymayman.this);

        Cursor result = databaseHelper.getTables();
        if (result == null || result.getCount() <= 0) {

            databaseHelper.createTables();
        }
        if (result != null) result.close();

        String tableName = "thecao";
        String columnName = "name";
        String columnSurname = "surname";
        String columnID = "id";
        // The table and column names are set on the helper before the database is opened, and the
        // seed insert and both queries below read them back from it.
        databaseHelperquay = new MarksDbHelper(this, "spin.db", null, 5,6);
        databaseHelperquay.tableName = tableName;

        databaseHelperquay.idColumn = columnID;
        databaseHelperquay.nameColumn = columnName;
        databaseHelperquay.surnameColumn = columnSurname;

        SQLiteDatabase db = databaseHelperquay.getWritableDatabase();
        String cmd = "select * from " + databaseHelperquay.tableName;
        Cursor tableCursor = db.rawQuery(cmd, null);

        // An empty table gets one seed row with id 1, name 1 and an empty surname. Because name is
        // later parsed as a count and 1 is below 2, that seed row never starts a countdown.
        if (tableCursor == null || tableCursor.getCount() <= 0) {

            final MarksDbHelper helper = databaseHelperquay;
            SQLiteDatabase writableDb = helper.getWritableDatabase();
            ContentValues values2 = new ContentValues();
            values2.put(helper.idColumn, "1");
            values2.put(helper.nameColumn, "1");
            values2.put(helper.surnameColumn, "");
            writableDb.insert(helper.tableName, null, values2);

        }


        if (tableCursor != null) {
            tableCursor.close();
        }


         txt_q5 = findViewById(R.id.txt_q5);
         btnQuay = findViewById(R.id.btn_q5);
         Spin = findViewById(R.id.Spin);

        countdownHelper = new CountdownHelper();


        today = Calendar.getInstance().getTime();
        // dd-MMM-yyyy gives a month abbreviation that depends on the default Locale. Stored
        // surname values must therefore have been written in the same format and locale to match
        // dateString.
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        dateString = dateFormat.format(today);



        LinearLayout BtnBack = findViewById(R.id.BackXu);

        BtnBack.setOnClickListener(new QuaymaymanClickListener(this, 0));


        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY")
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build();

        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance( this );
        appLovinSdk.initialize( initConfig, new RewardedAdSdkInitListener(this) );



        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        sdf.format(new Date());


        SQLiteDatabase db1 = databaseHelperquay.getWritableDatabase();
        String cmd2 = "select * from " + databaseHelperquay.tableName;
        Cursor cursor = db1.rawQuery(cmd2, null);

        if (cursor.getCount() > 0) {
            // Every row is checked. A row with name 5 and a surname equal to today targets
            // elapsedRealtime + 5000 ms, and 1000L keeps the product in long. Several matching
            // rows each start a countdown on the same txt_q5. A name that is not an integer makes
            // parseInt throw.
            while (cursor.moveToNext()) {
                String nameq = cursor.getString(1);
                String surnameq = cursor.getString(2);
                final int countq = Integer.parseInt(nameq);
                if (countq >= 2 && dateString.equals(surnameq)) {
                    long time = SystemClock.elapsedRealtime();
                    time += countq * 1000L;
                    countdownHelper.startCountdown(txt_q5, time, new ActionHandler(TQuaymayman.this,29));
                }
            }
        }
        cursor.close();




        wheel = findViewById(R.id.wheel5);
        tvKq = findViewById( R.id.tvKq);

        // Prize item 1
        PrizeItem p1 = new PrizeItem();
        // Fifteen items are added, and their list order is the order handed to setData. Labels 15,
        // 20 and 30 each appear twice, as do some colors.
        p1.label = "0";
        p1.color = Color.parseColor("#fd7e14");
        wheelItems.add(p1);

        // 2
        PrizeItem p2 = new PrizeItem();
        p2.label = "5";
        p2.color = Color.parseColor("#00d084");
        wheelItems.add(p2);

        // 3
        PrizeItem p3 = new PrizeItem();
        p3.label = "10";
        p3.color = Color.parseColor("#9b51e0");
        wheelItems.add(p3);

        // 4
        PrizeItem p4= new PrizeItem();
        p4.label = "15";
        p4.color = Color.parseColor("#cf2e2e");
        wheelItems.add(p4);

        // 5
        PrizeItem p5 = new PrizeItem();
        p5.label = "20";
        p5.color = Color.parseColor("#f78da7");
        wheelItems.add(p5);

        // 6
        PrizeItem p6 = new PrizeItem();
        p6.label = "25";
        p6.color = Color.parseColor("#abb8c3");
        wheelItems.add(p6);

        // 7
        PrizeItem p7 = new PrizeItem();
        p7.label = "30";
        p7.color = Color.parseColor("#57060d");
        wheelItems.add(p7);

        // 8
        PrizeItem p8 = new PrizeItem();
        p8.label = "100";
        p8.color = Color.parseColor("#2269b3");
        wheelItems.add(p8);

        // 9
        PrizeItem p9 = new PrizeItem();
        p9.label = "200";
        p9.color = Color.parseColor("#57060d");
        wheelItems.add(p9);

        // 10
        PrizeItem p10 = new PrizeItem();
        p10.label = "1";
        p10.color = Color.parseColor("#fd7e14");
        wheelItems.add(p10);

        // 11
        PrizeItem p11 = new PrizeItem();
        p11.label = "20";
        p11.color = Color.parseColor("#00d084");
        wheelItems.add(p11);

        // 12
        PrizeItem p12 = new PrizeItem();
        p12.label = "30";
        p12.color = Color.parseColor("#9b51e0");
        wheelItems.add(p12);

        // 13
        PrizeItem p13 = new PrizeItem();
        p13.label = "15";
        p13.color = Color.parseColor("#cf2e2e");
        wheelItems.add(p13);

        // 14
        PrizeItem p14 = new PrizeItem();
        p14.label = "500";
        p14.color = Color.parseColor("#2269b3");
        wheelItems.add(p14);

        // 15
        PrizeItem p15 = new PrizeItem();
        p15.label = "1500";
        p15.color = Color.parseColor("#57060d");
        wheelItems.add(p15);

        btnQuay.setOnClickListener(new EmptyClickListener(0));


        // setData gets the list only after all items are added, and disabling touch means the
        // wheel does not respond to touch input.
        wheel.setData(wheelItems);
        wheel.setRound(13);
        wheel.setTouchEnabled(false);

        Spin.setOnClickListener(new QuaymaymanClickListener(this, 1));

        if (spinTimer != null) {
            spinTimer.cancel();  // Đặt lại nếu có một đồng hồ trước đó
        }

        long timeElapsed = SystemClock.elapsedRealtime() - lastSpinTime;
        // Cooldown is 120000 ms. A spin 45 s ago leaves 75000 ms for the timer; at 120 s or more
        // the label says a spin is allowed. A saved time later than the clock (saved before a
        // reboot) leaves at most the full 120 s.
        long timeLeft = Math.min(120 * 1000, 120 * 1000 - timeElapsed);
        if (timeLeft > 0) {
            // CountDownTimer.start() returns the timer itself, so spinTimer holds the running
            // instance that onDestroy cancels.
            spinTimer = new SpinCountdownTimer(this,timeLeft,2).start();
        } else {
            // Người chơi có thể quay ngay lập tức
            txtCount.setText("Bạn có thể Quay");
        }


    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (spinTimer != null) {
            spinTimer.cancel();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }



    @Override
    public final void onAdLoaded(MaxAd ad) {
        // Reaching this callback resets the backoff, so the next failure waits 2 s again.
        dialog.dismiss();
        retryAttempt = 0;
    }



    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        dialog.dismiss();
        retryAttempt++;
        // The backoff follows 2^min(6, n) seconds: the fourth straight failure waits 16 s, and any
        // count above 6 waits 64 s. The TaskRunnable is posted to a Handler on the calling thread.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt) ) );
        new Handler().postDelayed(new TaskRunnable(this,10), delayMillis);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
       // A failed display and a closed ad both call loadAd, so each reward starts from a fresh
       // load.
       rewardedAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        rewardedAd.loadAd();
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        Random random = new Random();
        int index = random.nextInt(wheelItems.size() - 1);

        // A new ActivityWrapper is set as the selection listener on every reward, after wheel.b()
        // is called.
        wheel.b();

        wheel.setLuckyRoundItemSelectedListener(new ActivityWrapper(this,26));
    }
}
