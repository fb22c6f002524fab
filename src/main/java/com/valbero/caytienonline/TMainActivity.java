/*
 * Runs the main screen of a coin-reward app. It keeps a coin balance as text in a SQLite row, adds
 * coins when MAX ad callbacks report a reward or a hidden ad, and redraws a tier indicator and a
 * derived value from that balance. onCreate wires the views, starts the PAG and AppLovin SDKs,
 * gives empty coin and countdown databases a default row, restores today's saved countdowns, and
 * starts four cooldown timers from stored start times. The same tier and value logic is written
 * out six times, once in each method that shows the database balance, so a threshold change has to
 * be made in every copy. addCoin keeps a second, separate balance in the viewqc preferences.
 */
package com.valbero.caytienonline;

import calc.MathUtils;

import app.ads.util.BackgroundTask;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.bumptech.glide.h;
import com.bumptech.glide.i_2;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGVideoMediaView;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

import ads.TimerPostTask;

import base.AlertDialog2;
import base.HostActivity;

import nativead.AdCloseListener;
import nativead.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import ads.AdLoadRunnable;
import ads.AppLovinInitListener;
import ads.AppOpenAdLoadListener;
import ads.CooldownTimer;
import ads.CountdownTickListener;
import ads.CountdownTickListenerAlt;
import ads.EmptyInitCallback;
import ads.MainBannerLoadListener;
import ads.MainClickListener;
import ads.MainCountdownCallback;
import ads.MainSdkInitListener;
import app.handlers.ActionHandler;
import ads.RewardDialogClickListener;
import ads.RewardDialogClickListenerAlt;

import app.db.DbHelper;
import app.db.MarksDbHelper;

import dialogs.DialogClickListener;
import scheduler.DelayedTaskScheduler;

