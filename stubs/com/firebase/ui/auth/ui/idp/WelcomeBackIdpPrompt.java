// Stand-in for FirebaseUI's welcome-back identity-provider screen (library internal; compile only).
package com.firebase.ui.auth.ui.idp;

import android.content.Context;
import android.content.Intent;
import authmodel.FlowParameters;
import authmodel.User;
import authui.IdpResponse;

public class WelcomeBackIdpPrompt {
    public static Intent z(Context context, FlowParameters parameters, User user, IdpResponse response) {
        return new Intent(context, WelcomeBackIdpPrompt.class);
    }
}
