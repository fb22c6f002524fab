package clicks;

import android.view.View;

import com.valbero.caytienonline.Thecaocoin;

/**
 * "Nhận thẻ": asks for a new card the way the play button does (an ad, then a fresh card), and
 * only while the play button is offered (not during a card or the countdown).
 */
public final class ClaimClickListener implements View.OnClickListener {
    public final Thecaocoin activity;
    public final int kind;

    public ClaimClickListener(Thecaocoin activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A hidden play button means a card or the countdown is active; performClick runs exactly
        // the play button's handler.
        if (activity.playButton.getVisibility() == View.VISIBLE) {
            activity.playButton.performClick();
        }
    }
}
