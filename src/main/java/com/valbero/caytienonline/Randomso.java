/*
 * Runs a spin screen whose spins come from rewarded ads and are limited by a one-minute cooldown.
 * onCreate restores coins and the last spin time from SharedPreferences, seeds two SQLite stores
 * when they are empty, resumes any countdown saved for today, and starts the Pangle and AppLovin
 * SDKs. The activity is itself the AppLovin listener. Failed loads retry with backoff, and hidden
 * or failed displays reload both ads. A granted reward starts a new minute countdown and a spin
 * animation. Helper listeners and runnables are built with this activity plus an int selector.
 */
package com.valbero.caytienonline;

import listeners.RotationListener;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.google.android.gms.internal.ads.i_2;

import app.handlers.ActionHandler;
import app.db.DbHelper;
import app.db.MarksDbHelper;

import ads.AppLovinInitListener;
import ads.BannerLoadListener2;
import ads.InterstitialLoadListener;
import ads.MenuClickListener;
import ads.PagInitCallbackImpl;
import ads.RandomLoadRunnable;

import base.HostActivity;

import wrappers.ActivityWrapper;

import animators.SpinUpdateListener;

import timers.CountdownHelper;
import timers.SpinCountdown;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Randomso extends HostActivity implements MaxRewardedAdListener, MaxAdListener {
    public MaxInterstitialAd interstitialAd;
    /**
     * Count of consecutive failed loads. It lengthens the retry delay and is reset to 0 on any
     * successful load.
     */
    public int interstitialRetryCount;
    public String savedDate;
    public String todayDate;
    public TextView countdownText;
    public DbHelper spinHelper;
    public MarksDbHelper randomDb;
    /**
     * SystemClock.elapsedRealtime value of the last spin, read from the "randomsosss" preferences,
     * or 0 when none is saved.
     */
    public long lastSpinTime;
    public CountDownTimer countDownTimer;
    public TextView statusText;
    public int spinCount;
    public PAGInterstitialAd pagInterstitialAd;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog loadingDialog;
    public CountdownHelper timer;
    public Date today;
    public SimpleDateFormat dateFormat;
    public FrameLayout bannerContainer;
    public TextView coinsText;
    public Button spinButton;
    public SharedPreferences prefs;
    public MaxRewardedAd rewardedAd;
    public int rewardedRetryCount;
    public int coins = 0;

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Reloads both formats, whichever ad failed.
        this.rewardedAd.loadAd();
        this.interstitialAd.loadAd();
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        this.rewardedAd.loadAd();
        this.interstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        this.loadingDialog.dismiss();
        // Retry both ad loads with exponential backoff, capped at 64 seconds
        this.rewardedRetryCount++;
        // For example, a count of 1 gives 2^1 = 2 s, 3 gives 8 s, and 6 or more gives 2^6 = 64 s.
        long rewardedDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, this.rewardedRetryCount)));
        // The int given to RandomLoadRunnable picks its action: 1 here with the rewarded delay, 0
        // below with the interstitial delay.
        new Handler().postDelayed(new RandomLoadRunnable(this, 1), rewardedDelayMillis);

        this.interstitialRetryCount++;
        long interstitialDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, this.interstitialRetryCount)));
        new Handler().postDelayed(new RandomLoadRunnable(this, 0), interstitialDelayMillis);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        this.loadingDialog.dismiss();
        // After resetting, the next failure starts again at a 2 s delay.
        this.rewardedRetryCount = 0;
        this.interstitialRetryCount = 0;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onBackPressed() {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        // Requests a Pangle interstitial while the screen is leaving. InterstitialLoadListener
        // with selector 0 handles the result.
        PAGInterstitialAd.loadAd("YOUR_PANGLE_INTERSTITIAL_SLOT_ID", request, new InterstitialLoadListener(this, 0));
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_randomso);

        this.prefs = getSharedPreferences("viewqc", MODE_PRIVATE);
        this.coins = this.prefs.getInt("coin", 0);

        this.dialogBuilder = new AlertDialog.Builder(this);
        this.dialogBuilder.setView(R.layout.loading_random);
        this.dialogBuilder.setCancelable(false);
        // Not cancelable, so it stays up until onAdLoadFailed or onAdLoaded dismisses it.
        this.loadingDialog = this.dialogBuilder.create();

        this.timer = new CountdownHelper();
        this.today = Calendar.getInstance().getTime();
        this.dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        // Day-level string, compared below with the date column of saved countdown rows. Month
        // names follow the default locale.
        this.todayDate = this.dateFormat.format(this.today);

        SharedPreferences timerPrefs = getSharedPreferences("randomsosss", MODE_PRIVATE);
        this.lastSpinTime = timerPrefs.getLong("timerandomsss", 0L);

        this.statusText = findViewById(R.id.statusText);
        this.countdownText = findViewById(R.id.countdownText);
        this.spinButton = findViewById(R.id.spinButton);

        PAGConfig config = new PAGConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appIcon(R.mipmap.ic_launcher)
                .debugLog(true)
                .build();
        PAGSdk.init(this, config, new PagInitCallbackImpl());

        this.bannerContainer = findViewById(R.id.bannerContainer);
        PAGBannerRequest bannerRequest = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
        PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_SLOT_ID", bannerRequest, new BannerLoadListener2(this, 0));

        LinearLayout backButton = findViewById(R.id.BackXu);
        backButton.setOnClickListener(new MenuClickListener(this, 0));

        this.spinHelper = new DbHelper(this);
        Cursor cursor = this.spinHelper.getCursor();
        // Seeds the helper only when the cursor is null or has no rows.
        if (cursor == null || cursor.getCount() <= 0) {
            this.spinHelper.initialize();
        }
        if (cursor != null) {
            cursor.close();
        }

        this.randomDb = new MarksDbHelper(this, "randomso.db", null, 5, 0);
        // These names must be set before any query below, because the queries and the seed insert
        // read them from the helper.
        this.randomDb.tableName = "thecao";
        this.randomDb.idColumn = "id";
        this.randomDb.nameColumn = "name";
        this.randomDb.surnameColumn = "surname";

        SQLiteDatabase db = this.randomDb.getWritableDatabase();
        Cursor tableCursor = i_2.e(new StringBuilder("select * from "), this.randomDb.tableName, db, null);
        // An empty table gets one row with id "1", name "1" and an empty surname.
        if (tableCursor == null || tableCursor.getCount() <= 0) {
            MarksDbHelper helper = this.randomDb;
            SQLiteDatabase writableDb = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(helper.idColumn, "1");
            values.put(helper.nameColumn, "1");
            values.put(helper.surnameColumn, "");
            writableDb.insert(helper.tableName, null, values);
        }
        if (tableCursor != null) {
            tableCursor.close();
        }

        // Resume a countdown that was saved for today
        MarksDbHelper helper = this.randomDb;
        SQLiteDatabase writableDb = helper.getWritableDatabase();
        Cursor dataCursor = i_2.e(new StringBuilder("select * from "), helper.tableName, writableDb, null);
        // This cursor is used without a null check, unlike the two above.
        if (dataCursor.getCount() > 0) {
            while (dataCursor.moveToNext()) {
                // By position, column 1 is read as the remaining seconds and column 2 as the date
                // the row was saved. A non-numeric value makes parseInt throw.
                String secondsStr = dataCursor.getString(1);
                String rowDate = dataCursor.getString(2);
                int seconds = Integer.parseInt(secondsStr);
                // The seeded row parses to 1 second, below the limit of 2, so it never resumes. A
                // row saved today with 45 seconds ends 45000 ms after the current elapsedRealtime.
                // Each matching row restarts the same timer.
                if (seconds >= 2 && this.todayDate.equals(rowDate)) {
                    long futureTime = (seconds * 1000L) + android.os.SystemClock.elapsedRealtime();
                    this.timer.start(this.countdownText, futureTime, new ActionHandler(this, 24));
                }
            }
        }
        dataCursor.close();

        AppLovinSdkInitializationConfiguration sdkConfig = AppLovinSdkInitializationConfiguration.builder(
                "YOUR_APPLOVIN_SDK_KEY")
                .setMediationProvider("max")
                .build();
        // AppLovinInitListener receives the activity, so ad setup continues after the SDK reports
        // it is ready.
        AppLovinSdk.getInstance(this).initialize(sdkConfig, new AppLovinInitListener(this));

        this.coinsText = findViewById(R.id.coinsText);
        this.spinButton.setOnClickListener(new MenuClickListener(this, 1));

        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }

        // Spins are limited to one per minute. A saved time later than the clock (it was saved
        // before a reboot) leaves at most the full minute.
        long remaining = Math.min(60000L, 60000L - (SystemClock.elapsedRealtime() - this.lastSpinTime));
        // For example, a spin 20 s ago leaves 60000 - 20000 = 40000 ms. A spin 90 s ago gives
        // -30000, so spinning is allowed at once.
        if (remaining > 0) {
            // SpinCountdown with selector 1 runs for the remaining milliseconds, and its instance
            // is kept so onDestroy can cancel it.
            this.countDownTimer = new SpinCountdown(this, remaining, 1).start();
        } else {
            this.statusText.setText("Bạn có thể Quay");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the cooldown so its ticks no longer update views after the activity is destroyed.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Each reward targets one minute past now on the elapsed-time clock, using the same
        // countdownText display as resumed rows.
        long futureTime = SystemClock.elapsedRealtime() + 60000L;
        this.timer.start(this.countdownText, futureTime, new ActionHandler(this, 24));

        Random random = new Random();
        // Counts down from 500 to 1 over 1.5 s. SpinUpdateListener receives each value, and
        // RotationListener is given the Random created above.
        ValueAnimator animator = ValueAnimator.ofInt(500, 1);
        animator.setDuration(1500L);
        animator.addUpdateListener(new SpinUpdateListener(this, 2));
        animator.addListener(new RotationListener(2, this, random));
        animator.start();
    }
}
