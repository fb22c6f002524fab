/*
 * Runs one of several background jobs chosen by mode, with owner cast to a different type per
 * mode. Mode 0 builds the ad page URL from an AdController's request data and loads it into the
 * controller's WebView. Mode 1 measures how much of a ScratchView bitmap region is cleared and,
 * once a third is reached, credits coins in the reward activity. Mode 2 and any higher mode fetch
 * the current date as JSON from a remote time API and compare it with the device date, showing a
 * check-in notice on TMainActivity or updating the TDiemdanh check-in text. doInBackground runs
 * off the main thread and hands its return value to onPostExecute on the main thread, where all
 * view changes happen.
 */
package app.ads.util;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.zzbkc;
import com.valbero.caytienonline.ScratchView;
import com.valbero.caytienonline.TActivity.TDiemdanh;
import com.valbero.caytienonline.TMainActivity;
import com.valbero.caytienonline.Thecaocoin;

import util.IteratorUtils;
import app.handlers.ActionHandler;
import reward.RewardInteractionListener;

import ads.client.AdRequestData;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Một tác vụ nền: tạo URL quảng cáo, tính tỉ lệ đã cào, hoặc lấy thời gian từ mạng.
 */
public final class BackgroundTask extends AsyncTask {

    /**
     * Chooses the branch in both doInBackground and onPostExecute; values above 2 take the default
     * branches, which expect a TDiemdanh owner.
     */
    public final int mode;
    public final Object owner;

    public BackgroundTask(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: {
                Void[] voids = (Void[]) params;
                AdController controller = (AdController) owner;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) zzbkc.zzd.zze());
                AdRequestData requestData = controller.requestData;
                String query = (String) requestData.query;
                // Only query is optional and left out when null; pubId and mappver are appended
                // unconditionally.
                if (query != null) {
                    builder.appendQueryParameter("query", query);
                }
                builder.appendQueryParameter("pubId", (String) requestData.publisherId);
                builder.appendQueryParameter("mappver", (String) requestData.appVersion);
                // extras is a TreeMap, so its entries are appended in sorted key order, e.g. keys
                // b and a come out as a=...&b=....
                TreeMap extras = (TreeMap) requestData.extras;
                for (String key : (Set<String>) extras.keySet()) {
                    builder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri uri = builder.build();
                String baseUrl = controller.getBaseUrl();
                String encodedQuery = uri.getEncodedQuery();
                // The builder gets the exact final length: base URL, one '#' and the encoded
                // query. String.valueOf turns a null query into the text null, so length() cannot
                // throw. The parameters go after '#' as a fragment, which is not sent in the HTTP
                // request.
                int length = baseUrl.length();
                int queryLength = String.valueOf(encodedQuery).length();
                // Ghép URL gốc và tham số sau dấu "#"
                return IteratorUtils.concat(new StringBuilder(length + 1 + queryLength), baseUrl, "#", encodedQuery);
            }

