/*
 * Dialog-button handler that starts the coin restore for the guide screen behind the owning
 * TutorialClickListener. It wraps that screen in a CoinRestorer, reads users/<uid> once for the
 * current Firebase user, and leaves applying the result to ActionHandler.
 */
package dialoglisteners;

import android.content.DialogInterface;

import com.google.firebase.auth.FirebaseAuth;

import account.AuthUser;
import app.handlers.ActionHandler;
import app.listeners.TutorialClickListener;
import backup.CoinRestorer;
import database.DatabaseProvider;
import shared.CallbackHolder;

/**
 * "Khôi phục": reads the signed-in user's saved record once; ActionHandler.onDataChange writes its
 * coin count to the guide screen's coin store.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final TutorialClickListener owner;
    public final int kind;

    public DialogClickListener(TutorialClickListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CallbackHolder holder = new CallbackHolder();
        holder.target = new CoinRestorer(owner.activity);
        // Requires a signed-in user: getCurrentUser returns null otherwise, and this line then
        // throws NullPointerException.
        String uid = ((AuthUser) FirebaseAuth.getInstance().getCurrentUser()).getUid();
        DatabaseProvider.getInstance().ref("users").child(uid).addListenerForSingleValueEvent(new ActionHandler(holder, kind));
    }
}
