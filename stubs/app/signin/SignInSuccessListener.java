// Stand-in for FirebaseUI's sign-in success listener (library internal; compile only).
package app.signin;

import com.google.android.gms.tasks.OnSuccessListener;

public class SignInSuccessListener implements OnSuccessListener {
    public SignInSuccessListener(Object handler, int kind) {
    }

    public void onSuccess(Object result) {
    }
}
