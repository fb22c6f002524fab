package app.ui;

import android.app.Activity;
import android.view.View;

import com.valbero.caytienonline.TActivity.TLoginActivity;

/**
 * Kind 10: the login screen's button starts the Google account request (request code 1111).
 * Other kinds: a back button.
 */
public final class TapListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public TapListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // 1111 must match the code the login screen checks when the account request returns; kind
        // 10 must only be given a TLoginActivity.
        if (kind == 10) {
            TLoginActivity login = (TLoginActivity) activity;
            login.startActivityForResult(login.googleSignInClient.getSignInIntent(), 1111);
            return;
        }
        activity.onBackPressed();
    }
}
