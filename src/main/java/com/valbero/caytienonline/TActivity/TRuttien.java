package com.valbero.caytienonline.TActivity;

import callbacks.Callback;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.firebase.auth.FirebaseAuth;
import com.valbero.caytienonline.R;

import base.HostActivity;

import calc.MathUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import app.task.TaskRunnable;

import auth.AuthUserHolder;

import account.AuthUser;

import ads.TimerPostTask;

import database.DatabaseRef;
import database.DatabaseProvider;

import listeners.DataCallback;
import app.listeners.MenuClickListener;
import app.listeners.InterstitialInitListener;

import app.db.DbHelper;

/**
 * Ad load retries back off through retryAttempt, which is reset on every successful load.
 */
public class TRuttien extends HostActivity implements MaxAdListener {

    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;
    public int amount;
    public LinearLayout firstLayout, secondLayout,thirdLayout,fourthLayout,fifthLayout;

    public double earnings;
    public Button firstButton, secondButton,thirdButton,listButton;
    public int coin = 0;
    public SharedPreferences viewPrefs;
    public TextView nameText;
    public SharedPreferences historyPrefs;
    public DatabaseRef dataRef;
    public DatabaseRef sectRef;
    public String userId;
    public int pendingCount = 0;
    public String tempText = "";
    public String accountText, bankAccount, phoneNumber;

    public final int requestCode = 42;
    public DatabaseProvider firebaseDatabase;
    public String stringA,stringB,stringC,stringD,stringE;
    // Khai báo các biến giao diện
    public TextView amountText, earningsText, remainingText;
    public Button actionButton, claimButton, refreshButton, limitButton, firstActionButton, secondActionButton;
    public Spinner firstSpinner,secondSpinner,thirdSpinner;
    public SQLiteDatabase database;

    public ArrayList items;
    public ArrayAdapter adapter;
    public ListView listView;
    public String currentDate; // Ngày hiện tại
    public Handler handler;
    public Timer timer;
    public SharedPreferences prefs;
    public int clickCount;
    public String language;
    public LinearLayout languageLayout;
    public TextView languageText;
    public DbHelper dbHelper;

    @Override
    public void onBackPressed() {
        super.onBackPressed(); // Gọi phương thức của lớp cha

        // Hiển thị quảng cáo khi người dùng quay lại
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd(); // Hiển thị quảng cáo
        }

