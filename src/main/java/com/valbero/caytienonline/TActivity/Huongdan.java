/*
 * Guide screen that shows how many coin restores remain today. Daily usage lives in
 * SharedPreferences MyPrefsx: lastClickDatex holds the date of the last restore and clickCountx
 * its count, and a new date makes the count start again at 0. A PAG banner loads into
 * bannerContainer, and four buttons share TutorialClickListener, told apart by kinds 0 to 3.
 */
package com.valbero.caytienonline.TActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.valbero.caytienonline.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ads.BannerLoadListener;
import app.db.DbHelper;
import app.listeners.TutorialClickListener;
import base.HostActivity;

/**
 * Guide screen: rating link, back, the rewards screen and a once-a-day coin restore.
 */
public class Huongdan extends HostActivity {
    public static int startValue;
    public FrameLayout bannerContainer;
    public int clickCount;
    public SharedPreferences prefs;
    public TextView remainingText;
    public DbHelper database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huongdan);
        database = new DbHelper(this);
        prefs = getSharedPreferences("MyPrefsx", MODE_PRIVATE);
        // A new day starts with the restore unused.
        clickCount = canClickToday() ? 0 : prefs.getInt("clickCountx", 0);
        remainingText = findViewById(R.id.remaining_text);
        // One restore a day: the text shows 1 when unused today and 0 once clickCount is 1.
        remainingText.setText("Số lần còn lại: " + (1 - clickCount));
        bannerContainer = findViewById(R.id.bannerContainer);
        PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_SLOT_ID", new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new BannerLoadListener(this, 2));
        findViewById(R.id.rate_button).setOnClickListener(new TutorialClickListener(this, 0));
        findViewById(R.id.BackXu).setOnClickListener(new TutorialClickListener(this, 1));
        findViewById(R.id.rewards_button).setOnClickListener(new TutorialClickListener(this, 2));
        findViewById(R.id.restore_button).setOnClickListener(new TutorialClickListener(this, 3));
    }

    // Chưa khôi phục hôm nay thì được bấm
    public final boolean canClickToday() {
        // Formats today as yyyy-MM-dd in local time, so the key changes at local midnight and any
        // stored date from another day counts as a new day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        return !today.equals(prefs.getString("lastClickDatex", ""));
    }
}
