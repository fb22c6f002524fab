/*
 * Hosts a web game in a WebView with JavaScript on and a GameListener bridge exposed to the page
 * as window.Android, while a MAX interstitial is kept loaded in the background. Each load failure
 * posts TaskRunnable kind 7 after an exponentially growing delay, and a successful load resets
 * that delay. A hidden ad or one that failed to show triggers an immediate reload so another is
 * ready. Back is routed through TaskRunnable kind 6 instead of closing the screen.
 */
package com.valbero.caytienonline.Game;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.valbero.caytienonline.R;

import java.util.concurrent.TimeUnit;

import app.ads.util.AdWebViewClient;
import app.task.TaskRunnable;
import base.HostActivity;
import game.GameListener;

/**
 * Game screen: a web page game in a WebView (its page reaches GameListener as window.Android),
 * an interstitial kept loaded, and a "continue?" dialog on back.
 */
public class Gameso1 extends HostActivity implements MaxAdListener {
    public WebView webView;
    public ProgressBar progressBar;
    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gameso1);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AdWebViewClient(this, 1));
        webView.addJavascriptInterface(new GameListener(this), "Android");
        interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public final void onBackPressed() {
        f1.a_2 holder = new f1.a_2();
        holder.b = this;
        new TaskRunnable(holder, 6).run();
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // A successful load restarts the backoff at its shortest delay.
        retryAttempt = 0;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        retryAttempt++;
        // The delay is 2^min(6, attempts) seconds: 2 s after the first failure, then 4 s, 8 s and
        // so on, capped at 64 s from the sixth failure on.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        new Handler().postDelayed(new TaskRunnable(this, 7), delayMillis);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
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