public class TMainActivity extends HostActivity
        implements MaxRewardedAdListener, MaxAdListener, MaxAdRevenueListener, MaxAdViewAdListener {
    /**
     * Name of the preferences file for the daily click limit. DATE_KEY holds the last click day in
     * yyyy-MM-dd form and COUNT_KEY the clicks used on that day. onCreate writes both together
     * when a new day starts, so the stored count always belongs to the stored date.
     */
    private static final String PREF_NAME = "MyPrefsxxx";
    private static final String DATE_KEY = "lastClickDatexxx";
    private static final String COUNT_KEY = "clickCountxxx";
    /**
     * Set by bindNativeAdView to a newly inflated native_ad_layout on every call, which drops the
     * previous inflation. It stays null until the first call.
     */
    public View nativeAdLayout;
    public TextView countdownText1;
    /**
     * Opened in onCreate on PREF_NAME. Together with count it backs the limit of 35 clicks shown
     * in remainingClicksText.
     */
    public SharedPreferences lastClickPrefs;
    /**
     * Clicks used today, loaded or reset in onCreate. The screen shows 35 minus this value, so 10
     * clicks used shows 25 remaining.
     */
    public int count;
    public TextView countdownText2;
    public TextView countdownText3;
    public TextView remainingClicksText;
    public TextView countdownText4;
    /**
     * The yyyy-MM-dd pattern used only for the daily click date. Unlike displayDateFormat it has
     * no month names, so the stored click date reads the same under any locale.
     */
    public SimpleDateFormat clickDateFormat;
    /**
     * Captured once in onCreate and formatted into today and pendingDate.
     */
    public Date currentDate;
    public TextView rewardHintText;
    /**
     * dd-MMM-yyyy with the default locale. MMM is a locale-dependent short month name, so a date
     * saved under one locale does not match today under another, and the countdown restore in
     * onCreate then skips that row.
     */
    public SimpleDateFormat displayDateFormat;
    public CountDownTimer bannerTimer;
    public String pendingDate;
    /**
     * Compared with the date column of each countdown database row in onCreate. Only rows whose
     * date equals this string exactly are restored.
     */
    public String today;
    /**
     * Start times in SystemClock.elapsedRealtime milliseconds, read in onCreate from the four
     * cooldown preference files, 0 when nothing was stored. onCreate turns each into the rest of a
     * 43000 ms cooldown (first two) or a 65000 ms cooldown (last two).
     */
    public long time5s1Start;
    public long time5s2Start;
    public long time5s3Start;
    public long time5s4Start;
    /**
     * One preference file per cooldown, each holding its start under the key time5sNs with N from
     * 1 to 4. onCreate reads the start into its field before it clears the file.
     */
    public SharedPreferences cooldown1Prefs;
    public SharedPreferences cooldown2Prefs;
    /**
     * Selects the payout in onUserRewarded, addRewardedCoins and showRewardDialog. 0 gives 110
     * coins and a 120 s countdown on countdownText1. 1 gives 80 coins and an 80 s countdown on
     * countdownText2. Any other value grants nothing.
     */
    public int rewardType;
    public SharedPreferences cooldown3Prefs;
    /**
     * The derived value of the balance, recomputed from the coin count by tier and language
     * wherever the balance is shown. It keeps the last computed value between calls, so a balance
     * that matches no tier branch leaves the previous value in place.
     */
    public double coinValue;
    public SharedPreferences cooldown4Prefs;
    /**
     * Coin balance database. Column 1 of each row holds the balance as decimal text that the code
     * parses with Integer.parseInt. onCreate creates it, every onResume replaces it with a new
     * helper, and onDestroy closes it.
     */
    public DbHelper coinDb;
    /**
     * Cooldown timers started at the end of onCreate, one per statusText view, and cancelled in
     * onDestroy so their ticks stop with the activity.
     */
    public CountDownTimer timerOne;
    /**
     * Opened on database2.db. onCreate inserts a row with id 1 and name null when the table is
     * empty.
     */
    public DbHelper database2Helper;
    public CountDownTimer timerTwo;
    /**
     * The four countdown databases, one per countdownText view. Each is given a default row of id
     * 1, name 1 and an empty surname when empty. onCreate restores a countdown from a row whose
     * second column is at least 2 seconds and whose third column equals today.
     */
    public MarksDbHelper countdown1Db;
    public CountDownTimer timerThree;
    public CountDownTimer timerFour;
    public MarksDbHelper countdown2Db;
    public TextView statusText1;
    public MarksDbHelper countdown3Db;
    public TextView statusText2;
    public MarksDbHelper countdown4Db;
    public TextView statusText3;
    public PAGRewardedAd pagRewardedAd;
    public TextView statusText4;
    /**
     * Destroyed in onDestroy when it is set, which releases the banner together with the activity.
     */
    public PAGBannerAd bannerAd;
    public LinearLayout rewardLayoutOne;
    public FrameLayout bannerContainer;
    public LinearLayout rewardLayoutTwo;
    public PAGInterstitialAd pagInterstitialAd;
    public LinearLayout rewardLayoutFive;
    /**
     * Created in onCreate, which runs on the main thread, so work posted to it runs on the UI
     * thread.
     */
    public Handler handler;
    /**
     * Runs TimerPostTask from onCreate every 1000 ms. java.util.Timer runs its tasks on its own
     * background thread, not the UI thread; onDestroy cancels it.
     */
    public Timer timer;
    public LinearLayout rewardLayoutThree;
    public AlertDialog.Builder builder;
    public LinearLayout rewardLayoutFour;
    /**
     * Loading dialog built in onCreate from loading_layout_ad with setCancelable(false), so the
     * user cannot close it. In this class only onAdLoaded and onAdLoadFailed dismiss it.
     */
    public AlertDialog dialog1;
    public LinearLayout rewardLayoutSix;
    public ImageView level1Icon;
    public LinearLayout rewardLayoutSeven;
    public ImageView level2Icon;
    public LinearLayout rewardLayoutEight;
    public ImageView level3Icon;
    public LinearLayout rewardLayoutNine;
    public ImageView level4Icon;
    public MaxRewardedAd rewardedAd;
    public ImageView level5Icon;
    /**
     * Count of failed loads, used as the exponent of the retry delay in onAdLoadFailed and reset
     * to 0 in onAdLoaded. loadFailCountB is the matching counter for the second retry runnable.
     */
    public int loadFailCount;
    public ImageView level6Icon;
    public MaxInterstitialAd interstitialAd;
    public ImageView level7Icon;
    public int loadFailCountB;
    public ProgressBar level1Bar;
    public ProgressBar level2Bar;
    public ProgressBar level3Bar;
    public ProgressBar level4Bar;
    public ProgressBar level5Bar;
    public ProgressBar level6Bar;
    public TextView levelLabel1;
    public TextView levelLabel2;
    public TextView levelLabel3;
    public TextView levelLabel4;
    public TextView levelLabel5;
    public CardView rewardCard;
    public CardView checkInNotice;
    public TextView levelLabel6;
    public AlertDialog2 nativeRewardDialog;
    public TextView coinCountText;
    /**
     * Language code of the configuration, read once in onCreate. Only the value hi switches the
     * coinValue formulas and the decimal display; any other code takes the flat-rate branches.
     */
    public String language;
    public ViewGroup nativeAdContainer;
    public TextView coinPercentText;
    public MaxNativeAdLoader nativeAdLoader;
    public TextView dateText;
    public MaxAd maxAd;
    public Button lowPriceRewardButton;
    /**
     * The viewqc preferences, holding coinBalance under key coin. This balance is separate from
     * the one in coinDb.
     */
    public SharedPreferences prefs;
    public PAGNativeRequest nativeRequest;
    public ProgressBar progressBar;
    /**
     * Must be non-null before bindNativeAdView runs, because that method reads its data and
     * registers views with it.
     */
    public PAGNativeAd nativeAd;
    /**
     * Drives the countdowns. Each schedule call here passes a TextView, a deadline in
     * SystemClock.elapsedRealtime milliseconds and the callback to use.
     */
    public DelayedTaskScheduler delayedTaskScheduler;
    public final String[] keyListA = {
            "YOUR_MAX_AD_UNIT_ID_1", "YOUR_MAX_AD_UNIT_ID_2", "YOUR_MAX_AD_UNIT_ID_3", "YOUR_MAX_AD_UNIT_ID_4",
            "YOUR_MAX_AD_UNIT_ID_5", "YOUR_MAX_AD_UNIT_ID_6"
    };
    public int keyIndexA = 0;
    public final String[] keyListB = {
            "YOUR_MAX_AD_UNIT_ID_7", "YOUR_MAX_AD_UNIT_ID_8", "YOUR_MAX_AD_UNIT_ID_9", "YOUR_MAX_AD_UNIT_ID_10",
            "YOUR_MAX_AD_UNIT_ID_11", "YOUR_MAX_AD_UNIT_ID_12", "YOUR_MAX_AD_UNIT_ID_13"
    };
    public int keyIndexB = 0;
    public final String[] adIdsA = {
            "YOUR_PAG_SLOT_ID_1", "YOUR_PAG_SLOT_ID_2", "YOUR_PAG_SLOT_ID_3", "YOUR_PAG_SLOT_ID_4", "YOUR_PAG_SLOT_ID_5"
    };
    public int adIndexA = 0;
    public final String[] adIdsB = {
            "YOUR_PAG_SLOT_ID_6", "YOUR_PAG_SLOT_ID_7", "YOUR_PAG_SLOT_ID_8", "YOUR_PAG_SLOT_ID_9", "YOUR_PAG_SLOT_ID_10"
    };
    /**
     * Starts at 0, so until something changes it onAdHidden reloads only the interstitial.
     */
    public int adIndexB = 0;
    /**
     * When 1, the next onAdHidden adds 50 coins through addFiftyCoins and then clears it.
     * pendingRewardTwo does the same through addFiftyCoinsDelayed.
     */
    public int pendingRewardOne = 0;
    public int pendingRewardTwo = 0;
    /**
     * Each of these starts at 1 and drops to 0 once its reward has been given. rewardReadyA and
     * rewardReadyB are cleared in onUserRewarded, rewardReadyC and rewardReadyD in onAdHidden.
     */
    public int rewardReadyA = 1;
    public int rewardReadyB = 1;
    public int rewardReadyC = 1;
    public int rewardReadyD = 1;
    /**
     * Preferences balance, loaded from prefs in onCreate and raised by one per addCoin call.
     */
    public int coinBalance = 0;
    public TextView coinTextView;

    /**
     * Static helper that takes the activity as a parameter. It inflates a new native_ad_layout
     * into activity.nativeAdLayout without a parent, fills title, description, media, logo, icon
     * and button from activity.nativeAd, then registers the views with the ad so clicks and the
     * close image are handled by the ad SDK. The inflated view is not attached to the screen here.
     * A null nativeAd throws NullPointerException at getNativeAdData.
     */
    public static void bindNativeAdView(TMainActivity activity) {
        activity.nativeAdLayout = LayoutInflater.from(activity).inflate(R.layout.native_ad_layout, null);
        TextView titleText = (TextView) activity.nativeAdLayout.findViewById(R.id.title_text);
        TextView descriptionText = (TextView) activity.nativeAdLayout.findViewById(R.id.description_text);
        ImageView iconImage = (ImageView) activity.nativeAdLayout.findViewById(R.id.icon_image);
        ImageView closeImage = (ImageView) activity.nativeAdLayout.findViewById(R.id.close_image);
        Button callToActionButton = (Button) activity.nativeAdLayout.findViewById(R.id.open_button);
        RelativeLayout coreImage = (RelativeLayout) activity.nativeAdLayout.findViewById(R.id.core_image);
        FrameLayout mediaVideo = (FrameLayout) activity.nativeAdLayout.findViewById(R.id.media_video);

        // The ad data is read once and reused for every field below.
        PAGNativeAdData nativeAdData = activity.nativeAd.getNativeAdData();
        titleText.setText(nativeAdData.getTitle());
        descriptionText.setText(nativeAdData.getDescription());

        View videoView = nativeAdData.getMediaView();
        // Only video creatives return a PAGVideoMediaView, so the video listener is set only in
        // that case.
        if (videoView instanceof PAGVideoMediaView) {
            ((PAGVideoMediaView) videoView).setVideoAdListener(new ResultCallback(18));
        }
        // A view can have only one parent, and addView throws IllegalStateException for a child
        // that already has one, so the media view is added only when it is not attached elsewhere.
        // removeAllViews first clears any media left in the frame from an earlier binding.
        if (videoView != null && videoView.getParent() == null) {
            mediaVideo.removeAllViews();
            mediaVideo.addView(videoView);
        }

        // The ad logo, when supplied, is laid over the core_image area.
        View adLogoView = nativeAdData.getAdLogoView();
        if (adLogoView != null) {
            coreImage.addView(adLogoView);
        }
        PAGImageItem icon = nativeAdData.getIcon();
        // Runs only when the ad supplies an icon with a URL; otherwise iconImage keeps whatever
        // the layout gives it.
        if (icon != null && icon.getImageUrl() != null) {
            // Tải icon quảng cáo bằng Glide
            i_2 requestManager = com.bumptech.glide.b_2.b(activity).f.c(activity);
            String imageUrl = icon.getImageUrl();
            h requestBuilder = new h(requestManager.a, requestManager, Drawable.class, requestManager.b);
            requestBuilder.u = imageUrl;
            requestBuilder.v = true;
            requestBuilder.r(iconImage);
        }
        // TextUtils.isEmpty treats null and empty text alike, so either one falls back to the
        // install string.
        callToActionButton.setText(TextUtils.isEmpty(nativeAdData.getButtonText())
                ? activity.getString(R.string.install)
                : nativeAdData.getButtonText());

        // Five views react to clicks, but only the button is passed as a creative view. closeImage
        // is passed as the close control, with AdCloseListener as its callback.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(callToActionButton);
        clickableViews.add(iconImage);
        clickableViews.add(titleText);
        clickableViews.add(mediaVideo);
        clickableViews.add(coreImage);
        ArrayList<View> creativeViews = new ArrayList<>();
        creativeViews.add(callToActionButton);

        activity.nativeAd.registerViewForInteraction(
                (ViewGroup) activity.nativeAdLayout,
                clickableViews,
                creativeViews,
                closeImage,
                new AdCloseListener(19));
    }

    /**
     * Builds the configuration that onCreate passes to PAGSdk.init: the app id, the launcher icon,
     * and debug logging switched on.
     */
    public static PAGConfig createPagConfig() {
        return new PAGConfig.Builder()
                .appId("YOUR_PAG_APP_ID")
                .appIcon(R.mipmap.ic_launcher)
                .debugLog(true)
                .build();
    }

    // Cộng 50 xu, bắt đầu đếm ngược thứ nhất và cập nhật cấp độ
    public final void addFiftyCoins() {
        // Countdown one is scheduled before the balance is read, so it starts even when the table
        // has no row or when parsing the stored value fails later.
        scheduleCountdownOne();
        // queryAll returns every coin row. ensureCoinRow, run in onCreate and onResume after
        // coinDb is created, keeps at least one present, so the loop body runs at least once.
        Cursor cursor = coinDb.queryAll();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Integer.parseInt throws NumberFormatException when the stored text is not a
                // decimal integer, which ends the method before cursor.close. Example: a stored
                // 1200 becomes 1250, is written back through updateValue and shown in
                // coinCountText.
                String updatedValue = String.valueOf(Integer.parseInt(cursor.getString(1)) + 50);
                coinDb.updateValue(updatedValue);
                coinCountText.setText("" + updatedValue);
                int coin = Integer.parseInt(updatedValue);
                // Tier choice from the new balance: 5001 to 29999 shows icon 2 and fills one bar,
                // 30000 to 40000 icon 3 and two bars, 40001 to 99999 icon 4 and three bars, 100000
                // to 149999 icon 5 and four bars, 150000 to 199999 icon 6 and five bars, and
                // 230770 or more hides icons 1 to 6 and fills all six bars. In each tier the label
                // numbered one below the shown icon is hidden.
                if (coin > 40000) {
                    // The inner test repeats coin > 40000, which the outer test already holds, so
                    // only the upper bound of 99999 decides this branch.
                    if (coin > 40000 && coin <= 99999) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.VISIBLE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.GONE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                    } else if (coin >= 100000 && coin <= 149999) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.VISIBLE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.GONE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                    } else if (coin >= 150000 && coin < 200000) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.VISIBLE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.GONE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                        level5Bar.setProgress(1);
                    } else if (coin >= 230770) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.GONE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                        level5Bar.setProgress(1);
                        level6Bar.setProgress(1);
                    }
                } else if (coin >= 30000 && coin <= 40000) {
                    level1Icon.setVisibility(View.GONE);
                    level2Icon.setVisibility(View.GONE);
                    level3Icon.setVisibility(View.VISIBLE);
                    level4Icon.setVisibility(View.GONE);
                    level5Icon.setVisibility(View.GONE);
                    level6Icon.setVisibility(View.GONE);
                    level7Icon.setVisibility(View.GONE);
                    levelLabel1.setVisibility(View.VISIBLE);
                    levelLabel2.setVisibility(View.GONE);
                    levelLabel3.setVisibility(View.VISIBLE);
                    levelLabel4.setVisibility(View.VISIBLE);
                    levelLabel5.setVisibility(View.VISIBLE);
                    levelLabel6.setVisibility(View.VISIBLE);
                    level1Bar.setProgress(1);
                    level2Bar.setProgress(1);
                } else if (coin < 30000 && coin > 5000) {
                    level1Icon.setVisibility(View.GONE);
                    level2Icon.setVisibility(View.VISIBLE);
                    level3Icon.setVisibility(View.GONE);
                    level4Icon.setVisibility(View.GONE);
                    level5Icon.setVisibility(View.GONE);
                    level6Icon.setVisibility(View.GONE);
                    level7Icon.setVisibility(View.GONE);
                    levelLabel1.setVisibility(View.GONE);
                    levelLabel2.setVisibility(View.VISIBLE);
                    levelLabel3.setVisibility(View.VISIBLE);
                    levelLabel4.setVisibility(View.VISIBLE);
                    levelLabel5.setVisibility(View.VISIBLE);
                    levelLabel6.setVisibility(View.VISIBLE);
                    level1Bar.setProgress(1);
                }

                // For any language other than hi the value is a flat rate by tier: 10% up to 5000,
                // 11% for 5001 to 29999, 12% for 30000 to 40000 and 13% above 40000. Example:
                // 20000 coins give 20000 * 0.11 = 2200. For hi, tiers above 5000 go through
                // MathUtils.computeCurve with per-tier constants.
                if (coin > 40000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.06, 15249.0, 0.0034);
                    } else {
                        coinValue = coin * 0.13;
                    }
                } else if (coin >= 30000 && coin <= 40000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.1, 11249.0, 0.0034);
                    } else {
                        coinValue = coin * 0.12;
                    }
                } else if (coin < 30000 && coin > 5000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.3, 2250.0, 0.0034);
                    } else {
                        coinValue = coin * 0.11;
                    }
                } else if (coin <= 5000) {
                    if (language.equals("hi")) {
                        // Lowest hi tier uses a product rather than computeCurve. Example: 1000
                        // coins give 1000 * 0.45 * 0.0034, about 1.53.
                        coinValue = coin * 0.45 * 0.0034;
                    } else {
                        coinValue = coin * 0.1;
                    }
                }
                // The hi branch shows coinValue cut, not rounded, to three decimals, so 1.23456
                // shows 1.234. Its integer part becomes the bar's progress, so a value of 1.53
                // shows progress 1.
                if (language.equals("hi")) {
                    double rounded = Math.floor(coinValue * 1000.0) / 1000.0;
                    coinPercentText.setText("" + rounded);
                    progressBar.setProgress((int) coinValue);
                    progressBar.setMax(100);
                } else {
                    // The int cast drops every decimal, so the text shows whole units: 2200.0
                    // shows 2200 and 2273.7 shows 2273. The bar scales by 0.00333333, about 1/300,
                    // so 2200 gives progress 7 and 30000 gives 99.
                    int rounded = (int) (Math.floor(coinValue * 1000.0) / 1000.0);
                    coinPercentText.setText("" + rounded);
                    progressBar.setProgress((int) (coinValue * 0.00333333));
                    progressBar.setMax(100);
                }
            }
        }
        cursor.close();
    }

    // Cộng 50 xu, bắt đầu đếm ngược thứ hai và cập nhật cấp độ
    public final void addFiftyCoinsDelayed() {
        // Identical to addFiftyCoins except that it schedules countdown two, 70 s on
        // countdownText4, instead of countdown one. A change to the balance or tier logic has to
        // be made in both methods.
        scheduleCountdownTwo();
        Cursor cursor = coinDb.queryAll();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Example: a stored 29980 becomes 30030, moving the display from the 5001 to 29999
                // tier into the 30000 to 40000 tier: icon 3, two bars filled, label 2 hidden, and
                // for non-hi languages 12% gives 3603.6, shown as 3603 with progress 12.
                String updatedValue = String.valueOf(Integer.parseInt(cursor.getString(1)) + 50);
                coinDb.updateValue(updatedValue);
                coinCountText.setText("" + updatedValue);
                int coin = Integer.parseInt(updatedValue);
                // A balance of exactly 40000 takes the 30000 to 40000 branch further down; 40001
                // enters this one.
                if (coin > 40000) {
                    if (coin > 40000 && coin <= 99999) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.VISIBLE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.GONE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                    } else if (coin >= 100000 && coin <= 149999) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.VISIBLE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.GONE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                    } else if (coin >= 150000 && coin < 200000) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.VISIBLE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.GONE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                        level5Bar.setProgress(1);
                    } else if (coin >= 230770) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.GONE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                        level5Bar.setProgress(1);
                        level6Bar.setProgress(1);
                    }
                } else if (coin >= 30000 && coin <= 40000) {
                    level1Icon.setVisibility(View.GONE);
                    level2Icon.setVisibility(View.GONE);
                    level3Icon.setVisibility(View.VISIBLE);
                    level4Icon.setVisibility(View.GONE);
                    level5Icon.setVisibility(View.GONE);
                    level6Icon.setVisibility(View.GONE);
                    level7Icon.setVisibility(View.GONE);
                    levelLabel1.setVisibility(View.VISIBLE);
                    levelLabel2.setVisibility(View.GONE);
                    levelLabel3.setVisibility(View.VISIBLE);
                    levelLabel4.setVisibility(View.VISIBLE);
                    levelLabel5.setVisibility(View.VISIBLE);
                    levelLabel6.setVisibility(View.VISIBLE);
                    level1Bar.setProgress(1);
                    level2Bar.setProgress(1);
                } else if (coin < 30000 && coin > 5000) {
                    level1Icon.setVisibility(View.GONE);
                    level2Icon.setVisibility(View.VISIBLE);
                    level3Icon.setVisibility(View.GONE);
                    level4Icon.setVisibility(View.GONE);
                    level5Icon.setVisibility(View.GONE);
                    level6Icon.setVisibility(View.GONE);
                    level7Icon.setVisibility(View.GONE);
                    levelLabel1.setVisibility(View.GONE);
                    levelLabel2.setVisibility(View.VISIBLE);
                    levelLabel3.setVisibility(View.VISIBLE);
                    levelLabel4.setVisibility(View.VISIBLE);
                    levelLabel5.setVisibility(View.VISIBLE);
                    levelLabel6.setVisibility(View.VISIBLE);
                    level1Bar.setProgress(1);
                }

                // Example for non-hi languages: 45000 coins take the 13% rate, giving 5850, shown
                // as 5850.
                if (coin > 40000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.06, 15249.0, 0.0034);
                    } else {
                        coinValue = coin * 0.13;
                    }
                } else if (coin >= 30000 && coin <= 40000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.1, 11249.0, 0.0034);
                    } else {
                        coinValue = coin * 0.12;
                    }
                } else if (coin < 30000 && coin > 5000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.3, 2250.0, 0.0034);
                    } else {
                        coinValue = coin * 0.11;
                    }
                } else if (coin <= 5000) {
                    if (language.equals("hi")) {
                        coinValue = coin * 0.45 * 0.0034;
                    } else {
                        coinValue = coin * 0.1;
                    }
                }
                // Continuing the example, the non-hi bar shows 5850 * 0.00333333 = 19.49998,
                // truncated to 19 out of 100.
                if (language.equals("hi")) {
                    double rounded = Math.floor(coinValue * 1000.0) / 1000.0;
                    coinPercentText.setText("" + rounded);
                    progressBar.setProgress((int) coinValue);
                    progressBar.setMax(100);
                } else {
                    int rounded = (int) (Math.floor(coinValue * 1000.0) / 1000.0);
                    coinPercentText.setText("" + rounded);
                    progressBar.setProgress((int) (coinValue * 0.00333333));
                    progressBar.setMax(100);
                }
            }
        }
        cursor.close();
    }

    /**
     * Sets a deadline 80000 ms past SystemClock.elapsedRealtime, which keeps counting through
     * sleep and ignores wall-clock changes. The countdown is shown on countdownText3 with
     * MainCountdownCallback(this, 0) as its callback.
     */
    public final void scheduleCountdownOne() {
        long deadline = SystemClock.elapsedRealtime() + 80000L;
        delayedTaskScheduler.schedule(countdownText3, deadline, new MainCountdownCallback(this, 0));
    }

    /**
     * Sets a deadline 70000 ms ahead on countdownText4 with MainCountdownCallback(this, 1);
     * onCreate restores countdownText4 with the same callback.
     */
    public final void scheduleCountdownTwo() {
        long deadline = SystemClock.elapsedRealtime() + 70000L;
        delayedTaskScheduler.schedule(countdownText4, deadline, new MainCountdownCallback(this, 1));
    }

    /**
     * When a MAX ad fails to show, the rewarded and the interstitial ad are both reloaded,
     * whichever one failed, so a fresh ad of each kind is requested.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Tải lại hai quảng cáo
        rewardedAd.loadAd();
        interstitialAd.loadAd();
    }

    /**
     * Reloads the ad chosen by adIndexB: 0 reloads only the interstitial, 1 only the
     * rewarded ad, and any other value both. After that, it grants at most one pending 50-coin
     * reward.
     */
    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // The field is copied to a local once, so the branch below acts on a single value.
        int adIndex = this.adIndexB;
        if (adIndex == 0) {
            interstitialAd.loadAd();
        } else if (adIndex == 1) {
            rewardedAd.loadAd();
        } else {
            rewardedAd.loadAd();
            interstitialAd.loadAd();
        }

        // Reward one takes precedence when both flags are set. The return leaves pendingRewardTwo
        // at 1, so that reward waits for the next onAdHidden call.
        if (pendingRewardOne == 1) {
            addFiftyCoins();
            scheduleCountdownOne();
            pendingRewardOne = 0;
            // The flags are cleared only after the coins are added. If parsing the balance throws,
            // pendingRewardOne and rewardReadyC keep their values.
            rewardReadyC = 0;
            return;
        }
        // Reached only when reward one was not pending. Here countdown two is scheduled before the
        // coins are added, and addFiftyCoinsDelayed schedules it again when it runs.
        if (pendingRewardTwo == 1) {
            scheduleCountdownTwo();
            addFiftyCoinsDelayed();
            pendingRewardTwo = 0;
            rewardReadyD = 0;
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Dismissing first clears the non-cancelable loading dialog, which the user could not
        // close otherwise. dismiss has no effect when the dialog is not showing.
        dialog1.dismiss();

        // Tải không thành công, tải lại sau một độ trễ tăng theo cấp số nhân
        int attempts = ++loadFailCount;
        TimeUnit unit = TimeUnit.SECONDS;
        // The delay doubles per failure and stops growing at 2^6 seconds: one failure waits 2 s,
        // three wait 8 s, six or more wait 64 s. Math.min keeps the exponent, and so the delay,
        // bounded however many failures pile up.
        long delayMillis = unit.toMillis((long) Math.pow(2.0, Math.min(6, attempts)));
        // new Handler() binds to the Looper of the calling thread, so this callback has to arrive
        // on a thread that has one, such as the main thread.
        new Handler().postDelayed(new AdLoadRunnable(this, 0), delayMillis);

        // Both counters advance together on each failure and both reset in onAdLoaded, so one
        // failure schedules two retries with the same delay.
        long delayMillisB = unit.toMillis((long) Math.pow(2.0, Math.min(6, ++loadFailCountB)));
        new Handler().postDelayed(new AdLoadRunnable(this, 1), delayMillisB);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // A successful load closes the loading dialog and resets both counters, so the next
        // failure waits 2 s again.
        dialog1.dismiss();
        loadFailCount = 0;
        loadFailCountB = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before every findViewById below, which returns null for ids
        // that are not in activity_main.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // PAGSdk.init is started before the app-open ad request. The request is allowed 3000 ms,
        // and its result goes to AppOpenAdLoadListener.
        PAGSdk.init(this, createPagConfig(), new EmptyInitCallback());
        PAGAppOpenRequest appOpenRequest = new PAGAppOpenRequest();
        appOpenRequest.setTimeout(3000);
        PAGAppOpenAd.loadAd("YOUR_PAG_APP_OPEN_AD_ID", appOpenRequest, new AppOpenAdLoadListener(this));

        LinearLayout coinLayout = (LinearLayout) findViewById(R.id.coin_layout);
        ProgressBar coinBar = (ProgressBar) findViewById(R.id.coin_bar);
        coinTextView = (TextView) findViewById(R.id.coin_text);
        // The viewqc balance is shown in coin_text at start; addCoin keeps that view and the
        // stored value in step afterwards.
        prefs = getSharedPreferences("viewqc", MODE_PRIVATE);
        coinBalance = prefs.getInt("coin", 0);
        coinTextView.setText(String.valueOf(coinBalance));

        handler = new Handler();
        timer = new Timer();
        // First run is immediate, then one every 1000 ms at a fixed rate on the Timer's own
        // thread; onDestroy cancels it.
        timer.scheduleAtFixedRate(new TimerPostTask(this, 0), 0L, 1000L);

        // Read once from the configuration's locale; only the code hi selects the alternate
        // formulas used by every balance display.
        language = getResources().getConfiguration().locale.getLanguage();

        level1Icon = (ImageView) findViewById(R.id.live_level_1);
        level2Icon = (ImageView) findViewById(R.id.live_level_2);
        level3Icon = (ImageView) findViewById(R.id.live_level_3);
        level4Icon = (ImageView) findViewById(R.id.live_level_4);
        level5Icon = (ImageView) findViewById(R.id.live_level_5);
        level6Icon = (ImageView) findViewById(R.id.live_level_6);
        level7Icon = (ImageView) findViewById(R.id.live_level_7);
        levelLabel1 = (TextView) findViewById(R.id.label_level_1);
        levelLabel2 = (TextView) findViewById(R.id.label_level_2);
        levelLabel3 = (TextView) findViewById(R.id.label_level_3);
        levelLabel4 = (TextView) findViewById(R.id.label_level_4);
        levelLabel5 = (TextView) findViewById(R.id.label_level_5);
        levelLabel6 = (TextView) findViewById(R.id.label_level_6);
        level1Bar = (ProgressBar) findViewById(R.id.level1);
        level2Bar = (ProgressBar) findViewById(R.id.level2);
        level3Bar = (ProgressBar) findViewById(R.id.level3);
        level4Bar = (ProgressBar) findViewById(R.id.level4);
        level5Bar = (ProgressBar) findViewById(R.id.level5);
        level6Bar = (ProgressBar) findViewById(R.id.level6);
        // The loading dialog is built once here and reused; setCancelable(false) means back
        // presses and outside touches do not close it.
        builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.loading_layout_ad);
        builder.setCancelable(false);
        dialog1 = builder.create();

        CardView card_1 = (CardView) findViewById(R.id.card_2);
        CardView card_2 = (CardView) findViewById(R.id.card_4);
        CardView card_3 = (CardView) findViewById(R.id.card_6);
        CardView card_4 = (CardView) findViewById(R.id.card_8);
        CardView card_5 = (CardView) findViewById(R.id.card_10);
        dateText = (TextView) findViewById(R.id.date_text);
        CardView card_7 = (CardView) findViewById(R.id.card_2);
        delayedTaskScheduler = new DelayedTaskScheduler();

        // Today's date in dd-MMM-yyyy is the value the countdown restore compares against; the
        // on-screen date uses the separate numeric dd-MM-yyyy pattern.
        currentDate = Calendar.getInstance().getTime();
        displayDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        today = displayDateFormat.format(currentDate);
        pendingDate = today;

        String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        dateText.setText(formattedDate);

        coinCountText = (TextView) findViewById(R.id.coin_count_text2);
        coinPercentText = (TextView) findViewById(R.id.coin_percentage_text2);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar2);
        TextView highPriceRewardButtonText = (TextView) findViewById(R.id.high_price_reward_button1);
        ProgressBar rewardWatchBar = (ProgressBar) findViewById(R.id.reward_watch_bar);
        lowPriceRewardButton = (Button) findViewById(R.id.low_price_reward_button);
        countdownText1 = (TextView) findViewById(R.id.countdown_text1);
        countdownText2 = (TextView) findViewById(R.id.countdown_text2);
        countdownText3 = (TextView) findViewById(R.id.countdown_text3);
        countdownText4 = (TextView) findViewById(R.id.countdown_text4);
        rewardLayoutFive = (LinearLayout) findViewById(R.id.reward_layout_five);
        rewardLayoutThree = (LinearLayout) findViewById(R.id.reward_layout_three);
        TextView highPriceRewardTitle2 = (TextView) findViewById(R.id.high_price_reward_title2);
        TextView limitedRewardText = (TextView) findViewById(R.id.limited_reward_text2);
        rewardLayoutFour = (LinearLayout) findViewById(R.id.reward_layout_four);
        rewardLayoutSix = (LinearLayout) findViewById(R.id.reward_layout_six);
        rewardLayoutSeven = (LinearLayout) findViewById(R.id.reward_layout_seven);
        LinearLayout highPriceRewardLayout2 = (LinearLayout) findViewById(R.id.high_price_reward_layout2);
        bannerContainer = (FrameLayout) findViewById(R.id.banner_layout1);
        rewardLayoutEight = (LinearLayout) findViewById(R.id.reward_layout_eight);
        rewardLayoutNine = (LinearLayout) findViewById(R.id.reward_layout_nine);
        // Each start time is read into its field before the four files are cleared below, so the
        // cooldowns at the end of onCreate still use the stored starts for this launch.
        cooldown1Prefs = getSharedPreferences("time5s1", MODE_PRIVATE);
        time5s1Start = cooldown1Prefs.getLong("time5s1s", 0L);
        statusText1 = (TextView) findViewById(R.id.status_text1);
        cooldown2Prefs = getSharedPreferences("time5s2", MODE_PRIVATE);
        time5s2Start = cooldown2Prefs.getLong("time5s2s", 0L);
        statusText2 = (TextView) findViewById(R.id.status_text2);
        cooldown3Prefs = getSharedPreferences("time5s3", MODE_PRIVATE);
        time5s3Start = cooldown3Prefs.getLong("time5s3s", 0L);
        statusText3 = (TextView) findViewById(R.id.status_text3);
        cooldown4Prefs = getSharedPreferences("time5s4", MODE_PRIVATE);
        time5s4Start = cooldown4Prefs.getLong("time5s4s", 0L);
        statusText4 = (TextView) findViewById(R.id.status_text4);

        SharedPreferences.Editor cooldownEditor;

        // Clearing removes the stored starts, so a later launch reads 0 unless a start is written
        // again. With a start of 0, a cooldown counts as over once the device has been up longer
        // than its length.
        cooldownEditor = cooldown1Prefs.edit();
        cooldownEditor.clear();
        cooldownEditor.apply();

        cooldownEditor = cooldown2Prefs.edit();
        cooldownEditor.clear();
        cooldownEditor.apply();

        cooldownEditor = cooldown3Prefs.edit();
        cooldownEditor.clear();
        cooldownEditor.apply();

        cooldownEditor = cooldown4Prefs.edit();
        cooldownEditor.clear();
        cooldownEditor.apply();

        // The coin helper is created and given its default row before any coin query in this
        // method.
        coinDb = new DbHelper(this);
        ensureCoinRow();

        // Nếu bảng rỗng thì chèn dữ liệu mặc định
        database2Helper = new DbHelper(this, "database2.db", null, 2, 1);
        database2Helper.tableName = "depstar";
        database2Helper.idColumn = "id";
        database2Helper.nameColumn = "name";

        // A null cursor counts as empty, so the default row is inserted. The cursor is closed
        // afterwards only when it is non-null.
        Cursor cursor3 = database2Helper.getWritableDatabase().rawQuery("select * from depstar", null);
        if (cursor3 != null && cursor3.getCount() > 0) {
            Log.d("TMainActivity", "Cơ sở dữ liệu không rỗng");
        } else {
            Log.d("TMainActivity", "Cơ sở dữ liệu rỗng");
            SQLiteDatabase db2Writable = database2Helper.getWritableDatabase();
            ContentValues defaultValues = new ContentValues();
            defaultValues.put(database2Helper.idColumn, "1");
            defaultValues.put(database2Helper.nameColumn, "null");
            db2Writable.insert(database2Helper.tableName, null, defaultValues);
        }
        if (cursor3 != null) {
            cursor3.close();
        }

        // The default row holds 1 in the seconds column and an empty date. 1 is below the restore
        // threshold of 2 seconds, so a fresh install restores no countdown.
        countdown1Db = new MarksDbHelper(this, "time1.db", null, 3, 1);
        countdown1Db.tableName = "depstar";
        countdown1Db.idColumn = "id";
        countdown1Db.nameColumn = "name";
        countdown1Db.surnameColumn = "surname";

        Cursor countdown1Cursor = countdown1Db.getWritableDatabase().rawQuery("select * from " + countdown1Db.tableName, null);
        if (countdown1Cursor != null && countdown1Cursor.getCount() > 0) {
            Log.d("TMainActivity", "Cơ sở dữ liệu không rỗng");
        } else {
            Log.d("TMainActivity", "Cơ sở dữ liệu rỗng");
            SQLiteDatabase timeDb = countdown1Db.getWritableDatabase();
            ContentValues defaultValues = new ContentValues();
            defaultValues.put(countdown1Db.idColumn, "1");
            defaultValues.put(countdown1Db.nameColumn, "1");
            defaultValues.put(countdown1Db.surnameColumn, "");
            timeDb.insert(countdown1Db.tableName, null, defaultValues);
        }
        if (countdown1Cursor != null) {
            countdown1Cursor.close();
        }

        // Same setup and default row for the second countdown database in time2.db.
        countdown2Db = new MarksDbHelper(this, "time2.db", null, 4, 2);
        countdown2Db.tableName = "depstar";
        countdown2Db.idColumn = "id";
        countdown2Db.nameColumn = "name";
        countdown2Db.surnameColumn = "surname";

        Cursor countdown2Cursor = countdown2Db.getWritableDatabase().rawQuery("select * from " + countdown2Db.tableName, null);
        if (countdown2Cursor != null && countdown2Cursor.getCount() > 0) {
            Log.d("TMainActivity", "Cơ sở dữ liệu không rỗng");
        } else {
            Log.d("TMainActivity", "Cơ sở dữ liệu rỗng");
            SQLiteDatabase timeDb = countdown2Db.getWritableDatabase();
            ContentValues defaultValues = new ContentValues();
            defaultValues.put(countdown2Db.idColumn, "1");
            defaultValues.put(countdown2Db.nameColumn, "1");
            defaultValues.put(countdown2Db.surnameColumn, "");
            timeDb.insert(countdown2Db.tableName, null, defaultValues);
        }
        if (countdown2Cursor != null) {
            countdown2Cursor.close();
        }

        // The third and fourth databases get the same default row, without the log lines.
        countdown3Db = new MarksDbHelper(this, "time3.db", null, 5, 3);
        countdown3Db.tableName = "depstar";
        countdown3Db.idColumn = "id";
        countdown3Db.nameColumn = "name";
        countdown3Db.surnameColumn = "surname";

        Cursor countdown3Cursor = countdown3Db.getWritableDatabase().rawQuery("select * from " + countdown3Db.tableName, null);
        if (countdown3Cursor == null || countdown3Cursor.getCount() <= 0) {
            SQLiteDatabase timeDb = countdown3Db.getWritableDatabase();
            ContentValues defaultValues = new ContentValues();
            defaultValues.put(countdown3Db.idColumn, "1");
            defaultValues.put(countdown3Db.nameColumn, "1");
            defaultValues.put(countdown3Db.surnameColumn, "");
            timeDb.insert(countdown3Db.tableName, null, defaultValues);
        }
        if (countdown3Cursor != null) {
            countdown3Cursor.close();
        }

        // The fourth countdown lives in timevideo5s2.db and is restored onto countdownText4.
        countdown4Db = new MarksDbHelper(this, "timevideo5s2.db", null, 5, 4);
        countdown4Db.tableName = "depstar";
        countdown4Db.idColumn = "id";
        countdown4Db.nameColumn = "name";
        countdown4Db.surnameColumn = "surname";

        Cursor countdown4Cursor = countdown4Db.getWritableDatabase().rawQuery("select * from " + countdown4Db.tableName, null);
        if (countdown4Cursor == null || countdown4Cursor.getCount() <= 0) {
            SQLiteDatabase timeDb = countdown4Db.getWritableDatabase();
            ContentValues defaultValues = new ContentValues();
            defaultValues.put(countdown4Db.idColumn, "1");
            defaultValues.put(countdown4Db.nameColumn, "1");
            defaultValues.put(countdown4Db.surnameColumn, "");
            timeDb.insert(countdown4Db.tableName, null, defaultValues);
        }
        if (countdown4Cursor != null) {
            countdown4Cursor.close();
        }

        // Requests a 320x50 banner; the result goes to MainBannerLoadListener.
        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;
        PAGBannerAd.loadAd("YOUR_PAG_BANNER_AD_ID", new PAGBannerRequest(bannerSize), new MainBannerLoadListener(this, 1));

        Cursor coinCursor = coinDb.queryAll();
        if (coinCursor.getCount() > 0) {
            while (coinCursor.moveToNext()) {
                // The raw column text is shown first and replaced by the parsed integer two lines
                // later, so a stored 0050 ends up shown as 50. parseInt throws on non-numeric text
                // and would abort onCreate.
                coinCountText.setText("" + coinCursor.getString(1));
                int coin = Integer.parseInt(coinCursor.getString(1));
                coinCountText.setText("" + coin);
                // Same tier and value logic as addFiftyCoins, applied to the stored balance
                // without changing it.
                if (coin > 40000) {
                    if (coin > 40000 && coin <= 99999) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.VISIBLE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.GONE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                    } else if (coin >= 100000 && coin <= 149999) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.VISIBLE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.GONE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                    } else if (coin >= 150000 && coin < 200000) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.VISIBLE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.GONE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                        level5Bar.setProgress(1);
                    } else if (coin >= 230770) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.GONE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                        level5Bar.setProgress(1);
                        level6Bar.setProgress(1);
                    }
                } else if (coin >= 30000 && coin <= 40000) {
                    level1Icon.setVisibility(View.GONE);
                    level2Icon.setVisibility(View.GONE);
                    level3Icon.setVisibility(View.VISIBLE);
                    level4Icon.setVisibility(View.GONE);
                    level5Icon.setVisibility(View.GONE);
                    level6Icon.setVisibility(View.GONE);
                    level7Icon.setVisibility(View.GONE);
                    levelLabel1.setVisibility(View.VISIBLE);
                    levelLabel2.setVisibility(View.GONE);
                    levelLabel3.setVisibility(View.VISIBLE);
                    levelLabel4.setVisibility(View.VISIBLE);
                    levelLabel5.setVisibility(View.VISIBLE);
                    levelLabel6.setVisibility(View.VISIBLE);
                    level1Bar.setProgress(1);
                    level2Bar.setProgress(1);
                } else if (coin < 30000 && coin > 5000) {
                    level1Icon.setVisibility(View.GONE);
                    level2Icon.setVisibility(View.VISIBLE);
                    level3Icon.setVisibility(View.GONE);
                    level4Icon.setVisibility(View.GONE);
                    level5Icon.setVisibility(View.GONE);
                    level6Icon.setVisibility(View.GONE);
                    level7Icon.setVisibility(View.GONE);
                    levelLabel1.setVisibility(View.GONE);
                    levelLabel2.setVisibility(View.VISIBLE);
                    levelLabel3.setVisibility(View.VISIBLE);
                    levelLabel4.setVisibility(View.VISIBLE);
                    levelLabel5.setVisibility(View.VISIBLE);
                    levelLabel6.setVisibility(View.VISIBLE);
                    level1Bar.setProgress(1);
                }

                // Example for non-hi languages: 4000 coins fall in the lowest tier, value 400,
                // shown as 400 with progress 400 * 0.00333333 = 1.33, truncated to 1.
                if (coin > 40000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.06, 15249.0, 0.0034);
                    } else {
                        coinValue = coin * 0.13;
                    }
                } else if (coin >= 30000 && coin <= 40000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.1, 11249.0, 0.0034);
                    } else {
                        coinValue = coin * 0.12;
                    }
                } else if (coin < 30000 && coin > 5000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.3, 2250.0, 0.0034);
                    } else {
                        coinValue = coin * 0.11;
                    }
                } else if (coin <= 5000) {
                    if (language.equals("hi")) {
                        coinValue = coin * 0.45 * 0.0034;
                    } else {
                        coinValue = coin * 0.1;
                    }
                }
                if (language.equals("hi")) {
                    double rounded = Math.floor(coinValue * 1000.0) / 1000.0;
                    coinPercentText.setText("" + rounded);
                    progressBar.setProgress((int) coinValue);
                    progressBar.setMax(100);
                } else {
                    int rounded = (int) (Math.floor(coinValue * 1000.0) / 1000.0);
                    coinPercentText.setText("" + rounded);
                    progressBar.setProgress((int) (coinValue * 0.00333333));
                    progressBar.setMax(100);
                }
            }
        }
        coinCursor.close();

        // Khởi tạo SDK AppLovin bằng AppLovinSdkInitializationConfiguration
        AppLovinSdkInitializationConfiguration initializationConfiguration = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY")
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build();
        AppLovinSdk.getInstance(this).initialize(initializationConfiguration, new MainSdkInitListener(this));

        // Khôi phục các bộ đếm ngược đã lưu trong ngày hôm nay
        SQLiteDatabase db = countdown1Db.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + countdown1Db.tableName, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // The second and third columns hold the seconds left and the save date. Example: a
                // row with 45 and today's date sets countdownText1 to end 45000 ms from now; a row
                // with 1, or with yesterday's date, is skipped.
                String time = cursor.getString(1);
                String date = cursor.getString(2);
                // parseInt throws on a non-numeric seconds value, which would abort the rest of
                // onCreate.
                int savedTime = Integer.parseInt(time);
                if (savedTime >= 2 && today.equals(date)) {
                    // The 1000L operand makes the multiplication long, so a large number of
                    // seconds cannot overflow int.
                    long deadline = savedTime * 1000L + SystemClock.elapsedRealtime();
                    delayedTaskScheduler.schedule(countdownText1, deadline, new ActionHandler(this, 26));
                }
            }
        }
        cursor.close();

        SQLiteDatabase db2 = countdown2Db.getWritableDatabase();
        // Same restore for countdownText2, with CountdownTickListener(this, 1) as callback.
        Cursor cursors2 = db2.rawQuery("select * from " + countdown2Db.tableName, null);
        if (cursors2.getCount() > 0) {
            while (cursors2.moveToNext()) {
                String time = cursors2.getString(1);
                String date = cursors2.getString(2);
                int savedTime = Integer.parseInt(time);
                if (savedTime >= 2 && today.equals(date)) {
                    long deadline = savedTime * 1000L + SystemClock.elapsedRealtime();
                    delayedTaskScheduler.schedule(countdownText2, deadline, new CountdownTickListener(this, 1));
                }
            }
        }
        cursors2.close();

        SQLiteDatabase db3 = countdown3Db.getWritableDatabase();
        // Same restore for countdownText3, with CountdownTickListenerAlt(this, 1) as callback.
        Cursor cursors3 = db3.rawQuery("select * from " + countdown3Db.tableName, null);
        if (cursors3.getCount() > 0) {
            while (cursors3.moveToNext()) {
                String time = cursors3.getString(1);
                String date = cursors3.getString(2);
                int savedTime = Integer.parseInt(time);
                if (savedTime >= 2 && today.equals(date)) {
                    long deadline = savedTime * 1000L + SystemClock.elapsedRealtime();
                    delayedTaskScheduler.schedule(countdownText3, deadline, new CountdownTickListenerAlt(this, 1));
                }
            }
        }
        cursors3.close();

        SQLiteDatabase db4 = countdown4Db.getWritableDatabase();
        // Same restore for countdownText4, with MainCountdownCallback(this, 1), the callback
        // scheduleCountdownTwo also uses.
        Cursor cursors4 = db4.rawQuery("select * from " + countdown4Db.tableName, null);
        if (cursors4.getCount() > 0) {
            while (cursors4.moveToNext()) {
                String time = cursors4.getString(1);
                String date = cursors4.getString(2);
                int savedTime = Integer.parseInt(time);
                if (savedTime >= 2 && today.equals(date)) {
                    long deadline = savedTime * 1000L + SystemClock.elapsedRealtime();
                    delayedTaskScheduler.schedule(countdownText4, deadline, new MainCountdownCallback(this, 1));
                }
            }
        }
        cursors4.close();

        // These views are looked up before the listeners are set on them below; setOnClickListener
        // on a missing id would throw NullPointerException.
        rewardLayoutOne = (LinearLayout) findViewById(R.id.reward_layout_one);
        rewardLayoutTwo = (LinearLayout) findViewById(R.id.reward_layout_two);
        rewardCard = (CardView) findViewById(R.id.reward_card2);
        checkInNotice = (CardView) findViewById(R.id.card_9);

        new BackgroundTask(this, 2).execute(new Void[0]);
        rewardLayoutOne.setOnClickListener(new MainClickListener(this, 0));
        remainingClicksText = (TextView) findViewById(R.id.remaining_clicks_text);
        rewardHintText = (TextView) findViewById(R.id.reward_hint_text);

        // Lấy SharedPreferences để lưu ngày và số lần nhấn
        lastClickPrefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        clickDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        String lastClickDate = lastClickPrefs.getString(DATE_KEY, "");
        String todayString = clickDateFormat.format(new Date());

        // Sang ngày mới thì đặt lại số lần nhấn về 0
        if (!lastClickDate.equals(todayString)) {
            // A stored date different from today resets the count to 0 and saves the new date and
            // count together, so only clicks from the same day add up.
            count = 0;
            SharedPreferences.Editor editor = lastClickPrefs.edit();
            editor.putString(DATE_KEY, todayString);
            editor.putInt(COUNT_KEY, count);
            editor.apply();
        } else {
            // Same day: the saved count is kept, 0 if the key is absent.
            count = lastClickPrefs.getInt(COUNT_KEY, 0);
        }

        // Tính số lần nhấn còn lại
        int remainingClicks = 35 - count;
        // Example: a count of 10 shows 25 remaining.
        remainingClicksText.setText("Số lần còn lại: " + remainingClicks);
        // Each view gets its own MainClickListener code; layouts seven and five use the reward
        // dialog listeners instead.
        rewardCard.setOnClickListener(new MainClickListener(this, 1));
        rewardLayoutFour.setOnClickListener(new MainClickListener(this, 2));
        rewardLayoutEight.setOnClickListener(new MainClickListener(this, 3));
        rewardLayoutNine.setOnClickListener(new MainClickListener(this, 4));
        rewardLayoutTwo.setOnClickListener(new MainClickListener(this, 5));
        lowPriceRewardButton.setOnClickListener(new MainClickListener(this, 6));
        rewardLayoutSix.setOnClickListener(new MainClickListener(this, 7));
        rewardLayoutSeven.setOnClickListener(new RewardDialogClickListener(this));
        rewardLayoutFive.setOnClickListener(new RewardDialogClickListenerAlt(this));
        rewardLayoutThree.setOnClickListener(new MainClickListener(this, 8));
        ((Button) findViewById(R.id.oldbtn)).setOnClickListener(new MainClickListener(this, 9));

        // Any existing timer is cancelled before a new one is assigned, so two timers do not
        // update the same status text.
        if (timerOne != null) {
            timerOne.cancel();
        }
        // Remaining = 43000 ms minus time since the saved start. Example: start 10000 and now
        // 30000 give 23000 ms. Zero or less means the reward is ready. A start later than the
        // clock (saved before a reboot) leaves at most the full cooldown, here and below.
        long remainingTimeOne = Math.min(43000L, 43000L - (SystemClock.elapsedRealtime() - time5s1Start));
        if (remainingTimeOne > 0L) {
            timerOne = new CooldownTimer(this, remainingTimeOne, 0).start();
        } else {
            statusText1.setText("Bạn có thể nhận");
        }

        if (timerTwo != null) {
            timerTwo.cancel();
        }
        // Same 43000 ms rule as the first cooldown, measured from time5s2Start.
        long remainingTimeTwo = Math.min(43000L, 43000L - (SystemClock.elapsedRealtime() - time5s2Start));
        if (remainingTimeTwo > 0L) {
            timerTwo = new CooldownTimer(this, remainingTimeTwo, 1).start();
        } else {
            statusText2.setText("Bạn có thể nhận");
        }

        if (timerThree != null) {
            timerThree.cancel();
        }
        // The last two cooldowns last 65000 ms. Example: a start of 0 with 100000 ms of uptime
        // gives 65000 - 100000 = -35000, so statusText3 shows the ready text at once.
        long remainingTimeThree = Math.min(65000L, 65000L - (SystemClock.elapsedRealtime() - time5s3Start));
        if (remainingTimeThree > 0L) {
            timerThree = new CooldownTimer(this, remainingTimeThree, 2).start();
        } else {
            statusText3.setText("Bạn có thể nhận");
        }

        // Same 65000 ms rule for the fourth cooldown. The return skips the ready text when the
        // timer starts.
        long remainingTimeFour = Math.min(65000L, 65000L - (SystemClock.elapsedRealtime() - time5s4Start));
        if (remainingTimeFour > 0L) {
            timerFour = new CooldownTimer(this, remainingTimeFour, 3).start();
            return;
        }
        statusText4.setText("Bạn có thể nhận");
    }

    @Override
    public final void onDestroy() {
        // Cancelling the banner timer, the banner, the cooldown timers and the once-a-second
        // timer stops ticks and ad callbacks that would otherwise touch the views of a destroyed
        // activity.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // Hủy bỏ bộ đếm thời gian khi Hoạt động bị phá hủy
        if (timerOne != null) {
            timerOne.cancel();
        }
        if (timerTwo != null) {
            timerTwo.cancel();
        }
        if (timerThree != null) {
            timerThree.cancel();
        }
        if (timerFour != null) {
            timerFour.cancel();
        }
        // Closes the coin helper opened by the last onResume, after the timers and the banner have
        // been stopped.
        coinDb.close();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-opens the coin database, closing the previous helper, and re-checks for a default
        // row on every resume. Balance changes written while the activity was paused then appear
        // on screen.
        coinDb.close();
        coinDb = new DbHelper(this);
        ensureCoinRow();
        // Reloads the balance and redraws tier and value the same way onCreate does. onResume
        // follows onCreate on every start, so the helper created in onCreate is replaced right
        // away.
        Cursor cursorcoin = coinDb.queryAll();
        if (cursorcoin.getCount() > 0) {
            while (cursorcoin.moveToNext()) {
                coinCountText.setText("" + cursorcoin.getString(1));
                int coin = Integer.parseInt(cursorcoin.getString(1));
                if (coin > 40000) {
                    if (coin > 40000 && coin <= 99999) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.VISIBLE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.GONE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                    } else if (coin >= 100000 && coin <= 149999) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.VISIBLE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.GONE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                    } else if (coin >= 150000 && coin < 200000) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.VISIBLE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.GONE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                        level5Bar.setProgress(1);
                    } else if (coin >= 230770) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.GONE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                        level3Bar.setProgress(1);
                        level4Bar.setProgress(1);
                        level5Bar.setProgress(1);
                        level6Bar.setProgress(1);
                    }
                } else if (coin >= 30000 && coin <= 40000) {
                    level1Icon.setVisibility(View.GONE);
                    level2Icon.setVisibility(View.GONE);
                    level3Icon.setVisibility(View.VISIBLE);
                    level4Icon.setVisibility(View.GONE);
                    level5Icon.setVisibility(View.GONE);
                    level6Icon.setVisibility(View.GONE);
                    level7Icon.setVisibility(View.GONE);
                    levelLabel1.setVisibility(View.VISIBLE);
                    levelLabel2.setVisibility(View.GONE);
                    levelLabel3.setVisibility(View.VISIBLE);
                    levelLabel4.setVisibility(View.VISIBLE);
                    levelLabel5.setVisibility(View.VISIBLE);
                    levelLabel6.setVisibility(View.VISIBLE);
                    level1Bar.setProgress(1);
                    level2Bar.setProgress(1);
                } else if (coin < 30000 && coin > 5000) {
                    level1Icon.setVisibility(View.GONE);
                    level2Icon.setVisibility(View.VISIBLE);
                    level3Icon.setVisibility(View.GONE);
                    level4Icon.setVisibility(View.GONE);
                    level5Icon.setVisibility(View.GONE);
                    level6Icon.setVisibility(View.GONE);
                    level7Icon.setVisibility(View.GONE);
                    levelLabel1.setVisibility(View.GONE);
                    levelLabel2.setVisibility(View.VISIBLE);
                    levelLabel3.setVisibility(View.VISIBLE);
                    levelLabel4.setVisibility(View.VISIBLE);
                    levelLabel5.setVisibility(View.VISIBLE);
                    levelLabel6.setVisibility(View.VISIBLE);
                    level1Bar.setProgress(1);
                }
                // The parsed value replaces the raw text set above, so forms such as 0050 show as
                // 50.
                coinCountText.setText("" + coin);

                // Example for non-hi languages: 35000 coins take the 12% rate, giving 4200, shown
                // as 4200 with progress 4200 * 0.00333333 = 13.99, truncated to 13.
                if (coin > 40000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.06, 15249.0, 0.0034);
                    } else {
                        coinValue = coin * 0.13;
                    }
                } else if (coin >= 30000 && coin <= 40000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.1, 11249.0, 0.0034);
                    } else {
                        coinValue = coin * 0.12;
                    }
                } else if (coin < 30000 && coin > 5000) {
                    if (language.equals("hi")) {
                        coinValue = MathUtils.computeCurve(coin, 0.3, 2250.0, 0.0034);
                    } else {
                        coinValue = coin * 0.11;
                    }
                } else if (coin <= 5000) {
                    if (language.equals("hi")) {
                        coinValue = coin * 0.45 * 0.0034;
                    } else {
                        coinValue = coin * 0.1;
                    }
                }
                if (language.equals("hi")) {
                    double rounded = Math.floor(coinValue * 1000.0) / 1000.0;
                    coinPercentText.setText("" + rounded);
                    progressBar.setProgress((int) coinValue);
                    progressBar.setMax(100);
                } else {
                    int rounded = (int) (Math.floor(coinValue * 1000.0) / 1000.0);
                    coinPercentText.setText("" + rounded);
                    progressBar.setProgress((int) (coinValue * 0.00333333));
                    progressBar.setMax(100);
                }
            }
        }
        cursorcoin.close();
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // The payout follows rewardType as it is when the reward arrives, so the type has to be
        // set before the ad is shown.
        int type = rewardType;
        if (type == 0) {
            // The dialog is shown before the coins are added. If the balance update throws, the
            // dialog stays up, no countdown starts and rewardReadyA keeps its value.
            showRewardDialog();
            addRewardedCoins();
            // Type 0 sets a deadline 120000 ms ahead on countdownText1.
            long endTime = SystemClock.elapsedRealtime() + 120000L;
            delayedTaskScheduler.schedule(countdownText1, endTime, new CountdownTickListener(this, 0));
            rewardReadyA = 0;
            return;
        }
        if (type == 1) {
            showRewardDialog();
            addRewardedCoins();
            // Type 1 sets a deadline 80000 ms ahead on countdownText2; other types do nothing
            // here.
            long endTime = SystemClock.elapsedRealtime() + 80000L;
            delayedTaskScheduler.schedule(countdownText2, endTime, new CountdownTickListenerAlt(this, 0));
            rewardReadyB = 0;
        }
    }

    // Chèn dòng mặc định nếu cơ sở dữ liệu xu còn rỗng
    public final void ensureCoinRow() {
        // Called right after each creation of coinDb in onCreate and onResume, so later queries
        // find a row. A null cursor counts as empty and gets the default row.
        Cursor cursor = coinDb.queryAll();
        if (cursor != null && cursor.getCount() > 0) {
            Log.d("TMainActivity", "Cơ sở dữ liệu không rỗng");
        } else {
            Log.d("TMainActivity", "Cơ sở dữ liệu rỗng");
            coinDb.insertDefaultRow();
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    public final void showRewardDialog() {
        // A new dialog is built on every call and no reference is kept, so each reward shows its
        // own dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogLayout = getLayoutInflater().inflate(R.layout.reward_dialog_index, null);
        // The transparent window background leaves only the drawing of reward_dialog_index
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(dialogLayout);
        TextView resultText = (TextView) dialogLayout.findViewById(R.id.result_text);
        TextView resultTexts = (TextView) dialogLayout.findViewById(R.id.result_texts);
        TextView rewardCoinText = (TextView) dialogLayout.findViewById(R.id.reward_coin_text);

        // Both reward types set the same text.
        if (rewardType == 0) {
            rewardCoinText.setText("+ 1** Coin");
        } else if (rewardType == 1) {
            rewardCoinText.setText("+ 1** Coin");
        }

        LinearLayout closeIcon = (LinearLayout) dialogLayout.findViewById(R.id.close_icon);
        LinearLayout coinButton = (LinearLayout) dialogLayout.findViewById(R.id.coin_button);
        LinearLayout newCoinButton = (LinearLayout) dialogLayout.findViewById(R.id.new_coin_button);
        ImageView taskImage = (ImageView) dialogLayout.findViewById(R.id.task_image);

        // Only coinButton gets a listener here. With setCancelable(false), back presses and
        // outside touches do not close the dialog.
        coinButton.setOnClickListener(new DialogClickListener(dialog, 6));

        dialog.setCancelable(false);
        dialog.show();
    }

    public final MaxNativeAdView createNativeAdView() {
        // The binder maps ids in native_ad_layouts to the title, body, advertiser, icon, media,
        // options and call-to-action parts of a MAX native ad. A new view is built on each call.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_ad_layouts)
                .setTitleTextViewId(R.id.ad_headline)
                .setBodyTextViewId(R.id.ad_body)
                .setAdvertiserTextViewId(R.id.ad_advertiser)
                .setIconImageViewId(R.id.ad_app_icon)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build();

        return new MaxNativeAdView(binder, this);
    }

    public final void addCoin() {
        // Adds exactly one to the preferences balance, shows it, and saves it with apply, which
        // writes to disk in the background. The database balance is left unchanged.
        coinBalance++;
        coinTextView.setText(String.valueOf(coinBalance));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("coin", coinBalance);
        editor.apply();
    }

    // Cộng xu thưởng theo loại quảng cáo: 110 xu cho loại 0, 80 xu cho loại 1
    public final void addRewardedCoins() {
        // Types other than 0 and 1 match neither branch and change nothing.
        int type = rewardType;
        if (type == 0) {
            Cursor cursor = coinDb.queryAll();
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Example: 29950 plus 110 is 30060, moving the display into the 30000 to 40000
                    // tier with icon 3 and two bars.
                    String updatedValue = String.valueOf(Integer.parseInt(cursor.getString(1)) + 110);
                    coinDb.updateValue(updatedValue);
                    coinCountText.setText("" + updatedValue);
                    int coin = Integer.parseInt(updatedValue);
                    if (coin > 40000) {
                        if (coin > 40000 && coin <= 99999) {
                            level1Icon.setVisibility(View.GONE);
                            level2Icon.setVisibility(View.GONE);
                            level3Icon.setVisibility(View.GONE);
                            level4Icon.setVisibility(View.VISIBLE);
                            level5Icon.setVisibility(View.GONE);
                            level6Icon.setVisibility(View.GONE);
                            level7Icon.setVisibility(View.GONE);
                            levelLabel1.setVisibility(View.VISIBLE);
                            levelLabel2.setVisibility(View.VISIBLE);
                            levelLabel3.setVisibility(View.GONE);
                            levelLabel4.setVisibility(View.VISIBLE);
                            levelLabel5.setVisibility(View.VISIBLE);
                            levelLabel6.setVisibility(View.VISIBLE);
                            level1Bar.setProgress(1);
                            level2Bar.setProgress(1);
                            level3Bar.setProgress(1);
                        } else if (coin >= 100000 && coin <= 149999) {
                            level1Icon.setVisibility(View.GONE);
                            level2Icon.setVisibility(View.GONE);
                            level3Icon.setVisibility(View.GONE);
                            level4Icon.setVisibility(View.GONE);
                            level5Icon.setVisibility(View.VISIBLE);
                            level6Icon.setVisibility(View.GONE);
                            level7Icon.setVisibility(View.GONE);
                            levelLabel1.setVisibility(View.VISIBLE);
                            levelLabel2.setVisibility(View.VISIBLE);
                            levelLabel3.setVisibility(View.VISIBLE);
                            levelLabel4.setVisibility(View.GONE);
                            levelLabel5.setVisibility(View.VISIBLE);
                            levelLabel6.setVisibility(View.VISIBLE);
                            level1Bar.setProgress(1);
                            level2Bar.setProgress(1);
                            level3Bar.setProgress(1);
                            level4Bar.setProgress(1);
                        } else if (coin >= 150000 && coin < 200000) {
                            level1Icon.setVisibility(View.GONE);
                            level2Icon.setVisibility(View.GONE);
                            level3Icon.setVisibility(View.GONE);
                            level4Icon.setVisibility(View.GONE);
                            level5Icon.setVisibility(View.GONE);
                            level6Icon.setVisibility(View.VISIBLE);
                            level7Icon.setVisibility(View.GONE);
                            levelLabel1.setVisibility(View.VISIBLE);
                            levelLabel2.setVisibility(View.VISIBLE);
                            levelLabel3.setVisibility(View.VISIBLE);
                            levelLabel4.setVisibility(View.VISIBLE);
                            levelLabel5.setVisibility(View.GONE);
                            levelLabel6.setVisibility(View.VISIBLE);
                            level1Bar.setProgress(1);
                            level2Bar.setProgress(1);
                            level3Bar.setProgress(1);
                            level4Bar.setProgress(1);
                            level5Bar.setProgress(1);
                        } else if (coin >= 230770) {
                            level1Icon.setVisibility(View.GONE);
                            level2Icon.setVisibility(View.GONE);
                            level3Icon.setVisibility(View.GONE);
                            level4Icon.setVisibility(View.GONE);
                            level5Icon.setVisibility(View.GONE);
                            level6Icon.setVisibility(View.GONE);
                            levelLabel1.setVisibility(View.VISIBLE);
                            levelLabel2.setVisibility(View.VISIBLE);
                            levelLabel3.setVisibility(View.VISIBLE);
                            levelLabel4.setVisibility(View.VISIBLE);
                            levelLabel5.setVisibility(View.VISIBLE);
                            levelLabel6.setVisibility(View.GONE);
                            level1Bar.setProgress(1);
                            level2Bar.setProgress(1);
                            level3Bar.setProgress(1);
                            level4Bar.setProgress(1);
                            level5Bar.setProgress(1);
                            level6Bar.setProgress(1);
                        }
                    } else if (coin >= 30000 && coin <= 40000) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.VISIBLE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.GONE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                    } else if (coin < 30000 && coin > 5000) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.VISIBLE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.GONE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                    }

                    if (coin > 40000) {
                        if (language.equals("hi")) {
                            coinValue = MathUtils.computeCurve(coin, 0.06, 15249.0, 0.0034);
                        } else {
                            coinValue = coin * 0.13;
                        }
                    } else if (coin >= 30000 && coin <= 40000) {
                        if (language.equals("hi")) {
                            coinValue = MathUtils.computeCurve(coin, 0.1, 11249.0, 0.0034);
                        } else {
                            coinValue = coin * 0.12;
                        }
                    } else if (coin < 30000 && coin > 5000) {
                        if (language.equals("hi")) {
                            coinValue = MathUtils.computeCurve(coin, 0.3, 2250.0, 0.0034);
                        } else {
                            coinValue = coin * 0.11;
                        }
                    } else if (coin <= 5000) {
                        if (language.equals("hi")) {
                            coinValue = coin * 0.45 * 0.0034;
                        } else {
                            coinValue = coin * 0.1;
                        }
                    }
                    if (language.equals("hi")) {
                        double rounded = Math.floor(coinValue * 1000.0) / 1000.0;
                        coinPercentText.setText("" + rounded);
                        progressBar.setProgress((int) coinValue);
                        progressBar.setMax(100);
                    } else {
                        int rounded = (int) (Math.floor(coinValue * 1000.0) / 1000.0);
                        coinPercentText.setText("" + rounded);
                        progressBar.setProgress((int) (coinValue * 0.00333333));
                        progressBar.setMax(100);
                    }
                }
            }
            // Closed after the loop; an exception thrown inside the loop skips this line.
            cursor.close();
        } else if (type == 1) {
            Cursor cursor = coinDb.queryAll();
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Example: 40000 plus 80 is 40080, moving from the 30000 to 40000 tier to
                    // 40001 to 99999: icon 4, three bars, and for non-hi languages 13% gives
                    // 5210.4, shown as 5210 with progress 17.
                    String updatedValue = String.valueOf(Integer.parseInt(cursor.getString(1)) + 80);
                    coinDb.updateValue(updatedValue);
                    coinCountText.setText("" + updatedValue);
                    int coin = Integer.parseInt(updatedValue);
                    if (coin > 40000) {
                        if (coin > 40000 && coin <= 99999) {
                            level1Icon.setVisibility(View.GONE);
                            level2Icon.setVisibility(View.GONE);
                            level3Icon.setVisibility(View.GONE);
                            level4Icon.setVisibility(View.VISIBLE);
                            level5Icon.setVisibility(View.GONE);
                            level6Icon.setVisibility(View.GONE);
                            level7Icon.setVisibility(View.GONE);
                            levelLabel1.setVisibility(View.VISIBLE);
                            levelLabel2.setVisibility(View.VISIBLE);
                            levelLabel3.setVisibility(View.GONE);
                            levelLabel4.setVisibility(View.VISIBLE);
                            levelLabel5.setVisibility(View.VISIBLE);
                            levelLabel6.setVisibility(View.VISIBLE);
                            level1Bar.setProgress(1);
                            level2Bar.setProgress(1);
                            level3Bar.setProgress(1);
                        } else if (coin >= 100000 && coin <= 149999) {
                            level1Icon.setVisibility(View.GONE);
                            level2Icon.setVisibility(View.GONE);
                            level3Icon.setVisibility(View.GONE);
                            level4Icon.setVisibility(View.GONE);
                            level5Icon.setVisibility(View.VISIBLE);
                            level6Icon.setVisibility(View.GONE);
                            level7Icon.setVisibility(View.GONE);
                            levelLabel1.setVisibility(View.VISIBLE);
                            levelLabel2.setVisibility(View.VISIBLE);
                            levelLabel3.setVisibility(View.VISIBLE);
                            levelLabel4.setVisibility(View.GONE);
                            levelLabel5.setVisibility(View.VISIBLE);
                            levelLabel6.setVisibility(View.VISIBLE);
                            level1Bar.setProgress(1);
                            level2Bar.setProgress(1);
                            level3Bar.setProgress(1);
                            level4Bar.setProgress(1);
                        } else if (coin >= 150000 && coin < 200000) {
                            level1Icon.setVisibility(View.GONE);
                            level2Icon.setVisibility(View.GONE);
                            level3Icon.setVisibility(View.GONE);
                            level4Icon.setVisibility(View.GONE);
                            level5Icon.setVisibility(View.GONE);
                            level6Icon.setVisibility(View.VISIBLE);
                            level7Icon.setVisibility(View.GONE);
                            levelLabel1.setVisibility(View.VISIBLE);
                            levelLabel2.setVisibility(View.VISIBLE);
                            levelLabel3.setVisibility(View.VISIBLE);
                            levelLabel4.setVisibility(View.VISIBLE);
                            levelLabel5.setVisibility(View.GONE);
                            levelLabel6.setVisibility(View.VISIBLE);
                            level1Bar.setProgress(1);
                            level2Bar.setProgress(1);
                            level3Bar.setProgress(1);
                            level4Bar.setProgress(1);
                            level5Bar.setProgress(1);
                        } else if (coin >= 230770) {
                            level1Icon.setVisibility(View.GONE);
                            level2Icon.setVisibility(View.GONE);
                            level3Icon.setVisibility(View.GONE);
                            level4Icon.setVisibility(View.GONE);
                            level5Icon.setVisibility(View.GONE);
                            level6Icon.setVisibility(View.GONE);
                            levelLabel1.setVisibility(View.VISIBLE);
                            levelLabel2.setVisibility(View.VISIBLE);
                            levelLabel3.setVisibility(View.VISIBLE);
                            levelLabel4.setVisibility(View.VISIBLE);
                            levelLabel5.setVisibility(View.VISIBLE);
                            levelLabel6.setVisibility(View.GONE);
                            level1Bar.setProgress(1);
                            level2Bar.setProgress(1);
                            level3Bar.setProgress(1);
                            level4Bar.setProgress(1);
                            level5Bar.setProgress(1);
                            level6Bar.setProgress(1);
                        }
                    } else if (coin >= 30000 && coin <= 40000) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.GONE);
                        level3Icon.setVisibility(View.VISIBLE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.VISIBLE);
                        levelLabel2.setVisibility(View.GONE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                        level2Bar.setProgress(1);
                    } else if (coin < 30000 && coin > 5000) {
                        level1Icon.setVisibility(View.GONE);
                        level2Icon.setVisibility(View.VISIBLE);
                        level3Icon.setVisibility(View.GONE);
                        level4Icon.setVisibility(View.GONE);
                        level5Icon.setVisibility(View.GONE);
                        level6Icon.setVisibility(View.GONE);
                        level7Icon.setVisibility(View.GONE);
                        levelLabel1.setVisibility(View.GONE);
                        levelLabel2.setVisibility(View.VISIBLE);
                        levelLabel3.setVisibility(View.VISIBLE);
                        levelLabel4.setVisibility(View.VISIBLE);
                        levelLabel5.setVisibility(View.VISIBLE);
                        levelLabel6.setVisibility(View.VISIBLE);
                        level1Bar.setProgress(1);
                    }

                    if (coin > 40000) {
                        if (language.equals("hi")) {
                            coinValue = MathUtils.computeCurve(coin, 0.06, 15249.0, 0.0034);
                        } else {
                            coinValue = coin * 0.13;
                        }
                    } else if (coin >= 30000 && coin <= 40000) {
                        if (language.equals("hi")) {
                            coinValue = MathUtils.computeCurve(coin, 0.1, 11249.0, 0.0034);
                        } else {
                            coinValue = coin * 0.12;
                        }
                    } else if (coin < 30000 && coin > 5000) {
                        if (language.equals("hi")) {
                            coinValue = MathUtils.computeCurve(coin, 0.3, 2250.0, 0.0034);
                        } else {
                            coinValue = coin * 0.11;
                        }
                    } else if (coin <= 5000) {
                        if (language.equals("hi")) {
                            coinValue = coin * 0.45 * 0.0034;
                        } else {
                            coinValue = coin * 0.1;
                        }
                    }
                    if (language.equals("hi")) {
                        double rounded = Math.floor(coinValue * 1000.0) / 1000.0;
                        coinPercentText.setText("" + rounded);
                        progressBar.setProgress((int) coinValue);
                        progressBar.setMax(100);
                    } else {
                        int rounded = (int) (Math.floor(coinValue * 1000.0) / 1000.0);
                        coinPercentText.setText("" + rounded);
                        progressBar.setProgress((int) (coinValue * 0.00333333));
                        progressBar.setMax(100);
                    }
                }
            }
            // Closed after the loop, as in the type 0 branch.
            cursor.close();
        }
    }

    /**
     * Click, collapse, display and expand callbacks need no handling here; the listener interfaces
     * require the methods.
     */
    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    /**
     * Revenue reports from MaxAdRevenueListener arrive here and are ignored.
     */
    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
    }
}