        // Kết thúc Activity sau khi quảng cáo đã được hiển thị
        finish(); // Kết thúc Activity
    }
    /**
     * Builds the withdrawal screen: reads saved values, prepares the local databases, fetches
     * remote data at most once per day, and shows the stored amount with its computed payout.
     */
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truttien);

        viewPrefs = getSharedPreferences("viewqc", MODE_PRIVATE);
        coin = viewPrefs.getInt("coin", 0);
        findViewById(R.id.menu_button).setOnClickListener(new MenuClickListener(this, 10));
        languageText = findViewById(R.id.language_text);
        languageLayout = findViewById(R.id.language_layout);
        Configuration config = getResources().getConfiguration(); // Lấy cấu hình hiện tại của thiết bị
        language = config.locale.getLanguage(); // Lấy mã ngôn ngữ đang sử dụng

        historyPrefs = getSharedPreferences("showlichsugannhat", MODE_PRIVATE);
        String nameshowlichsugannhat = historyPrefs.getString("nameshowlichsugannhat", "");

        // Lấy uid của người dùng hiện tại
        AuthUserHolder currentUser = FirebaseAuth.getInstance().getCurrentUser();
        userId = currentUser != null ? ((AuthUser) currentUser).getUid() : null;

        Integer.toString(amount);

        findViewById(R.id.lichsu).setOnClickListener(new MenuClickListener(this, 13));

        listView = findViewById(R.id.listView);
        listButton = findViewById(R.id.button_show_list);
        items = new ArrayList();
        adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        // Khởi tạo cơ sở dữ liệu SQLite
        database = openOrCreateDatabase("ruttien.db", MODE_PRIVATE, null);
        // Tạo bảng nếu chưa tồn tại
        try {
            // No IF NOT EXISTS, so on every launch after the first this throws; the catch below
            // lets onCreate continue.
            String tableLop = "CREATE TABLE tbllop(malop TEXT primary key ,tenlop TEXT, siso INTEGER)";
            database.execSQL(tableLop);
        } catch (Exception e) {
            Log.e("Error", "Table đã tồn tại");
        }
        // Lấy ngày hiện tại
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY")
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build();

        AppLovinSdk.getInstance(this).initialize(initConfig, new InterstitialInitListener(this));
        // Bước 1: Khởi tạo SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("tai1lantrongngay2caytien", MODE_PRIVATE);
        // Bước 2: Lấy ngày hiện tại
        int todays = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Bước 3: Kiểm tra lần tải cuối cùng
        int lastDownloadedDay = sharedPreferences.getInt("lastDownloadedDay2caytien", -1);
        // Bước 4: Nếu ngày hiện tại khác với lần tải cuối, thì mới tải dữ liệu
        if (lastDownloadedDay != todays) {
            // Cập nhật lại giá trị vào SharedPreferences
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The day is stored before the listener is attached, so a fetch that fails is not
            // retried until the day changes.
            editor.putInt("lastDownloadedDay2caytien", todays);
            editor.apply();
            // Bước 1: Lấy dữ liệu từ Firebase
            DatabaseProvider firebaseDatabase = DatabaseProvider.getInstance();
            // Tạo một DatabaseReference cho nút mà bạn muốn truy cập
            firebaseDatabase.ref("Capnhatnew").setListener(new Callback(this, 29));
        }

        claimButton = findViewById(R.id.btn_rutnew);
        nameText = findViewById(R.id.name_hien_thi_new);
       firstButton = findViewById(R.id.button);
       secondButton = findViewById(R.id.button2);
        thirdButton = findViewById(R.id.button3);
       firstActionButton = findViewById(R.id.btn_menu);
       secondActionButton = findViewById(R.id.button_ruttien);
        nameText.setText(nameshowlichsugannhat + "");

        firstActionButton.setOnClickListener(new MenuClickListener(this,14));

        secondActionButton.setOnClickListener(new MenuClickListener(this,15));
        secondButton.setOnClickListener(new MenuClickListener(this,16));
        thirdButton.setOnClickListener(new MenuClickListener(this,17));
        firstButton.setOnClickListener(new MenuClickListener(this,18));
        findViewById(R.id.BackXu).setOnClickListener(new MenuClickListener(this,0));

        amountText = findViewById(R.id.text_new);
        earningsText = findViewById(R.id.tienvemoi);
        actionButton = findViewById(R.id.button_xacnhanruttien);
        refreshButton = findViewById(R.id.refresh_showdata);
        firstLayout = findViewById(R.id.boxDan500vip);
        secondLayout = findViewById(R.id.boxDan100vip);
        thirdLayout = findViewById(R.id.boxcc);
        fourthLayout = findViewById(R.id.boxhindi);
        fifthLayout=findViewById(R.id.boxgala12);
        findViewById(R.id.navBar12).setOnClickListener(new MenuClickListener(this,1));
        // ẨN NÚT KHI NGÔN NGỮ HINDI
        if(language.equals("hi"))
        {
            languageLayout.setVisibility(View.GONE); // Ẩn nút đổi ngôn ngữ
            languageText.setVisibility(View.GONE); // Ẩn văn bản
        }

        dbHelper = new DbHelper(this);

        // Kiểm tra xem bảng có dữ liệu hay không
        Cursor cursor = dbHelper.readAll();
        // Seeds only when the table reads back empty or null; the cursor is closed only when one
        // was returned.
        if (cursor == null || cursor.getCount() <= 0) {
            // Nếu không có dữ liệu, seed dữ liệu
            dbHelper.seedTable();
        }
        if (cursor != null) {
            cursor.close();
        }


        // Hiển thị dữ liệu đã lưu trong cơ sở dữ liệu lên giao diện
        Cursor cursor1 = dbHelper.readAll();
        if (cursor1.getCount() > 0) {
            // Every row overwrites amount and both texts, so the last row is the one shown.
            while (cursor1.moveToNext()) {
                amountText.setText("" + cursor1.getString(1));
                // Column 1 must hold a whole number; anything else makes parseInt throw
                // NumberFormatException.
                amount = Integer.parseInt(cursor1.getString(1));
                amountText.setText("" + amount);
                // Bands cover every int: above 40000, 30000 to 40000 inclusive, 5001 to 29999, and
                // 5000 or less. Outside Hindi the rate is 13%, 12%, 11% or 10%, e.g. 50000 gives
                // 6500.0.
                if (amount > 40000) {
                    if(language.equals("hi"))
                    {
                        languageLayout.setVisibility(View.GONE); // Ẩn nút đổi ngôn ngữ
                        languageText.setVisibility(View.GONE); // Ẩn văn bản
                        earnings = MathUtils.computeEarnings(amount,0.06,15249.0,0.0034);
                    }
                    else
                    {
                        earnings = amount * 0.13;
                    }

                } else if (amount >= 30000 && amount <= 40000) {
                    if(language.equals("hi"))
                    {
                        earnings = MathUtils.computeEarnings(amount,0.1,11249.0,0.0034);
                    }
                    else
                    {
                        earnings = amount * 0.12;
                    }

                } else if (amount < 30000 && amount > 5000) {
                    if(language.equals("hi"))
                    {
                        earnings = MathUtils.computeEarnings(amount,0.3,2250.0,0.0034);
                    }
                    else
                    {
                        earnings = amount * 0.11;
                    }

                } else if (amount <= 5000) {
                    if(language.equals("hi"))
                    {
                        // For Hindi the smallest band multiplies by 0.45 and then 0.0034, e.g.
                        // 1000 gives 1.53.
                        earnings = amount * 0.45*0.0034;
                    }
                    else
                    {
                        earnings = amount * 0.10;
                    }

                }

                if (language.equals("hi")) {
                    // Giữ nguyên số lẻ cho tiếng Hindi
                    double truncatedEarnings = Math.floor(earnings * 1000) / 1000; // Lấy 3 chữ số thập phân và cắt tỉ đi phần còn lại
                    earningsText.setText("" + truncatedEarnings);
                } else {
                    // Làm tròn số cho ngôn ngữ khác
                    int wholeEarnings = (int) (Math.floor(earnings * 1000) / 1000);
                    earningsText.setText("" + wholeEarnings);

                }
            }
        }
        cursor1.close();


        handler = new Handler();
        timer = new Timer();
        // First run is immediate, then every 1000 ms on the Timer's own thread.
        timer.scheduleAtFixedRate(new TimerPostTask(this, 1), 0, 1000); // Chạy mỗi 1 giây


       limitButton = findViewById(R.id.Test);
       remainingText = findViewById(R.id.RemainingClicks);

        prefs = getSharedPreferences("MyPrefsFilexxx", MODE_PRIVATE);
        clickCount = canClaimToday() ? 0 : prefs.getInt("clickCountxx", 0);

        // Hiển thị số lượt click còn lại
        remainingText.setText("Số lần còn lại: " + (1 - clickCount));

        if (canClaimToday()) {
            limitButton.setEnabled(true);
        } else {
            limitButton.setEnabled(false);
            remainingText.setText("Chỉ được click một lần trong ngày!");
        }

        limitButton.setOnClickListener(new MenuClickListener(this,2));

        listButton.setOnClickListener(new MenuClickListener(this,3));
        claimButton.setOnClickListener(new MenuClickListener(this,4));

        findViewById(R.id.buttondelete).setOnClickListener(new MenuClickListener(this,5));

        refreshButton.setOnClickListener(new MenuClickListener(this,6));
        actionButton.setOnClickListener(new MenuClickListener(this,7));

        // Chỉ hiển thị `fourthLayout` nếu ngôn ngữ là hindi khi mở ứng dụng
        if (language.equals("hi")) {
            fourthLayout.setVisibility(View.VISIBLE);
            firstLayout.setVisibility(View.GONE);   // Ẩn firstLayout
            secondLayout.setVisibility(View.GONE);  // Ẩn secondLayout
            thirdLayout.setVisibility(View.GONE);   // Ẩn thirdLayout
        }

        firstLayout.setOnClickListener(new MenuClickListener(this,8));

        secondLayout.setOnClickListener(new MenuClickListener(this,9));

        thirdLayout.setOnClickListener(new MenuClickListener(this,11));

        fourthLayout.setOnClickListener(new MenuClickListener(this,12));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the once-a-second refresh so that it does not outlive the screen, and closes
        // the screen's withdrawal history database.
        timer.cancel();
        database.close();
    }

    // Đồng bộ dữ lịch sử rút tiền trên web qua sqlite
    public static void syncRecords(TRuttien self) {
        DatabaseProvider.getInstance().ref("users");
        AuthUserHolder userHolder = FirebaseAuth.getInstance().getCurrentUser();
        if (userHolder != null) {
            String uid = ((AuthUser) userHolder).getUid();
            DatabaseRef classesRefs = DatabaseProvider.getInstance().ref("users").child(uid).child("sect");
            // Stored on the activity so the loop and the callbacks share the same reference.
            self.sectRef = classesRefs;

            Cursor cursor = self.dbHelper.readAll(); // Hàm truy vấn đọc dữ liệu từ SQLite
            // Kiểm tra xem con trỏ có chứa bản ghi nào hay không
            if (cursor.getCount() > 0) {
                // Each row starts its own asynchronous write; results arrive through a separate
                // DataCallback in mode 1.
                while (cursor.moveToNext()) {
                    DatabaseRef sectRef = self.sectRef;
                    String storedAmount = cursor.getString(1);
                    DataCallback callback = new DataCallback(self, 1);
                    sectRef.load(storedAmount, callback);
                }
            }
            cursor.close();
        }

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {


        retryAttempt++;
        // Delay is 2 to the power of the attempt count, capped at 6: 2 s, 4 s, 8 s and so on up to
        // 64 s.
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        new Handler().postDelayed(new TaskRunnable(this, 11), delay);


    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display queues a fresh load so the next show has an ad ready.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) { }

    @Override
    public void onAdClicked(MaxAd ad) { }

    @Override
    public void onAdHidden(MaxAd ad) {
        // An interstitial can be shown only once, so closing it triggers loading the next one.
        interstitialAd.loadAd();
    }
    // Kiểm tra xem người dùng có thể lấy phần thưởng hôm nay không
    public boolean canClaimToday() {
        // Uses yyyy-MM-dd, not the dd-MM-yyyy of the currentDate field; the saved value must use
        // this same format to match.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String lastClickDate = prefs.getString("lastClickDatexx", "");

        // Kiểm tra xem ngày hôm nay có khác với ngày lưu không
        String currentDate = sdf.format(new Date());
        // With nothing saved the default is an empty string, which never equals a date, so the
        // first check returns true.
        return !currentDate.equals(lastClickDate);
    }

    /**
     * Writes "0" to users/uid/sect and reports to a mode-0 DataCallback; does nothing when no
     * user is signed in.
     */
    public static void loadSect(TRuttien self) {
        FirebaseAuth auth;
        DatabaseProvider.getInstance().ref("users");

        // Khởi tạo FirebaseAuth
        auth = FirebaseAuth.getInstance();

        // Lấy user hiện tại
        AuthUserHolder user = auth.getCurrentUser();


        if (user != null) {
            // Lấy uid của người dùng hiện tại
            String uid = ((AuthUser) user).getUid();
            // Truy cập đến đường dẫn của các lớp trong Firebase
            DatabaseRef classesRefs = DatabaseProvider.getInstance().ref("users").child(uid).child("sect");
            self.sectRef = classesRefs;

            DataCallback callback = new DataCallback(self, 0);
            classesRefs.load("0",callback);

        }
    }

    /**
     * Saves the name that onCreate reads back into nameText on the next launch; apply writes in
     * the background.
     */
    public static void saveName(TRuttien self, String name) {
        SharedPreferences.Editor editor = self.historyPrefs.edit();

        editor.putString("nameshowlichsugannhat", name);
        editor.apply();
    }


}
