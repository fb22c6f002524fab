// Stand-in for FirebaseUI's welcome-back password screen (library internal; compile only).
package com.firebase.ui.auth.ui.email;

public class WelcomeBackPasswordPrompt {
    public static int B;
}
