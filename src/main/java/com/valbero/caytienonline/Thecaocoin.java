/*
 * Runs a scratch-card coin screen. onCreate restores the saved coin total, initialises the PAG and
 * AppLovin SDKs, and loads a banner. It then shows a random reward of 40 to 60 and makes sure the
 * coin table and a seed row in the time table exist. Finally it restarts any countdown saved
 * earlier that day. The activity also listens to interstitial ads: failed loads are retried with
 * growing delays, and closing an ad while adPending is 1 reloads both interstitials and reveals a
 * fresh card.
 */
package com.valbero.caytienonline;

import reward.RewardInteractionListener;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.android.gms.internal.ads.i_2;

import app.handlers.ActionHandler;

import base.HostActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import ads.LoadAdRunnable;
import ads.CoinBannerLoadListener;
import ads.NoOpInitCallback;
import ads.CoinButtonClickListener;
import ads.CoinSdkInitListener;

import app.db.MarksDbHelper;
import app.db.DbHelper;

import clicks.ClaimClickListener;

import countdown.CountdownHelper;

public class Thecaocoin extends HostActivity implements MaxAdListener {

    public MaxInterstitialAd maxInterstitialPrimary;
    public MaxInterstitialAd maxInterstitialSecondary;
    public PAGInterstitialAd interstitialAd;
    public FrameLayout bannerContainer;
    public TextView randomNumberText;
    public ScratchView scratchView;
    public TextView timerText;
    public Button playButton;
    public AlertDialog loadingDialog;
    public AlertDialog.Builder loadingDialogBuilder;
    /**
     * Failure counts that set the retry backoff exponent; any successful load sets both back to 0.
     */
    public int failedLoadCount;
    public int secondaryFailedLoadCount;
    /**
     * The reward shown on the card, drawn from minRandom to maxRandom inclusive.
     */
    public int randomValue;
    public int minRandom;
    public int maxRandom;
    public CardView cardView;
    public Button claimButton;
    public DbHelper coinStore;
    public MarksDbHelper timeDbHelper;
    public String dateLabel;
    public String todayKey;
    public Date date;
    public CountdownHelper countdownHelper;
    public int coinCount = 0;
    public SimpleDateFormat dateFormat;
    public SharedPreferences prefs;
    /**
     * onAdHidden only resets the card when this is 1, then clears it; nothing in this class sets
     * it to 1.
     */
    public int adPending = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thecaocoin);

        // The coin total lives in the "viewqc" preferences under key "coin" and is 0 on first run.
        prefs = getSharedPreferences("viewqc", MODE_PRIVATE);
        coinCount = prefs.getInt("coin", 0);

        loadingDialogBuilder = new AlertDialog.Builder(this);
        loadingDialogBuilder.setView(R.layout.loading);
        // Not cancelable, so the user cannot close the loading dialog; the ad load callbacks below
        // dismiss it.
        loadingDialogBuilder.setCancelable(false);
        loadingDialog = loadingDialogBuilder.create();

        minRandom = 40;
        maxRandom = 60;

        PAGConfig pagConfig = new PAGConfig.Builder()
                .appId("YOUR_PAG_APP_ID")
                .appIcon(R.drawable.ic_launcher_background)
                .debugLog(true)
                .build();

        PAGSdk.init(this, pagConfig, new NoOpInitCallback());

        bannerContainer = findViewById(R.id.bannergiaodienthecao);

        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;
        PAGBannerAd.loadAd("YOUR_COIN_BANNER_SLOT_ID",
                new PAGBannerRequest(bannerSize),
                new CoinBannerLoadListener(this, 1));

        LinearLayout randomButton = findViewById(R.id.rutlai);
        randomButton.setOnClickListener(new CoinButtonClickListener(this, 0));

        timerText = findViewById(R.id.bmTime12124);
        playButton = findViewById(R.id.autoClick12415);
        cardView = findViewById(R.id.tagCardPremom2);
        claimButton = findViewById(R.id.buttonchiathe);
        scratchView = findViewById(R.id.spalayerScratchView);
        randomNumberText = findViewById(R.id.diemViewCao);

        coinStore = new DbHelper(this);
        coinStore.ensureTable();

        Random random = new Random();
        // nextInt(60 - 40 + 1) returns 0 to 20, so adding 40 gives 40 to 60 inclusive; for
        // example, a draw of 7 shows 47.
        randomValue = random.nextInt(maxRandom - minRandom + 1) + minRandom;
        randomNumberText.setText(randomValue + "");

        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY")
                .setMediationProvider("max")
                .build();
        AppLovinSdk.getInstance(this).initialize(initConfig, new CoinSdkInitListener(this));

        coinStore = new DbHelper(this);
        // If the coin query returns no cursor or no rows, ensureTable runs again; the cursor is
        // closed on either path.
        Cursor cursor = coinStore.queryCoins();
        if (cursor == null || cursor.getCount() <= 0) {
            coinStore.ensureTable();
        }
        if (cursor != null) {
            cursor.close();
        }

        timeDbHelper = new MarksDbHelper(this, "timethecao.db", null, 5, 5);
        timeDbHelper.tableName = "thecao";
        timeDbHelper.idColumn = "id";
        timeDbHelper.nameColumn = "name";
        timeDbHelper.surnameColumn = "surname";

        SQLiteDatabase db = timeDbHelper.getWritableDatabase();
        Cursor timeCursor = i_2.e(new StringBuilder("select * from "), timeDbHelper.tableName, db, null);
        // An empty time table gets one seed row with id "1", seconds "1" and an empty date. A
        // 1-second value is below the threshold of 2 used below, so the seed never starts a
        // countdown.
        if (timeCursor == null || timeCursor.getCount() <= 0) {
            SQLiteDatabase writableDb = timeDbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(timeDbHelper.idColumn, "1");
            values.put(timeDbHelper.nameColumn, "1");
            values.put(timeDbHelper.surnameColumn, "");
            writableDb.insert(timeDbHelper.tableName, null, values);
        }
        if (timeCursor != null) {
            timeCursor.close();
        }

        countdownHelper = new CountdownHelper();
        date = Calendar.getInstance().getTime();
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        // The date is formatted as day, abbreviated month and year in the device locale. A saved
        // date therefore matches only on the same calendar day, and only if the locale has not
        // changed.
        todayKey = dateFormat.format(date);

        // resume a countdown saved for today
        SQLiteDatabase readableDb = timeDbHelper.getWritableDatabase();
        Cursor readCursor = i_2.e(new StringBuilder("select * from "), timeDbHelper.tableName, readableDb, null);
        // Each row's second column is read as the remaining seconds and its third as the saved
        // date. Integer.parseInt throws if the seconds text is not a number.
        if (readCursor.getCount() > 0) {
            while (readCursor.moveToNext()) {
                String secondsText = readCursor.getString(1);
                String dateText = readCursor.getString(2);
                int seconds = Integer.parseInt(secondsText);
                // For a row holding "90" with today's date, the countdown ends 90 000 ms after the
                // current elapsedRealtime. That clock counts from boot, so changing the wall-clock
                // time does not shift the countdown.
                if (seconds >= 2 && todayKey.equals(dateText)) {
                    long endTime = (seconds * 1000L) + SystemClock.elapsedRealtime();
                    countdownHelper.start(timerText, endTime, new ActionHandler(this, 27));
                }
            }
        }
        readCursor.close();

        playButton.setOnClickListener(new CoinButtonClickListener(this, 1));

        scratchView.setRevealListener(new RewardInteractionListener(this, 24));

        claimButton.setOnClickListener(new ClaimClickListener(this, 5));
    }

    @Override
    public final void onBackPressed()
    {
        // The secondary interstitial shows only if it has finished loading. super.onBackPressed
        // runs straight after either way and does not wait for the ad to close.
        if (maxInterstitialSecondary != null && maxInterstitialSecondary.isReady()) {
            maxInterstitialSecondary.showAd();
        }
        super.onBackPressed();
    }

    @Override
    public final void onAdLoaded(@NonNull MaxAd maxAd)
    {
        loadingDialog.dismiss();
        failedLoadCount = 0;
        secondaryFailedLoadCount = 0;
    }

    @Override
    public final void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error)
    {
        loadingDialog.dismiss();
        // retry with exponential backoff, capped at 64 seconds
        failedLoadCount++;
        // The delay is 2 raised to the failure count, capped at 2^6. Failures 1, 2 and 3 wait 2, 4
        // and 8 s, and the sixth failure and every later one waits 64 s.
        long nextRetryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, failedLoadCount)));
        new Handler().postDelayed(new LoadAdRunnable(this, 1), nextRetryDelay);

        // Each failure schedules a second retry under its own counter. In this class both counters
        // rise and reset together, so the two delays are equal.
        secondaryFailedLoadCount++;
        long secondaryRetryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, secondaryFailedLoadCount)));
        new Handler().postDelayed(new LoadAdRunnable(this, 0), secondaryRetryDelay);
    }

    @Override
    public final void onAdDisplayed(@NonNull MaxAd maxAd) { }

    @Override
    public final void onAdHidden(@NonNull MaxAd maxAd)
    {
        if (this.adPending == 1) {
            // Reloads both interstitials so each is ready for the next play. It then shows the
            // card, hides the play button and clears the scratch surface for a new round.
            maxInterstitialPrimary.loadAd();
            maxInterstitialSecondary.loadAd();
            cardView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            scratchView.reset();
            adPending = 0;
        }
    }

    @Override
    public final void onAdClicked(@NonNull MaxAd maxAd) { }

    @Override
    public final void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError error)
    {
        // A failed display consumes nothing shown, so both interstitials are requested again for
        // the next attempt.
        maxInterstitialPrimary.loadAd();
        maxInterstitialSecondary.loadAd();
    }
}
