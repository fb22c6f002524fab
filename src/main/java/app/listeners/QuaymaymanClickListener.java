/*
 * Click handler for the TQuaymayman screen: action 0 goes back, and any other action opens a
 * custom dialog with a fixed title and message. The dialog's two buttons are wired only after the
 * dialog is created and shown, because both button listeners take the dialog instance.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valbero.caytienonline.R;
import com.valbero.caytienonline.TActivity.TQuaymayman;

import dialogbuilder.AlertDialogBuilder;
import alertdialog.AlertDialog2;
import alertdialog.AlertParams;

import ads.ButtonActionListener;
import ads.DialogDismissListener;

public final class QuaymaymanClickListener implements View.OnClickListener {
    public final int action;
    public final TQuaymayman activity;

    public QuaymaymanClickListener(TQuaymayman activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                TQuaymayman activity = this.activity;
                LayoutInflater inflater = LayoutInflater.from(activity);
                // Inflating with a null parent means the root's layout params are not applied; the
                // builder hosts the view instead.
                View dialogView = inflater.inflate(R.layout.dialog_layout_nhieumanqua, null);

                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                ((AlertParams) builder.params).view = dialogView;
                AlertDialog2 dialog;


                Button closeButton = dialogView.findViewById(R.id.xem_Nhieu);
                Button watchAdButton = dialogView.findViewById(R.id.thoat_dialog_manqua);
                TextView title = dialogView.findViewById(R.id.title_dialog_manqua);
                TextView message = dialogView.findViewById(R.id.message_dialog_manqua);

                title.setText("Nhận +1 lượt quay");
                message.setText("Để nhận được 1 lượt thì bạn cần xem quảng cáo");

                // create() runs after the view is placed in the builder params so the dialog picks
                // it up.
                dialog = builder.create();
                Window window = dialog.getWindow();
                // Replacing the window's default background with a transparent one leaves only the
                // inflated layout drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                // Listeners are bound by view id. xem_Nhieu gets a DialogDismissListener in mode
                // 3, and thoat_dialog_manqua gets a ButtonActionListener in mode 4, which also
                // receives this listener and the dialog.
                closeButton.setOnClickListener(new DialogDismissListener(dialog, 3));



                watchAdButton.setOnClickListener(new ButtonActionListener(4, this, dialog));

        }
    }
}
