/*
 * Handles the Randomso screen's buttons. Mode 0 acts as the back key. Any other mode opens the
 * random-spin dialog and wires its buttons. The close button gets a DialogDismissListener, and the
 * watch-ad button gets a ButtonActionListener in mode 0. That listener is given this listener as
 * target and the dialog as extra, matching the casts done in ButtonActionListener's case 0.
 */
package ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valbero.caytienonline.R;
import com.valbero.caytienonline.Randomso;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * ButtonActionListener reads rewardedAd, coins and prefs from this activity.
     */
    public final Randomso activity;

    public MenuClickListener(Randomso randomso, int mode) {
        this.mode = mode;
        this.activity = randomso;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                Randomso randomso = this.activity;
                View dialogView = LayoutInflater.from(randomso).inflate(R.layout.dialog_random_spin, null);
                G2.g_2 builder = new G2.g_2(randomso);
                ((g.b_2) builder.b).p = dialogView;
                Button closeButton = (Button) dialogView.findViewById(R.id.dialog_button_one);
                Button watchAdButton = (Button) dialogView.findViewById(R.id.dialog_button_two);
                TextView titleText = (TextView) dialogView.findViewById(R.id.dialog_title);
                TextView bodyText = (TextView) dialogView.findViewById(R.id.dialog_body);
                // Title and body come from string resources, so the layout's own texts are
                // replaced.
                titleText.setText(R.string.random_dialog_title);
                bodyText.setText(R.string.random_dialog_body);
                g.f_2 dialog = builder.a();
                // The window background is made transparent, so only the layout's own drawing
                // shows around the content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                // The listeners are attached after show(), which still works because a click can
                // only happen once the dialog is visible.
                closeButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                watchAdButton.setOnClickListener(new ButtonActionListener(0, this, dialog));
                return;
        }
    }
}