            case 1: {
                Integer[] integers = (Integer[]) params;
                ScratchView scratchView = (ScratchView) owner;
                try {
                    // params are x, y, width and height of the region to measure, in that order;
                    // createBitmap throws if the region lies outside scratchBitmap.
                    int bitmapStartX = integers[0];
                    int bitmapStartY = integers[1];
                    int bitmapWidth = integers[2];
                    int bitmapHeight = integers[3];
                    Bitmap bitmap = Bitmap.createBitmap(scratchView.scratchBitmap, bitmapStartX, bitmapStartY, bitmapWidth, bitmapHeight);
                    float percent;
                    if (bitmap == null) {
                        percent = 0.0F;
                    } else {
                        int height = bitmap.getHeight();
                        // The buffer holds every byte of every row, so zero bytes are counted, not
                        // pixels.
                        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getRowBytes() * height);
                        bitmap.copyPixelsToBuffer(buffer);
                        byte[] pixels = buffer.array();
                        int length = pixels.length;
                        // Tỉ lệ byte bằng 0 (phần đã bị cào trong suốt)
                        int clearCount = 0;
                        for (int i = 0; i < length; i++) {
                            if (pixels[i] == 0) {
                                clearCount++;
                            }
                        }
                        // Float division gives a fraction from 0 to 1, e.g. 600 zero bytes out of
                        // 1000 gives 0.6.
                        percent = (float) clearCount / length;
                    }
                    return percent;
                } finally {
                    // Runs even when createBitmap throws, so the ScratchView's pending count drops
                    // once per task whatever the outcome.
                    scratchView.pendingTasks--;
                }
            }

            case 2: {
                Void[] voids = (Void[]) params;
                try {
                    // Any failure, such as a network or stream error, is printed and null is
                    // returned; onPostExecute treats null as no result.
                    URL url = new URL("https://timeapi.io/api/Time/current/zone?timeZone=Asia/Ho_Chi_Minh");
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");

                    // Lines are joined without separators, which still leaves a JSON body
                    // parseable in onPostExecute.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }

                    reader.close();
                    return result.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            default: {
                Void[] voids = (Void[]) params;
                try {
                    URL url = new URL("https://timeapi.io/api/Time/current/zone?timeZone=Asia/Ho_Chi_Minh");
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");

                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }

                    reader.close();
                    return result.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0: {
                WebView webView = ((AdController) owner).webView;
                String url = (String) result;
                // A null view or a null URL skips loading.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                }
                break;
            }

            case 1: {
                Float percent = (Float) result;
                ScratchView scratchView = (ScratchView) owner;
                float previous = scratchView.revealPercent;
                // Once revealPercent has reached 0.33 it is no longer updated and the reward below
                // cannot run again; e.g. a previous value of 0.35 ignores every later result.
                if (!(previous >= 0.33)) {
                    scratchView.revealPercent = percent;
                    if (previous != percent.floatValue()) {
                        float floatValue = percent;
                        // Only changed values of at least 0.1 are logged.
                        if (floatValue >= 0.1) {
                            Log.d("Reveal Percentage", "onRevealPercentChangedListener: " + floatValue);
                        }
                    }
                    // Crossing 0.33 hides the card and schedules a countdown ending 60000 ms (one
                    // minute) from now on elapsedRealtime, a clock unaffected by wall clock
                    // changes.
                    if (scratchView.revealPercent >= 0.33) {
                        // revealListener must be a RewardInteractionListener whose activity is a
                        // Thecaocoin, or the casts throw.
                        Thecaocoin activity = (Thecaocoin) ((RewardInteractionListener) scratchView.revealListener).activity;
                        activity.cardView.setVisibility(View.GONE);
                        long endTime = SystemClock.elapsedRealtime() + 60000L;
                        activity.countdownHelper.schedule(activity.timerText, endTime, new ActionHandler(activity, 27));
                        Cursor cursor = activity.coinStore.getCoins();
                        // For each row, column 1 is read as a number, the current randomValue is
                        // added and the sum is written through updateCoins, e.g. "120" plus 7
                        // stores "127"; a non-numeric value makes parseInt throw. A new
                        // randomValue is drawn after each row.
                        if (cursor.getCount() > 0) {
                            while (cursor.moveToNext()) {
                                String coins = cursor.getString(1);
                                Toast.makeText(activity, "+" + activity.randomValue + " Coin", Toast.LENGTH_SHORT).show();
                                String newCoins = String.valueOf(Integer.parseInt(coins) + activity.randomValue);
                                activity.coinStore.updateCoins(newCoins);
                                // nextInt(max - min + 1) + min gives a value from min to max
                                // inclusive, for example 5 to 10 gives nextInt(6) + 5. maxRandom
                                // must not be below minRandom, or nextInt throws.
                                activity.randomValue = new Random().nextInt(activity.maxRandom - activity.minRandom + 1) + activity.minRandom;
                                activity.randomNumberText.setText("" + activity.randomValue);
                            }
                        }
                        cursor.close();
                    }
                }
                break;
            }

            case 2: {
                String result1 = (String) result;
                if (result1 != null) {
                    try {
                        // Integer year, month and day fields are required; a missing one throws
                        // JSONException, which is printed and leaves the notice unchanged.
                        JSONObject object = new JSONObject(result1);
                        int year = object.getInt("year");
                        int month = object.getInt("month");
                        int day = object.getInt("day");
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        // Formatting the device date and parsing it back gives a Date at midnight
                        // of today, so only the calendar day is compared.
                        Date date = format.parse(format.format(new Date()));
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int currentYear = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH counts from 0, so 1 is added before comparing with the
                        // fetched month, e.g. March is 2 in Calendar and becomes 3.
                        int currentMonth = calendar.get(Calendar.MONTH) + 1;
                        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                        // The notice is only shown when the device date equals the fetched date;
                        // on a mismatch it keeps its current visibility.
                        if (year == currentYear && month == currentMonth && day == currentDay) {
                            ((TMainActivity) owner).checkInNotice.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException | ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            default: {
                String result2 = (String) result;
                TDiemdanh activity = (TDiemdanh) owner;
                if (result2 != null) {
                    try {
                        JSONObject object = new JSONObject(result2);
                        int year = object.getInt("year");
                        int month = object.getInt("month");
                        int day = object.getInt("day");
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        // today is kept as text for the message below; the same year, month and
                        // day check as mode 2 decides whether Hang1 is shown on a match or hidden
                        // otherwise.
                        String today = format.format(new Date());
                        Date date = format.parse(today);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int currentYear = calendar.get(Calendar.YEAR);
                        int currentMonth = calendar.get(Calendar.MONTH) + 1;
                        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                        if (year == currentYear && month == currentMonth && day == currentDay) {
                            activity.txtSohuu.setText("B\u1ea1n c\u00f3 th\u1ec3 \u0111i\u1ec3m danh h\u00f4m nay : " + today);
                            activity.Hang1.setVisibility(View.VISIBLE);
                            return;
                        }
                        activity.txtSohuu.setText("Th\u1eddi gian t\u1eeb m\u1ea1ng v\u00e0 th\u1eddi gian m\u00e1y kh\u00f4ng tr\u00f9ng nhau. Kh\u00f4ng \u0111i\u1ec3m danh \u0111\u01b0\u1ee3c");
                        activity.Hang1.setVisibility(View.GONE);
                        return;
                    } catch (JSONException | ParseException e) {
                        e.printStackTrace();
                        // On a parse error only the text changes; Hang1 keeps whatever visibility
                        // it had.
                        activity.txtSohuu.setText("Kh\u00f4ng th\u1ec3 ki\u1ec3m tra th\u1eddi gian.");
                    }
                } else {
                    // A null result means the fetch in doInBackground failed.
                    activity.txtSohuu.setText("Kh\u00f4ng th\u1ec3 l\u1ea5y th\u1eddi gian t\u1eeb m\u1ea1ng.");
                }
                break;
            }
        }
    }
}
