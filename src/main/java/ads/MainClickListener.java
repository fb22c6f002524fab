/*
 * Handles the main screen's buttons, with the mode picking each one. Plain navigation modes set
 * the activity and intent and break to a shared tail that applies a fade and starts the screen.
 * Mode 1 enforces a click limit and a cooldown. Modes 7 and 8 open a native-ad reward dialog whose
 * buttons are handed to other listeners, and the default mode shows a rating dialog. Many fields
 * of TMainActivity are read and written here, such as count, bannerTimer, rewardType,
 * nativeAdLoader and nativeRewardDialog.
 */
package ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.valbero.caytienonline.R;
import com.valbero.caytienonline.Randomso;
import com.valbero.caytienonline.TActivity.Huongdan;
import com.valbero.caytienonline.TActivity.Huongdanando;
import com.valbero.caytienonline.TActivity.NVhangngay;
import com.valbero.caytienonline.TActivity.TDiemdanh;
import com.valbero.caytienonline.TActivity.TQuaymayman;
import com.valbero.caytienonline.TActivity.TRuttien;
import com.valbero.caytienonline.TMainActivity;
import com.valbero.caytienonline.Thecaocoin;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final TMainActivity activity;

    public MainClickListener(TMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TMainActivity mainActivity;
        Intent intent;
        // Modes 0, 3, 4, 5 and 6 only choose a target screen and fall through to the shared start
        // below the switch.
        switch (this.mode) {
            case 0:
                mainActivity = this.activity;
                intent = new Intent(mainActivity, TDiemdanh.class);
                break;
            case 1:
                // The daily limit is 35. count persists under "clickCountxxx", so the limit
                // survives restarts.
                if (this.activity.count >= 35) {
                    Toast.makeText(this.activity, "Bạn đã đạt tối đa số lần nhấp cho hôm nay.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // While bannerTimer is non-null, a click only shows the wait toast and count is
                // not changed.
                if (this.activity.bannerTimer == null) {
                    this.activity.count++;
                    // The remaining count is worked out after the increment. For example, count 34
                    // becomes 35 and the text shows 0, so the next click hits the limit above.
                    this.activity.remainingClicksText.setText("Số lần còn lại: " + (35 - this.activity.count));
                    // The started CooldownTimer is kept in bannerTimer, and its presence blocks
                    // further clicks.
                    this.activity.bannerTimer = new CooldownTimer(this.activity).start();
                    SharedPreferences.Editor editor = this.activity.lastClickPrefs.edit();
                    editor.putInt("clickCountxxx", this.activity.count);
                    editor.apply();
                    Intent taskIntent = new Intent(this.activity, NVhangngay.class);
                    this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    this.activity.startActivity(taskIntent);
                    return;
                }
                Toast.makeText(this.activity, "Vui lòng đợi đến khi hết thời gian chờ.", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // An activity language of "hi" opens Huongdanando; any other value opens Huongdan.
                if (this.activity.language.equals("hi")) {
                    Intent guideIntent = new Intent(this.activity, Huongdanando.class);
                    this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    this.activity.startActivity(guideIntent);
                    return;
                }
                Intent guideIntent2 = new Intent(this.activity, Huongdan.class);
                this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                this.activity.startActivity(guideIntent2);
                return;
            case 3:
                mainActivity = this.activity;
                intent = new Intent(mainActivity, Thecaocoin.class);
                break;
            case 4:
                mainActivity = this.activity;
                intent = new Intent(mainActivity, Randomso.class);
                break;
            case 5:
                mainActivity = this.activity;
                intent = new Intent(mainActivity, TQuaymayman.class);
                break;
            case 6:
                mainActivity = this.activity;
                intent = new Intent(mainActivity, TRuttien.class);
                break;
            case 7:
                // rewardType is set to 3 even when the click is turned away below because
                // rewardReadyC is not 1.
                this.activity.rewardType = 3;
                if (this.activity.rewardReadyC != 1) {
                    Toast.makeText(this.activity, "Vui lòng chờ", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new native ad loader replaces the previous one on every click. The activity
                // receives revenue callbacks, and a NativeAdViewListener in mode 0 receives the
                // native ad events.
                this.activity.nativeAdLoader = new MaxNativeAdLoader("50816c6375605164", this.activity);
                this.activity.nativeAdLoader.setRevenueListener(this.activity);
                this.activity.nativeAdLoader.setNativeAdListener(new NativeAdViewListener(this.activity, 0));
                this.activity.createNativeAdView();
                this.activity.nativeAdLoader.loadAd(this.activity.createNativeAdView());
                G2.g_2 dialogBuilder = new G2.g_2(this.activity, R.style.AppDialog);
                // The layout's container is stored in nativeAdContainer, so that the native ad
                // view can be placed there when it loads.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.dialog_native_reward, null);
                this.activity.nativeAdContainer = (ViewGroup) inflate.findViewById(R.id.native_ad_container);
                Button closeButton = (Button) inflate.findViewById(R.id.dialog_button_one);
                ProgressBar loadingBar = (ProgressBar) inflate.findViewById(R.id.loading_bar);
                Button watchAdButton = (Button) inflate.findViewById(R.id.dialog_button_two);
                ((g.b_2) dialogBuilder.b).p = inflate;
                // The buttons appear only after a short delay
                new Handler(Looper.getMainLooper()).postDelayed(new ProgressHideRunnable(loadingBar, closeButton, watchAdButton, 0), 2000L);
                // Button one just cancels the dialog (mode 0), and button two runs the alternating
                // interstitial flow (mode 1).
                closeButton.setOnClickListener(new DialogButtonListener(this, 0));
                watchAdButton.setOnClickListener(new DialogButtonListener(this, 1));
                // nativeRewardDialog holds the open dialog so the button listeners can cancel it.
                this.activity.nativeRewardDialog = dialogBuilder.a();
                this.activity.nativeRewardDialog.show();
                return;
            case 8:
                this.activity.rewardType = 1;
                // The Pangle rewarded load starts before rewardReadyB is checked, so it is
                // requested even when the click then shows only the wait toast.
                RewardedAdLoadListener rewardedAdLoadListener = new RewardedAdLoadListener(this, 0);
                PAGRewardedAd.loadAd("980502928", new PAGRewardedRequest(), rewardedAdLoadListener);
                int i = 1 % this.activity.adIdsB.length;
                if (this.activity.rewardType != 1) {
                    return;
                }
                // Apart from rewardReadyB, this dialog matches mode 7. The differences are that
                // its buttons use RewardedAdClickListener and the runnable uses mode 1.
                if (this.activity.rewardReadyB != 1) {
                    Toast.makeText(this.activity, "Vui lòng chờ", Toast.LENGTH_SHORT).show();
                    return;
                }
                this.activity.nativeAdLoader = new MaxNativeAdLoader("50816c6375605164", this.activity);
                this.activity.nativeAdLoader.setRevenueListener(this.activity);
                this.activity.nativeAdLoader.setNativeAdListener(new NativeAdViewListener(this.activity, 0));
                this.activity.createNativeAdView();
                this.activity.nativeAdLoader.loadAd(this.activity.createNativeAdView());
                G2.g_2 alertDialogBuilder = new G2.g_2(this.activity, R.style.AppDialog);
                View inflate2 = this.activity.getLayoutInflater().inflate(R.layout.dialog_native_reward, null);
                this.activity.nativeAdContainer = (ViewGroup) inflate2.findViewById(R.id.native_ad_container);
                Button button = (Button) inflate2.findViewById(R.id.dialog_button_one);
                ProgressBar progressBar = (ProgressBar) inflate2.findViewById(R.id.loading_bar);
                Button button2 = (Button) inflate2.findViewById(R.id.dialog_button_two);
                ((g.b_2) alertDialogBuilder.b).p = inflate2;
                new Handler(Looper.getMainLooper()).postDelayed(new ProgressHideRunnable(progressBar, button, button2, 1), 2000L);
                button.setOnClickListener(new RewardedAdClickListener(this, 0));
                button2.setOnClickListener(new RewardedAdClickListener(this, 1));
                this.activity.nativeRewardDialog = alertDialogBuilder.a();
                this.activity.nativeRewardDialog.show();
                return;
            default:
                // Shows a rating dialog with a title and message. Its button is handled by a
                // dialogs.DialogClickListener in mode 3.
                G2.g_2 alertDialogBuilder2 = new G2.g_2(this.activity, R.style.AppDialog);
                g.b_2 alertParams = (g.b_2) alertDialogBuilder2.b;
                alertParams.d = "Tin tưởng app bạn nhé !";
                alertParams.f = "Đánh gía 5* kèm viết đánh giá để nhận thêm 5-10% thưởng khi rút thưởng";
                alertDialogBuilder2.e("Đánh giá", new dialogs.DialogClickListener(this, 3));
                alertDialogBuilder2.a().show();
                return;
        }
        // Only the break paths reach here: the fade is requested and then the chosen screen
        // starts.
        mainActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        mainActivity.startActivity(intent);
    }
}
