/*
 * Click handler for another reward slot. It records reward type 0 on the activity and, if
 * rewardReadyA is 1, opens a dialog built from the dialong layout; otherwise it only shows a short
 * waiting toast. Opening the dialog also runs Pangle SDK init again, and NativeAdInitCallbackAlt
 * loads a native ad into this dialog once init succeeds. The close button gets DialogClickListener
 * mode 2 and the watch button gets ButtonActionListener action 2, both given the shown dialog.
 */
package ads;

import dialogs.DialogClickListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TMainActivity;

import builder.AlertDialogBuilder;
import dialog.AlertDialog2;
import dialog.AlertParams;

public final class RewardDialogClickListenerAlt implements View.OnClickListener {
    public final TMainActivity activity;

    public RewardDialogClickListenerAlt(TMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TMainActivity activity = this.activity;
        // Set before the readiness check, so rewardType changes even when only the toast appears.
        activity.rewardType = 0;
        if (activity.rewardReadyA == 1) {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialong, null);
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
            ((AlertParams) alertDialogBuilder.params).view = dialogView;
            Button closeButton = dialogView.findViewById(R.id.btn_close2);
            Button watchAdButton = dialogView.findViewById(R.id.btn_close3);
            // The callback searches dialogView for main_native, which works before show() because
            // the view is already inflated.
            PAGSdk.init(activity, TMainActivity.createPagConfig(), new NativeAdInitCallbackAlt(this, dialogView));
            AlertDialog2 alertDialog = alertDialogBuilder.create();
            // Replaces the default window background behind the layout with a transparent one.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
            // Listeners are attached after show() and hold the dialog instance, so each can act on
            // this dialog.
            closeButton.setOnClickListener(new DialogClickListener(alertDialog, 2));
            watchAdButton.setOnClickListener(new ButtonActionListener(2, this, alertDialog));
            return;
        }
        Toast.makeText(activity, "Vui lòng chờ", Toast.LENGTH_SHORT).show();
    }
}
