/*
 * Click handler for the Huongdan screen whose action code picks one of four behaviours: open the
 * app's store listing, go back and finish, open Danhatthuong, or run a once-per-day restore
 * prompt. The daily path reads and writes the activity's clickCount and saves it with the current
 * date in the activity's shared preferences under the keys clickCountx and lastClickDatex. It runs
 * only past the activity's canClickToday check.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TActivity.Danhatthuong;
import com.valbero.caytienonline.TActivity.Huongdan;

import dialoglisteners.DialogCancelListener;
import dialoglisteners.DialogClickListener;
import dialogbuilder.AlertDialogBuilder;
import alertdialog.AlertDialog2;
import alertdialog.AlertParams;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TutorialClickListener implements View.OnClickListener {
    public final int action;
    public final Huongdan activity;

    public TutorialClickListener(Huongdan activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        int action = this.action;  // capture the field value
        Huongdan activity = this.activity;
        switch (action) {
            case 0:
                // ACTION_VIEW with an https store listing URL lets the system pick a store app or
                // browser to open it. The toast is shown right after the launch request.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valbero.caytienonline"));
                activity.startActivity(intent);
                Toast.makeText(activity, "Mong nhận phản hồi tích cực , 5 sao ạ , có thắc mắc vui lòng nhấn mục hỗ trợ trả lời 24/7", Toast.LENGTH_SHORT).show();
                break;

            case 1:
                // finish() follows onBackPressed so the activity is closed even if back handling
                // does not end it.
                activity.onBackPressed();
                activity.finish();
                break;
            case 2:
                Intent intent3 = new Intent(activity, Danhatthuong.class);
                activity.startActivity(intent3);
                // This call comes right after startActivity so the fade replaces the default
                // transition.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                // Kiểm tra xem ngày đã thay đổi chưa
                int startValue = Huongdan.startValue;
                // The daily quota check runs only when canClickToday returns true; otherwise only
                // a notice text is set and nothing is saved.
                if (activity.canClickToday()) {
                    if (activity.clickCount < 1) {
                        // Tăng giá trị biến đếm
                        activity.clickCount++;
                        // Remaining uses are 1 minus the count, so a first click moves the count
                        // from 0 to 1 and shows 0 remaining.
                        activity.remainingText.setText("Số lần còn lại: " + (1 - activity.clickCount));

                        // Lưu giá trị mới và ngày hiện tại vào SharedPreferences
                        activity.prefs.edit().putInt("clickCountx", activity.clickCount).apply();

                        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        // The date is stored as yyyy-MM-dd text formatted in the default locale.
                        String currentDate2 = dateFormat.format(Calendar.getInstance().getTime());
                        // Count and date are written by two separate apply calls, and each is
                        // committed to disk asynchronously.
                        activity.prefs.edit().putString("lastClickDatex", currentDate2).apply();


                        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AppDialog);
                        AlertParams params = (AlertParams) builder.params;
                        params.title = "Cập nhật số vnđ đã kiếm được khi xoá gỡ app hoặc xoá dữ liệu";
                        params.message = "Dữ liệu được lưu gần nhất\nLưu ý chỉ dùng trường hợp gỡ app hoặc dọn app đỡ nặng máy";
                        // The positive button hands this listener to a DialogClickListener in mode
                        // 5. The negative button uses a DialogCancelListener in mode 1, set
                        // directly on the params.
                        builder.setPositiveButton("Khôi phục", new DialogClickListener(this, 5));
                        DialogCancelListener cancelListener = new DialogCancelListener(1);
                        params.negativeButtonText = "Thoát";
                        params.negativeButtonListener = cancelListener;
                        AlertDialog2 alertDialog = builder.create();
                        alertDialog.show();

                    } else {
                        // Hiển thị thông báo đã hết lượt click
                        activity.remainingText.setText("Hết lượt click hôm nay.");
                        // With the count already at 1 or more, this branch resets it to 0 and
                        // saves that with today's date, so the stored count is 0 after a refused
                        // click.
                        Toast.makeText(activity, "Hết lượt click cho hôm nay. Quay lại vào ngày mai!", Toast.LENGTH_SHORT).show();
                        // Reset clickCount về 0 khi đã hết lượt click
                        activity.clickCount = 0;

                        // Lưu giá trị 0 và ngày hiện tại vào SharedPreferences
                        activity.prefs.edit().putInt("clickCountx", activity.clickCount).apply();

                        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String currentDate2 = dateFormat.format(Calendar.getInstance().getTime());
                        activity.prefs.edit().putString("lastClickDatex", currentDate2).apply();
                    }
                }

                else {
                    // Người dùng đã click trong ngày, hiển thị thông báo
                    activity.remainingText.setText("Chỉ được click một lần trong ngày!");
                }
                break;
        }

    }
}
